/*
 * Shows ActorDetailDataModel entries as cards, each with a name, an image and a view count.
 * setActors replaces the list and redraws every row. Each bound row loads its image through Glide,
 * with one placeholder used both while loading and on error. A click creates an ItemClickListener2
 * holding the adapter and that row's model.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class FilmographyAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<ActorDetailDataModel> actors;
    public String profileBase;
    public View itemView;

    public FilmographyAdapter(Context context, String profileBase) {
        this.context = context;
        this.profileBase = profileBase;
        this.actors = new ArrayList<>();
    }

    /**
     * The given list is stored as it is, not copied. It must not be null, because getItemCount
     * calls size on it.
     */
    public void setActors(List<ActorDetailDataModel> actors) {
        this.actors = actors;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.filmography_content_item, parent, false);
        return new FilmographyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilmographyViewHolder filmographyViewHolder = (FilmographyViewHolder) holder;
        // A null or empty list leaves the holder unbound.
        if (actors == null || actors.size() <= 0) return;
        ActorDetailDataModel actorDetailDataModel = actors.get(position);
        String name = actorDetailDataModel.getName();
        filmographyViewHolder.titleText.setText(name);

        // relative image paths are resolved against the TMDB image host
        String image = actorDetailDataModel.getProfile_image();
        if (image == null || !image.startsWith("https")) {
            image = "https://image.tmdb.org/t/p/w500" + image;
        }

        Glide.with(context).load(image).placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).into(filmographyViewHolder.posterImage);
        // Joining with "" turns the argument into a String, so setText treats it as text.
        filmographyViewHolder.watchCountText.setText("" + actorDetailDataModel.getViews());
        filmographyViewHolder.itemView.setOnClickListener(new ItemClickListener2(this,actorDetailDataModel,0));
    }

    @Override
    public int getItemCount() {
        return actors.size();
    }

    /**
     * Looks up the title, image and count views once per inflated row.
     */
    public static final class FilmographyViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView titleText, watchCountText;
        public ImageView posterImage;

        public FilmographyViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_title);
            this.posterImage = view.findViewById(R.id.img);
            this.watchCountText = view.findViewById(R.id.txt_watch_count);
        }
    }
}
