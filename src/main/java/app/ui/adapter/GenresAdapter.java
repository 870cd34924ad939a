/*
 * Shows a list of genres, each bound to a title, a view count and a center-cropped logo loaded
 * through Glide without animation. onCreateViewHolder inflates a row and keeps the last inflated
 * view in inflatedView, and onBindViewHolder fills a GenreViewHolder and attaches a
 * GenreClickListener carrying the genre.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.List;

public final class GenresAdapter extends RecyclerView.Adapter {
    public View inflatedView;
    public final Context context;
    public List<GenresDataModel> genres;

    public GenresAdapter(Context context, List<GenresDataModel> dataList) {
        this.context = context;
        this.genres = dataList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        GenreViewHolder viewHolder = (GenreViewHolder) holder;
        // Binding is skipped when the list is null or empty, leaving the row as it was.
        if (this.genres != null && this.genres.size() > 0) {
            GenresDataModel genre = this.genres.get(pos);
            viewHolder.title.setText(genre.getGenre());
            viewHolder.watchCount.setText(genre.getViews());
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.genres.get(pos).getGenre_logo()).centerCrop()).dontAnimate())
                    .into(viewHolder.image);
            // A fresh listener is set on every bind, so a recycled row always carries the genre of
            // its current position.
            viewHolder.itemView.setOnClickListener(new GenreClickListener(this, genre, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.inflatedView = LayoutInflater.from(this.context).inflate(R.layout.most_watched_item, parent, false);
        return new GenreViewHolder(this.inflatedView);
    }

    /**
     * Requires genres to be non-null; an empty list gives zero rows.
     */
    @Override
    public final int getItemCount() {
        return this.genres.size();
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView title;
        public CustomTextView watchCount;
        public CustomCircularImageView image;

        public GenreViewHolder(View view) {
            super(view);
            this.title = (CustomTextView) view.findViewById(R.id.txt_title);
            this.watchCount = (CustomTextView) view.findViewById(R.id.txt_watch_count);
            this.image = (CustomCircularImageView) view.findViewById(R.id.img);
        }
    }
}
