/*
 * Binds a user's rated titles into rows that show a poster, a title, the user's star rating and a
 * line of genres and year. Each call to onBindViewHolder reads one ProfileRatingsDataModel from
 * ratings and sets every view in the row, so a recycled row keeps no stale content. One layout and
 * one holder type serve all rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.profile.ProfileRatingsDataModel;
import com.privodor.app.data.model.search.recentSearch.Genre;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class RatingsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backing list; it starts empty and is read by position on each bind.
     */
    public List<ProfileRatingsDataModel> ratings;

    public static final class RatingViewHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public RatingBar ratingBar;
        public CustomTextView releaseDate;
        public CustomTextView title;

        public RatingViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.img_wonder_w);
            this.title = (CustomTextView) view.findViewById(R.id.txt_movies_name);
            this.releaseDate = (CustomTextView) view.findViewById(R.id.txt_release_date);
            this.ratingBar = (RatingBar) view.findViewById(R.id.rating);
        }
    }

    public RatingsAdapter(Context context) {
        this.context = context;
        this.ratings = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.ratings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RatingViewHolder holder = (RatingViewHolder) viewHolder;
        List<ProfileRatingsDataModel> list = this.ratings;
        // A null or empty list leaves the row unbound.
        if (list != null && list.size() > 0) {
            ProfileRatingsDataModel model = this.ratings.get(position);
            if (model.getPoster() != null && model.getPoster().length() != 0) {
                model.getPoster();
            }
            // user_rating is passed straight to the RatingBar.
            holder.ratingBar.setRating(model.getUser_rating());

            // A null or empty poster path shows the card placeholder without starting a Glide
            // load.
            if (model.getPoster() == null || model.getPoster().length() == 0) {
                holder.poster.setImageResource(R.drawable.ic_card_placeholders);
            } else {
                String poster2 = model.getPoster();
                // Relative poster paths are served from the TMDB image host
                if (poster2 != null && !poster2.startsWith("https")) {
                    // A poster that does not start with https is treated as a relative path and
                    // appended to the w500 base address. For example, "/abc.jpg" becomes that base
                    // followed by "/abc.jpg".
                    poster2 = "https://image.tmdb.org/t/p/w500".concat(poster2);
                }
                com.bumptech.glide.Glide.with(this.context).load(poster2).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(holder.poster);
            }
            // The title is set when non-empty and cleared otherwise, so a recycled row shows no
            // previous title.
            if (!(model.getTitle() == null || model.getTitle().length() == 0)) {
                holder.title.setText(model.getTitle());
            } else {
                holder.title.setText("");
            }
            // The year defaults to NA; otherwise the text before the first dash is used, so
            // "2021-05-04" gives "2021".
            String releaseYear = "NA";
            if (model.getRelease_date() != null) {
                releaseYear = model.getRelease_date().split("-")[0];
            }
            ArrayList arrayList = new ArrayList();
            if (this.ratings.get(position).getGenres() != null) {
                for (int genreIndex = 0; genreIndex < this.ratings.get(position).getGenres().size(); genreIndex++) {
                    arrayList.add(this.ratings.get(position).getGenres().get(genreIndex).getName());
                }
            }
            // Genre names are joined by the list's toString with the brackets removed. For
            // example, [Action, Drama] with year 2021 gives "Action, Drama | 2021"; with no
            // genres, only the year is shown.
            if (!arrayList.isEmpty()) {
                holder.releaseDate.setText(String.format("%s | %s", new Object[]{arrayList.toString().replace("[", "").replace("]", ""), releaseYear}));
                return;
            }
            holder.releaseDate.setText(releaseYear);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.ratings_list_item, viewGroup, false);
        return new RatingViewHolder(inflate);
    }
}
