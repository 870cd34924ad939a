/*
 * Fills movie cards in a RecyclerView from a list of trending content items. Each bind sets the
 * title, a colour-banded rating, a free tag, a line made of year, language and media type, and a
 * poster loaded with Glide. It then attaches a fresh click listener that carries the item. The
 * list, pending list and pagination model all start empty in the constructor, and loading starts
 * false.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

public final class ForYouMovieAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<TrendingContentData> items;
    public ArrayList pendingItems;
    public PaginationDataModel pagination;
    public boolean loading;
    /**
     * Defaults to empty, but the constructor always overwrites it with its argument.
     */
    public String category = "";

    public ForYouMovieAdapter(Context context, String cat) {
        this.context = context;
        items = new ArrayList();
        pendingItems = new ArrayList();
        pagination = new PaginationDataModel();
        loading = false;
        category = cat;
    }

    /**
     * The id is just the position, so an item's id changes whenever items before it are inserted
     * or removed.
     */
    @Override
    public final long getItemId(int obj) {
        return (long)obj;
    }

    /**
     * Looks up the card's views once per inflated card, so binds do no further findViewById calls.
     */
    public static final class MovieViewHolder extends RecyclerView.ViewHolder {
        public ImageView glowImage;
        public ImageView freeTag;
        public TextView ratingText;
        public ImageView posterImage;
        public CustomTextView titleText;
        public CustomTextView dateText;

        public MovieViewHolder(View itemView) {
            super(itemView);

            glowImage = itemView.findViewById(R.id.glowImageView);
            freeTag = itemView.findViewById(R.id.freeTag);
            ratingText = itemView.findViewById(R.id.txt_rat_count);
            posterImage = itemView.findViewById(R.id.movie_img);
            titleText = itemView.findViewById(R.id.txt_movies_names);
            dateText = itemView.findViewById(R.id.txt_date);
        }
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the card the parent's layout params
        // and leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.foryou_movie_card, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;

        if (items != null) {
            TrendingContentData item = items.get(position);

            // Items flagged as see-all are not bound here, and none of the holder's views are
            // touched for them.
            if (!item.isIs_seeall()) {
                viewHolder.titleText.setText(item.getTitle());
                double rating = item.getRating();
                String ratingStr = "";
                // A rating of exactly 0.0 counts as no rating, and the label and glow are then
                // hidden. INVISIBLE keeps their space in the layout.
                if (rating != 0.0D) {
                    ratingStr = "" +  item.getRating();
                }
                
                if (ratingStr.length() == 0) {
                    viewHolder.ratingText.setVisibility(View.INVISIBLE);
                    viewHolder.glowImage.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.ratingText.setText(ratingStr);
                    viewHolder.ratingText.setVisibility(View.VISIBLE);
                    viewHolder.glowImage.setVisibility(View.VISIBLE);
                    
                    // rating scaled to 0-100 to pick the text and glow colours
                    float ratingFloat = Math.round(item.getRating() * 10);

                    // For example, 7.3 scales to 73 and gets the green band, and 3.95 scales to
                    // 39.5, rounds to 40 and gets orange. A rating above 10 or below 0 matches no
                    // band, and the text keeps the colours it already had.
                    if (ratingFloat >= 0.0F && ratingFloat <= 39.0F) {
                        viewHolder.ratingText.setTextColor(context.getResources().getColor(R.color.color_20));
                        viewHolder.ratingText.setShadowLayer(10.0F, 0.0F, 0.0F, context.getResources().getColor(R.color.redColorGlow));
                    } else if (ratingFloat > 39.0F && ratingFloat <= 66.0F) {
                        viewHolder.ratingText.setTextColor(context.getResources().getColor(R.color.color_40));
                        viewHolder.ratingText.setShadowLayer(10.0F, 0.0F, 0.0F, context.getResources().getColor(R.color.orangeColorGlow));
                    } else if (ratingFloat > 66.0F && ratingFloat <= 100.0F) {
                       viewHolder.ratingText.setTextColor(context.getResources().getColor(R.color.color_80));
                       viewHolder.ratingText.setShadowLayer(10.0F, 0.0F, 0.0F, context.getResources().getColor(R.color.greenColorGlow));
                    }
                }

                if (item.isIs_free()) {
                    viewHolder.freeTag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.freeTag.setVisibility(View.GONE);
                }

                // "2021-05-14" gives "2021", a null or empty date gives "NA", and a date with no
                // dash is used whole.
                String year = "NA";
                if (item.getRelease_date() != null && item.getRelease_date().length() != 0) {
                    year = item.getRelease_date().split("-")[0];
                }

                // Both fields must be non-null, since toUpperCase is called on them directly. The
                // three parts and two dashes are joined by CommonUtils.concatFive.
                String mediaType = item.getMedia_type().toUpperCase();
                String language = item.getLanguage().toUpperCase();
                String dateLanguageMedia = CommonUtils.concatFive(year, "-", language, "-", mediaType);
                viewHolder.dateText.setText(dateLanguageMedia);

                if (item.getPoster() != null && item.getPoster().length() != 0) {
                    String posterUrl = item.getPoster();
                    // Paths that do not start with "https" are treated as relative and get the
                    // w500 image base prefixed. Full https URLs are used as given.
                    if (posterUrl == null || !posterUrl.startsWith("https")) {
                        posterUrl = "https://image.tmdb.org/t/p/w500" + posterUrl;
                    }

                    // The placeholder is shown while the image loads and again if the load fails.
                    com.bumptech.glide.Glide.with(context).load(posterUrl).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(viewHolder.posterImage);
                } else {
                    viewHolder.posterImage.setImageResource(R.drawable.ic_card_placeholders);
                }

                // The position is kept as the view's tag. A new listener with action code 1
                // replaces any earlier one on each bind.
                viewHolder.itemView.setTag(position);
                viewHolder.itemView.setOnClickListener(new ItemClickListener2(this, item, 1));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Unlike onBindViewHolder, this does not check items for null.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position reports its own view type. RecyclerView reuses a holder only for the same
        // type, so a card is recycled only back into its own position.
        return position;
    }
}
