/*
 * Binds directors into rows that show a poster, a name and a follow toggle. setDirectors swaps in
 * a new list and rebinds every row. onBindViewHolder then reads the director at each position,
 * loads its image with Glide and styles the toggle from the fan flag. Row taps and follow taps go
 * through listener objects created on each bind from the current data and position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.DirectorsDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.text.TextColorHelper;

/**
 * {@link RecyclerView.Adapter} that can display a {@link DirectorsDataModel}.
 */
public final class DirectorsAdapter extends RecyclerView.Adapter {

    public boolean followEnabled;
    public Context context;
    public List<DirectorsDataModel> directors;
    public DirectorFollowListener listener;

    public DirectorsAdapter(Context context, DirectorFollowListener listener, boolean followEnabled) {
        this.context = context;
        directors = new ArrayList<>();
        this.listener = listener;
        this.followEnabled = followEnabled;
    }

    /**
     * Stores the given list reference rather than a copy and refreshes all rows. A null list is
     * tolerated, since both binding and getItemCount check for null.
     */
    public final void setDirectors(List<DirectorsDataModel> directors) {
        this.directors = directors;
        notifyDataSetChanged();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DirectorViewHolder holder = (DirectorViewHolder) viewHolder;

        if (directors != null && directors.size() > 0) {
            DirectorsDataModel data = directors.get(position);
            String url = data.getPoster();
            // Values starting with https are loaded as they are. Anything else, null included, is
            // passed to f_2.e together with the w500 base URL, and that result is loaded instead.
            if (url != null && url.startsWith("https")) {
                //do nothing
            } else {
                url = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", url);
            }
            // default_profile is shown while the image loads and again if the load fails.
            com.bumptech.glide.Glide.with(context).load(url).placeholder(com.privodor.app.R.drawable.default_profile).error(com.privodor.app.R.drawable.default_profile).into(holder.posterImage);
            holder.nameText.setText(data.getName());


            // Both branches set the label, its colour and the button colour, so a recycled row
            // never keeps the previous director's follow state. A fan gets white "following" text,
            // and a non-fan gets "follow" in selected_color_new.
            if (data.isIs_fan()) {
                String text = "following";
                holder.followText.setText(text);
                TextColorHelper.setTextColor(context, R.color.white, holder.followText);
                androidx.activity.g.f(context, R.color.selected_color_new, holder.followButton);
            } else {
                String text = "follow";
                holder.followText.setText(text);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, holder.followText);
                androidx.activity.g.f(context, R.color.white, holder.followButton);
            }
            // New listeners are attached on every bind, so a recycled holder acts on the director
            // and position it now shows.
            holder.itemView.setOnClickListener(new MultiActionClickListener2(this, data, 0));
            holder.followButton.setOnClickListener(new ActionClickListener8(this, data, position, 0));
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.directors_item, parent, false);
        return new DirectorViewHolder(view);
    }


    @Override
    public final int getItemCount() {
        return directors != null ? directors.size() : 0;
    }

    public interface DirectorFollowListener {
        void onFollowClick(String id, int position, boolean is_fan);
    }

    /**
     * Looks up the four child views once per inflated row, so each bind reuses them.
     */
    public final class DirectorViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterImage;
        public CustomTextView nameText;
        public RelativeLayout followButton;
        public CustomTextView followText;


        public DirectorViewHolder(View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.poster_img);
            nameText = itemView.findViewById(R.id.txt_cast_name);
            followButton = itemView.findViewById(R.id.btn_follow);
            followText = itemView.findViewById(R.id.txt_follow);
        }
    }

}
