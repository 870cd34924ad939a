/*
 * Shows up to ten rows, each either a poster card or a tip card. An item with a media value
 * becomes a poster, and any other item becomes a tip whose text and icons depend only on its
 * adapter position, 0 to 4. setItems supplies the list, and getItemViewType, onCreateViewHolder
 * and onBindViewHolder all read that same list, so the layout chosen and the binding agree. A
 * poster tap logs an analytics event and navigates to the detail screen, while the trailer area
 * and dislike button pass their taps to ActionClickListener5 and NotificationClickListener. An
 * empty list still reports ten rows, which are inflated with the poster layout and left unbound.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import app.callbacks3.ActionPresenter;
import navigation.NavigationHelper;
import app.support.AppUtils;
import app.support.RatingIconSelector;

import java.util.ArrayList;

public final class HandpickedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType. Only VIEW_TYPE_TIPS gets the tips layout; the other
     * two both inflate the poster layout.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_TIPS = 1;
    /**
     * Returned only while items is empty, so placeholder rows are inflated but never filled.
     */
    private static final int VIEW_TYPE_EMPTY = -1;

    /**
     * Used for inflating layouts, loading images with Glide and getting the analytics tracker.
     */
    public Context context;
    public ArrayList<TrendingContentData> items;
    public ActionPresenter listener;

    /**
     * Sent as the isFree attribute of the poster-tap analytics event.
     */
    public boolean isFree;
    /**
     * Sent as tag_name in the same event. It is public, so an owner can change it before any taps
     * happen.
     */
    public String sectionTag = "handpicked";

    public HandpickedAdapter(Context context, ActionPresenter actionPresenter, boolean isFree) {
        this.context = context;
        listener = actionPresenter;
        items = new ArrayList<>();
        this.isFree = isFree;
    }

    /**
     * Keeps the caller's list itself, not a copy, and notifyDataSetChanged then rebinds every row.
     */
    public final void setItems(ArrayList<TrendingContentData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Both VIEW_TYPE_ITEM and VIEW_TYPE_EMPTY fall to the poster layout.
        if (viewType == VIEW_TYPE_TIPS) {
            return new TipsViewHolder(LayoutInflater.from(context).inflate(R.layout.handpicked_tips_layout, parent, false));
        } else {
            View viewPager1 = LayoutInflater.from(context).inflate(R.layout.viewpager_layout, parent, false);
            return new PosterViewHolder(viewPager1);
        }
    }

    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        // A null or empty list binds nothing, which is why the ten placeholder rows stay blank.
        if (items != null && items.size() > 0) {

            TrendingContentData contentData = items.get(position);
            // Computed again from the same item, so it matches the layout that onCreateViewHolder
            // inflated for this row.
            int viewType = getItemViewType(position);

            if(viewType == VIEW_TYPE_ITEM) {
                PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
                // Holds for every item row, because getItemViewType returns VIEW_TYPE_ITEM only
                // for non-null media. The poster parts are shown, and the default image and
                // trailer background are hidden.
                if (contentData.getMedia() != null) {
                    ((PosterViewHolder)holder).posterCard.setVisibility(View.VISIBLE);
                    ((PosterViewHolder)holder).posterDefault.setVisibility(View.GONE);
                    ((PosterViewHolder)holder).trailerBackground.setVisibility(View.GONE);
                    ((PosterViewHolder)holder).dislikeButton.setVisibility(View.VISIBLE);
                    ((PosterViewHolder)holder).mediaTypeLayout.setVisibility(View.VISIBLE);

                    // If media type or language is null this throws. The label is then cleared.
                    try {
                        // For example, media type movie with language en gives MOVIE | EN.
                        String typeText = contentData.getMedia_type().toUpperCase() + " | " + contentData.getLanguage().toUpperCase();
                        posterViewHolder.typeLanguageText.setText(typeText);
                    } catch (Exception e) {
                        e.printStackTrace();
                        posterViewHolder.typeLanguageText.setText("");
                    }

                    // A count of zero or less hides the line but keeps its space, because it is
                    // set INVISIBLE rather than GONE.
                    if (contentData.getTotal_already_watched() > 0) {
                        posterViewHolder.socialText.setVisibility(View.VISIBLE);
                        posterViewHolder.socialText.setText(AppUtils.formatCount(contentData.getTotal_already_watched()) + " watched");
                    } else {
                        posterViewHolder.socialText.setVisibility(View.INVISIBLE);
                    }

                    float ratingValue = contentData.getRating();
                    // Exactly 0.0 means no rating, and the whole rating block is removed from the
                    // layout.
                    if (ratingValue == 0.0f) {
                        posterViewHolder.ratingLayout.setVisibility(View.GONE);
                    } else {
                        posterViewHolder.ratingLayout.setVisibility(View.VISIBLE);

                        // Exactly 10 prints as 10 instead of 10.0; any other value prints as Java
                        // formats a float, so 7.5 prints as 7.5.
                        if (ratingValue == 10) {
                            posterViewHolder.ratingText.setText("" + (int) ratingValue);
                        } else {
                            posterViewHolder.ratingText.setText("" + ratingValue);
                        }

                        // Multiplies by ten and truncates toward zero, so 7.5 gives 75 and 6.25
                        // gives 62. The selector is built from that integer, and its iconResId is
                        // what Glide loads below.
                        int ratingFive = (int) (ratingValue * 10);
                        RatingIconSelector selector = new RatingIconSelector(ratingFive);
                        // Placeholder and error both use the card placeholder, so a failed load
                        // looks the same as a pending one.
                        Glide.with(context)
                                .asBitmap()
                                .load(selector.iconResId())
                                .centerCrop()
                                .placeholder(R.drawable.ic_card_placeholders)
                                .error(R.drawable.ic_card_placeholders)
                                .into(posterViewHolder.ratingEmoji);
                    }

                    String poster = contentData.getPoster();

                    // A path that does not start with https gets a fixed image-host base in front,
                    // so /abc.jpg becomes the base plus /abc.jpg. A null poster becomes the base
                    // followed by the text null.
                    if (poster == null || !poster.startsWith("https")) {
                        poster = "https://image.tmdb.org/t/p/w500" + poster;
                    }

                    // set the poster URL as the request's model
                    RequestBuilder<?> posterRequest = Glide.with(context).asBitmap();
                    // Loaded with centerCrop and the same placeholder and error drawables as the
                    // rating icon.
                    posterRequest = posterRequest.load(poster);
                    posterRequest
                            .centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders)
                            .into(posterViewHolder.posterImage);


                    ((PosterViewHolder)holder).trailerBackground.setOnClickListener(new ActionClickListener5(this, contentData, 0));

                    ((PosterViewHolder)holder).posterImage.setOnClickListener(new View.OnClickListener() {
                        // Uses the contentData and position captured at this bind. Each bind of an
                        // item row sets a new listener, so a recycled holder is refreshed.
                        @Override
                        public void onClick(View view) {

                            String endPoint = contentData.getMedia();
                            String mediaType = contentData.getMedia_type();
                            // The copy is taken at tap time, but position comes from bind time. Out
                            // of range, only the analytics event is skipped.
                            final ArrayList<TrendingContentData> dataList = new ArrayList<>(items);

                            try {

                                Properties properties = new Properties();
                                properties.addAttribute("title", dataList.get(position).getTitle());
                                properties.addAttribute("type", dataList.get(position).getMedia_type());
                                properties.addAttribute("tag_name", sectionTag);
                                properties.addAttribute("isFree", isFree);

                                // A failure in analytics is only printed and does not stop the
                                // navigation that follows.
                                AnalyticsTracker.get(context).trackEvent("FR3_Searches",properties);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {

                                // Passes only the end point and media type; unlike the
                                // recommendations click in ActionClickListener7, no item or
                                // pagination model is added.
                                Bundle bundle = new Bundle();
                                bundle.putString("end_point", endPoint);
                                bundle.putString("media_type", mediaType);

                                NavOptions navOptions = new NavOptions.Builder()
                                        .setEnterAnim(R.anim.slide_out_right)   // Animation for entering fragment
                                        .setExitAnim(R.anim.slide_in)     // Animation for exiting fragment
                                        .setPopEnterAnim(0)                  // No animation for popping back
                                        .setPopExitAnim(R.anim.slide_out1)       // Animation for popping back
                                        .build();

                                // Uses the controller found from the tapped view, with the shared
                                // slide animations.
                                NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);
                            } catch (Exception e) {
                                // Navigation failures are only logged.
                                e.printStackTrace();
                            }
                        }
                    });
                    ((PosterViewHolder)holder).dislikeButton.setOnClickListener(new NotificationClickListener(this, position, contentData));
                }
            }
            else {
                // With a non-empty list, every non-item row is VIEW_TYPE_TIPS, meaning an item
                // whose media is null.
                TipsViewHolder tipsHolder = (TipsViewHolder) holder;

                // Layouts that a branch turns on are hidden first, so each branch only shows its
                // own.
                tipsHolder.largeIconLayout.setVisibility(View.GONE);
                tipsHolder.bottomIcon1Layout.setVisibility(View.GONE);
                tipsHolder.bottomIcon2Layout.setVisibility(View.GONE);
                // Position 0 hides the action row and shows the first bottom icon row with the
                // intro text. Positions above 4 get no text or icons set here.
                if (position == 0) {
                    tipsHolder.actionsLayout.setVisibility(View.GONE);
                    tipsHolder.bottomIcon1Layout.setVisibility(View.VISIBLE);
                    tipsHolder.titleHtml.setText("<font color=#E94560>handpicked</font> for you");
                    tipsHolder.subtitle.setText("tell us 3 titles that you like and unlock ");

                } else if (position == 1) {

                    // Position 1 shows the action row with three icons loaded from raw resources,
                    // plus the second bottom icon row.
                    tipsHolder.actionsLayout.setVisibility(View.VISIBLE);
                    tipsHolder.bottomIcon2Layout.setVisibility(View.VISIBLE);
                    tipsHolder.watchlistLayout.setVisibility(View.VISIBLE);
                    tipsHolder.seenLayout.setVisibility(View.VISIBLE);
                    tipsHolder.hideLayout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.raw.watchlist_add_100px).into(tipsHolder.watchlistIcon);
                    Glide.with(context).load(R.raw.seen_eye_100px).into(tipsHolder.seenIcon);
                    Glide.with(context).load(R.raw.dontshow).into(tipsHolder.hideIcon);
                    tipsHolder.titleHtml.setText("<font color=#E94560>building</font> your list");
                    tipsHolder.subtitle.setText("here are a few quick tips to help you");
                } else if (position == 2) {
                    // Positions 2 to 4 hide the action row and show one large icon, each with its
                    // own raw resource and text.
                    tipsHolder.actionsLayout.setVisibility(View.GONE);
                    tipsHolder.largeIconLayout.setVisibility(View.VISIBLE);
                    androidx.activity.g.f(context, R.color.white, tipsHolder.largeIconLayout);
                    Glide.with(context).load(R.raw.watchlist_add_100px).into(tipsHolder.largeIcon);
                    tipsHolder.titleHtml.setText("want to <font color=#E94560>watch</font>");
                    tipsHolder.subtitle.setText("add to watchlist and enjoy watching later");
                } else if (position == 3) {
                    tipsHolder.actionsLayout.setVisibility(View.GONE);
                    tipsHolder.largeIconLayout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.raw.seen_eye_100px).into(tipsHolder.largeIcon);
                    tipsHolder.titleHtml.setText("<font color=#E94560>already</font> seen");
                    tipsHolder.subtitle.setText("mark as seen to get more recommendations");

                } else if (position == 4) {
                    tipsHolder.actionsLayout.setVisibility(View.GONE);
                    Glide.with(context).load(R.raw.dontshow).into(tipsHolder.largeIcon);
                    tipsHolder.largeIconLayout.setVisibility(View.VISIBLE);
                    tipsHolder.titleHtml.setText("don't <font color=#E94560>show</font>");
                    tipsHolder.subtitle.setText("lets get your dislikes out of the way");
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A non-empty list is capped at ten rows, so 25 items give 10 and 3 give 3. A null or
        // empty list gives 10 placeholder rows.
        return items != null && items.size() != 0 ? Math.min(items.size(), 10) : 10;
    }

    @Override
    public int getItemViewType(int position) {

        // Chooses by the item's media value. An empty list yields VIEW_TYPE_EMPTY for every
        // placeholder row.
        if(items.size() > 0) {
            TrendingContentData contentData = items.get(position);
            return contentData.getMedia() != null ? VIEW_TYPE_ITEM : VIEW_TYPE_TIPS;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    /**
     * Looks up every tips view once, when the holder is created, so binding only toggles
     * visibility and sets content.
     */
    public static final class TipsViewHolder extends RecyclerView.ViewHolder{

        public ImageView watchlistIcon, seenIcon, hideIcon;
        public RelativeLayout watchlistLayout, seenLayout, hideLayout;
        public CustomTextViewHtml titleHtml;
        public CustomTextView subtitle;
        public RelativeLayout largeIconLayout, actionsLayout;
        public LinearLayout bottomIcon1Layout, bottomIcon2Layout;
        public ImageView largeIcon;

        public TipsViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            watchlistIcon = itemView.findViewById(R.id.img_watchlist);
            seenIcon = itemView.findViewById(R.id.img_seen);
            hideIcon = itemView.findViewById(R.id.img_hide);
            watchlistLayout = itemView.findViewById(R.id.rl_watchlist);
            seenLayout = itemView.findViewById(R.id.rl_seen);
            hideLayout = itemView.findViewById(R.id.rl_hide);
            titleHtml = itemView.findViewById(R.id.label1);
            subtitle = itemView.findViewById(R.id.label2);
            largeIconLayout = itemView.findViewById(R.id.rl_large_icon);
            largeIcon = itemView.findViewById(R.id.img_large_icon);
            actionsLayout = itemView.findViewById(R.id.rl_actions);
            bottomIcon1Layout = itemView.findViewById(R.id.ll_bottom_icon1);
            bottomIcon2Layout = itemView.findViewById(R.id.ll_bottom_icon2);
        }
    }

    /**
     * Holds the poster row views. ratingText and dislikeButton are final; the others are
     * assignable but are only set in this constructor.
     */
    public static final class PosterViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterImage, posterDefault, ratingEmoji;
        public LinearLayout ratingLayout, trailerBackground, mediaTypeLayout;
        public CustomTextView socialText;
        public final TextView ratingText;
        public CustomTextView typeLanguageText;
        public final RelativeLayout dislikeButton;
        public CardView posterCard;

        public PosterViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            posterImage = itemView.findViewById(R.id.img_poster);
            posterCard = itemView.findViewById(R.id.cv_rounded);

            posterDefault = itemView.findViewById(R.id.img_poster_default);
            ratingLayout = itemView.findViewById(R.id.rl_rating);
            ratingText = itemView.findViewById(R.id.txt_rating);
            trailerBackground = itemView.findViewById(R.id.rl_trailer_bg);
            mediaTypeLayout = itemView.findViewById(R.id.media_type_card);
            typeLanguageText = itemView.findViewById(R.id.txt_type_lng);
            dislikeButton = itemView.findViewById(R.id.btn_dislike);
            ratingEmoji = itemView.findViewById(R.id.imgRatingEmoji);
            socialText = itemView.findViewById(R.id.txt_social);
        }

    }
}
