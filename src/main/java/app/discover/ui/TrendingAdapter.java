/*
 * Renders trending media rows from cinescore_medias_vertical_list. setItems copies the given list
 * and redraws all rows. A row flagged as an ad hides the media layout and loads a Google Mobile
 * Ads banner. Any other row shows the poster through Glide, the genres, the runtime, a rating
 * label and emoji, and attaches NewsClickListener2, ItemClickHandler and RateClickListener.
 * RateClickListener reads this adapter's context, listener, section and self to open RatingDialog,
 * tag analytics and navigate.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import app.dialogs.RatingDialog;
import app.support.RatingIconSelector;
import app.ui.adapter.ItemClickHandler;
import app.ui.adapter.NewsClickListener2;

public final class TrendingAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The listener handed to RatingDialog when an unrated review icon is clicked.
     */
    public RatingDialog.RatingDialogListener listener;
    public ArrayList<TrendingContentData> items;
    /**
     * Sent as ref_page in the analytics event fired by RateClickListener.
     */
    public String section = "";
    /**
     * Points to this adapter and is passed on to RatingDialog.show by RateClickListener.
     */
    public TrendingAdapter self;

    public TrendingAdapter(Context context, String section, RatingDialog.RatingDialogListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.section = section;
        this.listener = listener;
        self = this;
    }

    /**
     * The copy means later changes to the caller's list are not seen until setItems is called
     * again.
     */
    public void setItems(ArrayList<TrendingContentData> filterdItems) {
        ArrayList<TrendingContentData> list = new ArrayList<>();
        list.addAll(filterdItems);
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cinescore_medias_vertical_list, parent, false);
        return new TrendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrendingViewHolder trendingViewHolder = (TrendingViewHolder) holder;

        try {
            // Any exception in binding, including from the click-listener setup, is printed and
            // swallowed by the outer catch.
            if (items != null && items.size() != 0) {
                final TrendingContentData content = items.get(position);
                if (!content.isAds()) {
                    String posterImage = content.getPoster();
                    String imageUrl = posterImage;
                    // Relative paths are served from the TMDB image host
                    if (imageUrl == null || !imageUrl.startsWith("https"))
                        imageUrl = "https://image.tmdb.org/t/p/w500" + posterImage;

                    (Glide.with(context).load(imageUrl).
                            centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders))
                            .into(trendingViewHolder.poster);

                    trendingViewHolder.rateButton.setOnClickListener(new NewsClickListener2(this, content, position, 1));
                    trendingViewHolder.titleText.setText(content.getTitle());
                    // Names are joined with ", ", so Drama and Crime give "Drama, Crime"; if the
                    // genre list is null the previous text stays.
                    StringBuilder genres = new StringBuilder();
                    if (content.getGenres() != null) {
                        for (int i = 0; i < content.getGenres().size(); i++) {
                            if (i == 0)
                                genres.append(content.getGenres().get(i).getName());
                            else
                                genres.append(", ").append(content.getGenres().get(i).getName());
                        }
                        trendingViewHolder.genreText.setText(genres);
                    }

                    int hours = 0;
                    int minutes = 0;
                    int runtime = 0;
                    // Movie runtime is used before episode runtime; for example, 135 gives 2 h 15
                    // min and 45 gives 0 h 45 min.
                    if (content.getMovie_runtime() != null) {
                        runtime = content.getMovie_runtime();
                        hours = runtime / 60;
                        minutes = runtime % 60;
                    } else if (content.getEpisode_runtime() != null) {
                        runtime = content.getEpisode_runtime();
                        hours = runtime / 60;
                        minutes = runtime % 60;
                    }
                    // A missing or zero runtime hides both the runtime text and the dot before it.
                    if (hours == 0 && minutes == 0) {
                        trendingViewHolder.timelineText.setVisibility(View.GONE);
                        trendingViewHolder.dot1.setVisibility(View.GONE);
                    } else {
                        trendingViewHolder.timelineText.setVisibility(View.VISIBLE);
                        trendingViewHolder.dot1.setVisibility(View.VISIBLE);
                        trendingViewHolder.timelineText.setText(hours + " h " + minutes + " min");
                    }
                    // The review icon is white until a review exists, then it is tinted with
                    // selected_color_new.
                    if (!content.isIs_review_added()) {
                        trendingViewHolder.reviewIcon.setImageTintList(context.getResources().getColorStateList(R.color.white));
                    } else {
                        trendingViewHolder.reviewIcon.setImageTintList(context.getResources().getColorStateList(R.color.selected_color_new));
                    }
                    // Any nonzero rating takes the rated branch; for example, 5.5 falls in the
                    // "Fair" band and exactly 2 is still "Fried".
                    if (items.get(position).getUser_rating() != 0) {
                        // Label for each two-point band of the 0-10 rating
                        if (items.get(position).getUser_rating() > 0 && items.get(position).getUser_rating() <= 2)
                            trendingViewHolder.ratingText.setText("Fried");
                        if (items.get(position).getUser_rating() > 2 && items.get(position).getUser_rating() <= 4)
                            trendingViewHolder.ratingText.setText("Frown");
                        if (items.get(position).getUser_rating() > 4 && items.get(position).getUser_rating() <= 6)
                            trendingViewHolder.ratingText.setText("Fair");
                        if (items.get(position).getUser_rating() > 6 && items.get(position).getUser_rating() <= 8)
                            trendingViewHolder.ratingText.setText("Fab");
                        if (items.get(position).getUser_rating() > 8)
                            trendingViewHolder.ratingText.setText("Frenzied");

                        trendingViewHolder.ratingText.setAlpha(1.0f);
                        trendingViewHolder.rateText.setText("edit rating");
                        // Scaled before truncating, so 7.5 gives 75.
                        float rate = items.get(position).getUser_rating();
                        // The scaled integer is what RatingIconSelector uses to pick the emoji
                        // drawable.
                        int rating = (int) (rate * 10);

                        trendingViewHolder.ratingCount.setVisibility(View.VISIBLE);
                        // Exactly 10 is cast to int so the count shows without a fractional part,
                        // and any other value is shown through plain string concatenation.
                        if (items.get(position).getUser_rating() == 10.0)
                            trendingViewHolder.ratingCount.setText(((int) items.get(position).getUser_rating()) + "");
                        else
                            trendingViewHolder.ratingCount.setText(items.get(position).getUser_rating() + "");

                        (Glide.with(context).load(new RatingIconSelector(rating).iconResId()).centerCrop().placeholder(R.drawable.default_emoji).error(R.drawable.default_emoji)).into(trendingViewHolder.ratingEmoji);
                    } else {
                        (Glide.with(context).load(R.drawable.default_emoji).centerCrop()).into(trendingViewHolder.ratingEmoji);
                        // For an unrated title the prompt is dimmed to 0.7 alpha, the count is
                        // hidden and the button reads "rate".
                        trendingViewHolder.ratingText.setText("Rate this title to earn Points");
                        trendingViewHolder.ratingText.setAlpha(0.7f);
                        trendingViewHolder.ratingCount.setVisibility(View.GONE);
                        trendingViewHolder.rateText.setText("rate");
                    }

                    // A null media type or language throws here, and the catch then leaves the
                    // label empty.
                    try {
                        trendingViewHolder.typeLanguageText.setText(content.getMedia_type().toUpperCase() + " | " + content.getLanguage().toUpperCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                        trendingViewHolder.typeLanguageText.setText("");
                    }
                    trendingViewHolder.mediaTypeCard.setVisibility(View.VISIBLE);
                    // The row click passes the position and item to ItemClickHandler, while the
                    // review icon goes through RateClickListener.
                    trendingViewHolder.itemView.setOnClickListener(new ItemClickHandler(this, position, content));
                    trendingViewHolder.reviewIcon.setOnClickListener(new RateClickListener(this, content, position));
                } else {
                    // Ad slot: hide the media tile and show the banner instead
                    trendingViewHolder.itemLayout.setVisibility(View.GONE);
                    // A default request is built and a banner load is started on every bind of an
                    // ad row.
                    AdRequest.Builder AdConfigBuilder = new AdRequest.Builder();
                    AdRequest config = AdConfigBuilder.build();
                    trendingViewHolder.adView.loadAd(config);
                    trendingViewHolder.adView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Using the position as the view type puts every row in its own view-type pool, so a holder is
     * reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches every view the media tile and the ad slot need, looked up once when the holder is
     * created.
     */
    public final class TrendingViewHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public TextView ratingText;
        public CustomTextView ratingCount;
        public CustomTextView rateText;
        public ImageView reviewIcon;
        public AdView adView;
        public RelativeLayout itemLayout;
        public CustomTextView titleText;
        public CustomTextView genreText;
        public View dot1;
        public View dot2;
        public CustomTextView timelineText;
        public CardView rateButton;
        public ImageView ratingEmoji;
        public CustomTextView typeLanguageText;
        public CardView mediaTypeCard;

        public TrendingViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.poster_img);
            ratingText = view.findViewById(R.id.txt_rating);
            ratingCount = view.findViewById(R.id.txt_rating_count);
            rateText = view.findViewById(R.id.txt_rate);
            reviewIcon = view.findViewById(R.id.img_review);
            adView = view.findViewById(R.id.more_second_tile_ad);
            itemLayout = view.findViewById(R.id.rl_item);
            titleText = view.findViewById(R.id.txt_title);
            genreText = view.findViewById(R.id.genre);
            dot1 = view.findViewById(R.id.dot_2);
            dot2 = view.findViewById(R.id.dot_3);
            timelineText = view.findViewById(R.id.timeline);
            rateButton = view.findViewById(R.id.btn_rate);
            ratingEmoji = view.findViewById(R.id.img_rating_emoji);
            typeLanguageText = view.findViewById(R.id.txt_type_lng);
            mediaTypeCard = view.findViewById(R.id.media_type_card);
        }
    }
}
