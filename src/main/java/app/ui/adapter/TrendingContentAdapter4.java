/*
 * Binds TrendingContentData items into one of two card layouts, chosen for the whole adapter by
 * the viewType field. Layout 0 is a poster card with a rating emoji, a type and language label,
 * and optional trailer and dislike buttons. Layout 1 is a backdrop card with a title, a
 * colour-banded rating bar and up to four platform logos. Images load through Glide, and any path
 * not starting with https gets a fixed image base URL prefixed. Tapping the poster or the backdrop
 * calls openDetail, which logs an analytics event and then navigates to the detail screen.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import analytics.AnalyticsTracker;
import app.callbacks3.ActionPresenter;
import navigation.NavigationHelper;
import app.support.RatingIconSelector;

public final class TrendingContentAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both onCreateViewHolder and onBindViewHolder read this field rather than a per-item view
     * type, so every row in one adapter uses the same layout. Only the six-argument constructor
     * sets it to 1.
     */
    public int viewType = 0;
    /**
     * Read only in poster layout, where it shows or hides the trailer button.
     */
    public boolean showTrailer;
    /**
     * Only the value handpicked shows the dislike button; the constructors set in_watchlist,
     * trailer or have_watched.
     */
    public String sectionTag;
    public ActionPresenter listener;
    public Context context;
    public ArrayList<TrendingContentData> items;

    /**
     * Poster layout with the trailer hidden, tag in_watchlist and no listener.
     */
    public TrendingContentAdapter4(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.showTrailer = false;
        this.sectionTag = "in_watchlist";
        this.listener = null;
    }

    /**
     * Poster layout with the trailer button shown and tag trailer.
     */
    public TrendingContentAdapter4(Context context, boolean z, MoreSectionAdapter.SectionViewHolder contentListener,String str,String hsTitle) {
        this.context = context;
        this.items = new ArrayList<>();
        this.showTrailer = true;
        this.sectionTag = "trailer";
    }

    /**
     * Always selects the backdrop layout (viewType 1), with the trailer hidden and tag
     * have_watched.
     */
    public TrendingContentAdapter4(Context context, boolean z, MoreSectionAdapter.SectionViewHolder contentListener,String str,String hsTitle, int viewType) {
        this.context = context;
        this.items = new ArrayList<>();
        this.showTrailer = false;
        this.sectionTag = "have_watched";
        this.viewType = 1;

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes are seen on the
     * next bind. notifyDataSetChanged then rebinds every row. Passing null makes getItemCount
     * throw.
     */
    public final void setItems(ArrayList<TrendingContentData> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, final int i) {
        // With an empty or null list, nothing is bound.
        if (this.items != null && this.items.size() > 0) {
            final TrendingContentData trendingContentData = this.items.get(i);

            if (this.viewType == 0) {
                PosterViewHolder posterViewHolder = (PosterViewHolder) c0Var;
                // Visibility is set on every bind because a recycled holder keeps whatever state
                // its previous item left.
                posterViewHolder.cardView.setVisibility(View.VISIBLE);
                posterViewHolder.posterPlaceholder.setVisibility(View.GONE);

                if (this.showTrailer) {
                    posterViewHolder.trailerLayout.setVisibility(View.VISIBLE);
                } else {
                    posterViewHolder.trailerLayout.setVisibility(View.GONE);
                }

                if (this.sectionTag != null && this.sectionTag.equals("handpicked")) {
                    posterViewHolder.dislikeButton.setVisibility(View.VISIBLE);
                } else {
                    posterViewHolder.dislikeButton.setVisibility(View.GONE);
                }

                posterViewHolder.mediaTypeLayout.setVisibility(View.VISIBLE);
                // If media type or language is null, the exception is caught and the label is
                // cleared.
                try {
                    // For example, media type movie and language en give the label MOVIE | EN.
                    posterViewHolder.typeLanguageText.setText(new StringBuilder().append(trendingContentData.getMedia_type().toUpperCase()).append(" | ").append(trendingContentData.getLanguage().toUpperCase()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    posterViewHolder.typeLanguageText.setText("");
                }

                float rating = trendingContentData.getRating();
                // A rating of exactly 0 is treated as no rating, and the whole rating block is
                // hidden.
                if (rating == 0.0f) {
                    posterViewHolder.ratingLayout.setVisibility(View.GONE);
                } else {
                    posterViewHolder.ratingLayout.setVisibility(View.VISIBLE);
                    // Exactly 10 is shown as 10 rather than 10.0; any other value uses
                    // float-to-text, so 7.5 shows as 7.5.
                    if (rating == 10.0) {
                        posterViewHolder.ratingText.setText(new StringBuilder().append("").append((int) rating).toString());
                    } else {
                        posterViewHolder.ratingText.setText("" + rating);
                    }
                    // The icon key is the rating times ten, truncated: 7.56 gives 75.6, which
                    // becomes 75.
                    int rating_emoji = (int) (rating * 10);


                    Glide.with(this.context).asBitmap().load(new RatingIconSelector(rating_emoji).iconResId()).centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(posterViewHolder.ratingEmoji);

                }

                String poster_path = trendingContentData.getPoster();
                // A relative path such as /abc.jpg becomes the base URL plus /abc.jpg. A null path
                // becomes the base URL plus the text null, the load fails, and the error
                // placeholder is shown.
                if (poster_path == null || !poster_path.startsWith("https")) {
                    poster_path = "https://image.tmdb.org/t/p/w500" + poster_path;
                }
                // the load model is set directly on the request
                RequestBuilder<?> posterRequest = Glide.with(this.context).asBitmap();
                posterRequest = posterRequest.load(poster_path);
                posterRequest
                        .centerCrop()
                        .placeholder(R.drawable.ic_card_placeholders)
                        .error(R.drawable.ic_card_placeholders)
                        .into(posterViewHolder.posterImage);
                posterViewHolder.trailerLayout.setOnClickListener(new CastClickListener(this, trendingContentData, 2));


                posterViewHolder.posterImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View a) {
                        // The position i is fixed when the row is bound, and a copy of items is
                        // taken at click time; openDetail uses both only to pick the title and
                        // type for analytics.
                        TrendingContentAdapter4.openDetail(TrendingContentAdapter4.this, a, i, trendingContentData.getMedia(), trendingContentData.getMedia_type(), new ArrayList<>(TrendingContentAdapter4.this.items));
                    }
                });
                posterViewHolder.dislikeButton.setOnClickListener(new LikeClickListener(this, i, trendingContentData));
            } else {
                WatchedCinescoreViewHolder watchedCinescoreViewHolder = (WatchedCinescoreViewHolder) c0Var;


                watchedCinescoreViewHolder.titleText.setText(trendingContentData.getTitle());
                try {
                    watchedCinescoreViewHolder.typeLanguageText.setText(new StringBuilder().append(trendingContentData.getMedia_type().toUpperCase()).append(" | ").append(trendingContentData.getLanguage().toUpperCase()).toString());

                } catch (Exception e) {
                    watchedCinescoreViewHolder.typeLanguageText.setText("");
                    e.printStackTrace();
                }

                // A rating of 0 hides the rating block; any other value is shown along with the
                // bar.
                if (trendingContentData.getRating() != 0.0f) {

                    float oldScore = trendingContentData.getRating();

                    // The score on a 0 to 100 scale drives both the bar colour and its progress; a
                    // rating of 6.5 gives 65.
                    float convertedScore = oldScore * 10;

                    String score;
                    if (trendingContentData.getRating() != 0.0) {
                        score = "" + trendingContentData.getRating();
                    } else {
                        score = "";
                    }

                    watchedCinescoreViewHolder.ratingText.setText(score);
                    watchedCinescoreViewHolder.ratingLayout.setVisibility(View.VISIBLE);

                    // Colour bands are under 40, from 40 to under 80, and 80 or more.
                    if (convertedScore >= 0 && convertedScore < 40) {
                        // For example, a score of 65 falls in the middle band, and 85 falls in the
                        // top band.
                        watchedCinescoreViewHolder.ratingBar
                                .setProgressDrawable(
                                        ContextCompat.getDrawable(context, R.drawable.progress_bg_0_40));
                    } else if (convertedScore >= 40 && convertedScore < 80) {
                        watchedCinescoreViewHolder.ratingBar
                                .setProgressDrawable(
                                        ContextCompat.getDrawable(context, R.drawable.progress_bg_40));
                    } else if (convertedScore >= 80) {
                        watchedCinescoreViewHolder.ratingBar
                                .setProgressDrawable(
                                        ContextCompat.getDrawable(context, R.drawable.progress_bar_bg));
                    }
                    // Truncates the score, so 65.9 sets a progress of 65.
                    watchedCinescoreViewHolder.ratingBar.setProgress((int) (convertedScore));
                } else {
                    watchedCinescoreViewHolder.ratingLayout.setVisibility(View.GONE);
                }

                // At most four logos are shown: six platforms bind the first four, and two
                // platforms bind two and hide icons 3 and 4. An empty or null list hides the whole
                // logo row.
                if (trendingContentData.getOttList() != null && trendingContentData.getOttList().size() > 0) {
                    int n;
                    watchedCinescoreViewHolder.logosLayout.setVisibility(View.VISIBLE);

                    if (trendingContentData.getOttList().size() > 4) {
                        n = 4;
                        bindOttLogos(watchedCinescoreViewHolder, trendingContentData.getOttList(), n);
                    } else {
                        n = trendingContentData.getOttList().size();
                        bindOttLogos(watchedCinescoreViewHolder, trendingContentData.getOttList(), n);
                    }
                } else {
                    watchedCinescoreViewHolder.logosLayout.setVisibility(View.GONE);
                }

                String bd_path = trendingContentData.getBackdrop();
                // Same prefix rule as for posters, but with the backdrop placeholder on failure.
                if (bd_path == null || !bd_path.startsWith("https")) {
                    bd_path = "https://image.tmdb.org/t/p/w500" + bd_path;
                }
                // the load model is set directly on the request
                RequestBuilder<?> backdropRequest = Glide.with(this.context).asBitmap();
                backdropRequest = backdropRequest.load(bd_path);
                backdropRequest
                        .centerCrop()
                        .placeholder(R.drawable.ic_backdrop_placeholder)
                        .error(R.drawable.ic_backdrop_placeholder)
                        .into(watchedCinescoreViewHolder.backdropImage);


                watchedCinescoreViewHolder.backdropImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View a) {
                        TrendingContentAdapter4.openDetail(TrendingContentAdapter4.this, a, i, trendingContentData.getMedia(), trendingContentData.getMedia_type(), new ArrayList<>(TrendingContentAdapter4.this.items));
                    }
                });
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The argument i is not used; the layout follows the adapter-wide viewType field.
        if (this.viewType == 0) {
            final View inflate = LayoutInflater.from(this.context).inflate(R.layout.viewpager_layout, viewGroup, false);
            return new PosterViewHolder(inflate);
        } else {
            final View inflate = LayoutInflater.from(this.context).inflate(R.layout.viewpager_have_you_watched_cinescore, viewGroup, false);
            return new WatchedCinescoreViewHolder(inflate);
        }
    }

    /**
     * Logs an "FR3_Searches" analytics event with the title and type at this position, then opens
     * the detail screen with end_point and media_type. An analytics failure, including a position
     * past the end of contentList, is caught and printed, and the detail screen still opens.
     */
    public static void openDetail(TrendingContentAdapter4 adapter, View view, int position, String endPoint, String mediaType, ArrayList contentList) {
        // Logs an "FR3_Searches" event and then navigates, in two separate try blocks, so a
        // failure in logging never stops navigation. The position indexes contentList, which
        // callers pass as a copy of the adapter's items.
        Objects.requireNonNull(adapter);
        try {
            Properties properties = new Properties();
            properties.addAttribute("title", ((TrendingContentData) contentList.get(position)).getTitle());
            properties.addAttribute("type", ((TrendingContentData) contentList.get(position)).getMedia_type());
            properties.addAttribute("tag_name", "in_your_watchlist");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
            // The event is sent with the tracker's context, not the adapter's.
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("end_point", endPoint);
            bundle.putString("media_type", mediaType);
            NavOptions navOptions = new NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_out_right)
                    .setExitAnim(R.anim.slide_in)
                    .setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1)
                    .build();
            // The nav controller comes from the clicked view; any navigation exception is printed
            // and swallowed.
            NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first count platform images into icons 1 to count and hides the rest. Each case
     * sets the visibility of all four icons, so a recycled holder shows no stale logos. count must
     * be 1 to 4 and no larger than apps.size(). Any other count matches no case and leaves the
     * icons as they were.
     */
    public final void bindOttLogos(
            WatchedCinescoreViewHolder holder,
            List<OttServiceData> apps,
            int count
    ) {
        switch (count) {
            case 4:
                Glide.with(context)

                        .load(apps.get(0).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon1);

                Glide.with(context)

                        .load(apps.get(1).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon2);

                Glide.with(context)

                        .load(apps.get(2).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon3);

                Glide.with(context)

                        .load(apps.get(3).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon4);

                holder.platformIcon1.setVisibility(View.VISIBLE);

                holder.platformIcon2.setVisibility(View.VISIBLE);

                holder.platformIcon3.setVisibility(View.VISIBLE);

                holder.platformIcon4.setVisibility(View.VISIBLE);
                break;
            case 3:
                Glide.with(context)

                        .load(apps.get(0).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon1);

                Glide.with(context)

                        .load(apps.get(1).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon2);

                Glide.with(context)

                        .load(apps.get(2).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon3);

                holder.platformIcon1.setVisibility(View.VISIBLE);

                holder.platformIcon2.setVisibility(View.VISIBLE);

                holder.platformIcon3.setVisibility(View.VISIBLE);

                holder.platformIcon4.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(context)

                        .load(apps.get(0).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon1);

                Glide.with(context)

                        .load(apps.get(1).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon2);

                holder.platformIcon1.setVisibility(View.VISIBLE);

                holder.platformIcon2.setVisibility(View.VISIBLE);

                holder.platformIcon3.setVisibility(View.GONE);

                holder.platformIcon4.setVisibility(View.GONE);
                break;
            case 1:
                Glide.with(context)

                        .load(apps.get(0).getImage())

                        .placeholder(R.drawable.dummy_ott_deals_icon)
                        .error(R.drawable.dummy_ott_deals_icon).into(holder.platformIcon1);

                holder.platformIcon1.setVisibility(View.VISIBLE);

                holder.platformIcon2.setVisibility(View.GONE);

                holder.platformIcon3.setVisibility(View.GONE);

                holder.platformIcon4.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * Holds the views of the backdrop card; all lookups happen once, in the constructor.
     */
    public static final class WatchedCinescoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView ratingText;
        public final TextView titleText;
        public ImageView backdropImage;
        public RelativeLayout ratingLayout;
        public CustomTextView typeLanguageText;
        public LinearLayout logosLayout;
        public CustomCircularImageView platformIcon1;
        public CustomCircularImageView platformIcon2;
        public CustomCircularImageView platformIcon3;
        public CustomCircularImageView platformIcon4;

        public ProgressBar ratingBar;

        public WatchedCinescoreViewHolder(View view) {
            super(view);
            this.backdropImage = (ImageView) view.findViewById(R.id.img_poster);
            this.ratingLayout = (RelativeLayout) view.findViewById(R.id.rl_rating);
            this.ratingText = (TextView) view.findViewById(R.id.txt_rating);

            CardView mediaTypeLayout = (CardView) view.findViewById(R.id.media_type_card);

            this.typeLanguageText = (CustomTextView) view.findViewById(R.id.txt_type_lng);

            logosLayout = view.findViewById(R.id.ll_logos);
            platformIcon1 = view.findViewById(R.id.imagePlatform1);
            platformIcon2 = view.findViewById(R.id.imagePlatform2);
            platformIcon3 = view.findViewById(R.id.imagePlatform3);
            platformIcon4 = view.findViewById(R.id.imagePlatform4);
            ratingBar = (ProgressBar) view.findViewById(R.id.progress_rating);

            titleText = (TextView) view.findViewById(R.id.txt_title);
        }
    }

    /**
     * Holds the views of the poster card. Here rl_rating and media_type_card are LinearLayouts,
     * while the backdrop holder treats rl_rating as a RelativeLayout and media_type_card as a
     * CardView, because the two layouts are different files.
     */
    public static final class PosterViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout dislikeButton;
        public final TextView ratingText;
        public ImageView posterImage;
        public CardView cardView;
        public ImageView posterPlaceholder;
        public LinearLayout ratingLayout;
        public LinearLayout trailerLayout;
        public LinearLayout mediaTypeLayout;
        public CustomTextView typeLanguageText;
        public ImageView ratingEmoji;

        public PosterViewHolder(View view) {
            super(view);
            this.posterImage = (ImageView) view.findViewById(R.id.img_poster);
            this.cardView = (CardView) view.findViewById(R.id.cv_rounded);
            this.posterPlaceholder = (ImageView) view.findViewById(R.id.img_poster_default);
            this.ratingLayout = (LinearLayout) view.findViewById(R.id.rl_rating);
            this.ratingText = (TextView) view.findViewById(R.id.txt_rating);
            this.trailerLayout = (LinearLayout) view.findViewById(R.id.rl_trailer_bg);
            this.mediaTypeLayout = (LinearLayout) view.findViewById(R.id.media_type_card);
            this.typeLanguageText = (CustomTextView) view.findViewById(R.id.txt_type_lng);
            this.dislikeButton = (RelativeLayout) view.findViewById(R.id.btn_dislike);
            this.ratingEmoji = (ImageView) view.findViewById(R.id.imgRatingEmoji);
        }
    }
}
