/*
 * Shows a list of movie reviews in one of three layouts (text, audio or video), chosen once by
 * reviewType for the whole adapter. It also wires each row's follow, like, flag, share and profile
 * actions. Each constructor stores exactly one of two controllers, and network actions go to
 * whichever is non-null, checking PostPresenter first. Callers fill the list with setReviews;
 * onCreateViewHolder inflates the holder for reviewType, and onBindViewHolder casts to that same
 * holder and passes its views to bindReviewItem. Model flags are flipped locally and rows redrawn
 * with notifyItemChanged, either before a request or later through updateReviewState.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.callbacks3.FeedbackPresenter;
import app.callbacks3.LikeDislikeCallback;
import app.callbacks3.PostPresenter;
import app.data.repository.ApiService;
import app.discover.ui.RatingStarAdapter;
import app.dialogs.ReviewPreviewHelper;
import app.dialogs.WatchlistSheetPresenter;
import tint.ImageTintHelper;
import navigation.NavigationHelper;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.text.TextColorHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WatchlistSheetPresenter.SelectionListener {
    public final Context context;
    public Activity activity;
    /**
     * Set only by the first constructor; null when the adapter was built with a FeedbackPresenter.
     */
    public PostPresenter reviewController;
    /**
     * Set only by the second constructor; used as the fallback wherever reviewController is null.
     */
    public FeedbackPresenter alternateController;

    /**
     * Starts as an empty list so getItemCount works before any data arrives; replaced as a whole
     * by setReviews.
     */
    public List<ReviewDataModel> reviews;
    /**
     * Read from the controller's ApiService at construction and compared with each review's user
     * id to hide follow and flag controls on the viewer's own reviews.
     */
    public String currentUserId;
    /**
     * -1 means show every review; any other value is returned as the item count unchanged, so it
     * must not exceed the list size.
     */
    public int itemLimit = -1;
    /**
     * 0 selects the text layout, 1 the audio layout, any other value the video layout; the value
     * is also passed on to PostPresenter calls.
     */
    public int reviewType = 0;

    public ReviewActionListener actionListener;
    /**
     * Always this adapter; handed to the preview helper from inside anonymous listeners, where a
     * plain this would refer to the listener.
     */
    public ReviewAdapter4 selfAdapter;

    public interface ReviewActionListener {
        void onReviewChanged(int position, int isActionType, ReviewDataModel reviewDataModel);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row position, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView only reuses a holder for the
        // same position; onCreateViewHolder ignores this value and picks the layout from
        // reviewType.
        return position;
    }

    /**
     * The context is cast straight to Activity, so it must be one; the controller must be non-null
     * because its ApiService supplies currentUserId.
     */
    public ReviewAdapter4(Context context, PostPresenter reviewController, int reviewType, ReviewActionListener actionListener) {
        this.context = context;
        this.activity = (Activity) context;
        this.reviews = new ArrayList<>();
        this.reviewController = reviewController;
        this.currentUserId = this.reviewController.apiService.getCurrentUserId();
        this.reviewType = reviewType;
        this.actionListener = actionListener;
        selfAdapter = this;
    }

    /**
     * Variant for FeedbackPresenter callers; reviewType is fixed at 0, so every row uses the text
     * layout.
     */
    public ReviewAdapter4(Context context, FeedbackPresenter reviewController, ReviewActionListener actionListener) {
        this.context = context;
        this.activity = (Activity) context;
        this.reviews = new ArrayList<>();
        this.alternateController = reviewController;
        this.currentUserId = this.alternateController.apiService.getCurrentUserId();
        this.reviewType = 0;
        this.actionListener = actionListener;
        selfAdapter = this;
    }

    /**
     * Builds a body of the form {"target_user": id} and sends it through whichever controller is
     * present; only the PostPresenter call also receives reviewType. With neither controller set,
     * nothing is sent. A JSONException is printed and swallowed.
     */
    public static void sendFollowRequest(ReviewAdapter4 adapter, String targetUserId, String action, int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("target_user", targetUserId);
            PostPresenter reviewController = adapter.reviewController;
            if (reviewController != null) {
                reviewController.followUser((Activity) adapter.context, object, action, position, adapter.reviewType);
            } else {
                FeedbackPresenter alternateController = adapter.alternateController;
                if (alternateController != null) {
                    alternateController.followUser((Activity) adapter.context, object, action, position);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPositionSelected(int position, int type) {
        // Only type 1 is handled; any other type leaves the row untouched.
        if (type == 1)
            try {
                // Reports the comment id through the active controller, then clears is_reported
                // locally and redraws the row without waiting for a reply. Any exception, such as
                // an out-of-range position, is printed and swallowed.
                if (reviewController != null) {
                    reviewController.markRead(activity, reviews.get(position).getComment_id(), position, reviewType);
                } else if (alternateController != null) {
                    alternateController.submitMessage(activity, reviews.get(position).getComment_id());
                }

                reviews.get(position).setIs_reported(false);
                notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Applies an action result to one row. "like" (any case) toggles is_liked and stores
     * totalLikes, "flag" toggles is_reported, and any other type toggles both flags and stores
     * totalLikes. Example: a liked row with 5 likes, given ("LIKE", 4), becomes unliked with 4
     * likes. A null or empty list or a position of -1 is ignored.
     */
    public void updateReviewState(int position, String type, int totalLikes) {
        if (reviews != null && reviews.size() > 0 && position != -1) {
            if (type.equalsIgnoreCase("like")) {
                reviews.get(position).setIs_liked(!(reviews.get(position).isIs_liked()));
                reviews.get(position).setTotal_likes(totalLikes);
            } else if (type.equalsIgnoreCase("flag")) {
                reviews.get(position).setIs_reported(!(reviews.get(position).isIs_reported()));
            } else {
                reviews.get(position).setIs_liked(!(reviews.get(position).isIs_liked()));
                reviews.get(position).setIs_reported(!(reviews.get(position).isIs_reported()));
                reviews.get(position).setTotal_likes(totalLikes);
            }
            notifyItemChanged(position);
        }
    }

    public void setReviews(List<ReviewDataModel> reviews, int itemLimit) {
        // Keeps the caller's list object itself rather than a copy, so later changes the caller
        // makes to it appear after the next notify.
        this.reviews = reviews;
        this.itemLimit = itemLimit;
        notifyDataSetChanged();
    }

    public void navigateToProfile(View v, String data, String userID) {
        Bundle bundle = new Bundle();
        // data is the target user's id and userID the viewer's. When they match, both user and
        // user_id are stored as null; otherwise user is "otherUser" and user_id is the target id.
        bundle.putString("user", data.equals(userID) ? null : "otherUser");
        bundle.putString("user_id", data.equals(userID) ? null : data);
        bundle.putString("from", "profile_review");
        NavOptions navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setPopUpTo(-1, false)
                .setEnterAnim(R.anim.slide_out_right)
                .setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1)
                .build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_profile, bundle, navOptions);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound while the list is null or empty.
        if (reviews != null && reviews.size() > 0) {
            ReviewDataModel data = reviews.get(position);
            // The cast must match the holder class onCreateViewHolder built for the same
            // reviewType.
            if (reviewType == 0) {
                TextReviewHolder textHolder = (TextReviewHolder) holder;
                textHolder.username.setText(data.getUser_name());
                String posterPath = data.getPoster_path();
                if (posterPath != null) {
                    if (!posterPath.startsWith("https")) {
                        posterPath = "https://image.tmdb.org/t/p/w500" + posterPath;
                    }
                } else {
                    posterPath = "";
                }
                Glide.with(context).load(posterPath)
                        .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(textHolder.poster);
                if (data.getProfile_image() != null) {
                    Glide.with(context).load(data.getProfile_image())
                            .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(textHolder.userPic);
                } else {
                    Glide.with(context).load(R.drawable.ic_card_placeholders)
                            .placeholder(R.drawable.ic_card_placeholders).into(textHolder.userPic);
                }
                if (data.getTitle() != null) {
                    textHolder.movieTitle.setText(data.getTitle());
                }
                if (data.getComment() != null) {
                    // Split on newlines only to count lines; trailing empty pieces are dropped by
                    // String.split.
                    String[] lines = data.getComment().split("\n");
                    // The full text is shown when it is at most 100 characters and at most two
                    // lines, or once the reader has expanded it. Example: an 80-character comment
                    // with three lines is still truncated.
                    if (data.getComment().length() <= 100 && lines.length <= 2) {
                        textHolder.reviewText.setText(data.getComment());
                    } else if (data.isViewMoreClick()) {
                        textHolder.reviewText.setText(data.getComment());
                    } else {
                        // Long reviews are cut to 100 characters with a clickable "more" link
                        String shortComment = data.getComment().substring(0, Math.min(data.getComment().length(), 100));
                        // The suffix "...more''" is 9 characters, which is why the span runs from
                        // shortComment.length() to shortComment.length() + 9 and covers exactly
                        // the suffix. Example: a 250-character comment keeps its first 100
                        // characters, and the link spans 100 to 109.
                        String moreText = shortComment + "...more''";
                        SpannableString spannable = new SpannableString(moreText);
                        spannable.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Swaps in the full text first, then logs FR3_View_Review with
                                // more_click=yes; a tracking error is printed and does not undo
                                // the expansion.
                                textHolder.reviewText.setText(data.getComment());
                                try {
                                    Properties properties = new Properties();
                                    properties.addAttribute("more_click", "yes");
                                    AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
                                    MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint paint) {
                                // The link is drawn in the accent colour without an underline.
                                paint.setColor(context.getResources().getColor(R.color.selected_color_new));
                                paint.setUnderlineText(false);
                            }
                        }, shortComment.length(), shortComment.length() + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textHolder.reviewText.setText(spannable);
                        // Without this movement method the ClickableSpan never receives taps.
                        textHolder.reviewText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                bindReviewItem(position, data, textHolder.followButton, textHolder.likeCount, textHolder.likeImage,
                        textHolder.flagButton, textHolder.flagImage, textHolder.poster, textHolder.userPic,
                        textHolder.shareImage, textHolder.username, textHolder.ratingCount, textHolder.ratingLabel,
                        textHolder.starRecycler, textHolder.ratingLayout);
            } else if (reviewType == 1) {
                AudioReviewHolder audioHolder = (AudioReviewHolder) holder;
                audioHolder.username.setText(data.getUser_name());
                String posterPath = data.getPoster_path();
                // Any path not starting with "https" gets the image base prepended.
                String posterUrl = posterPath == null || !posterPath.startsWith("https")
                        ? "https://image.tmdb.org/t/p/w500" + posterPath : posterPath;
                Glide.with(context).load(posterUrl)
                        .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(audioHolder.poster);
                audioHolder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Previews open only under a PostPresenter; with a FeedbackPresenter the
                        // play button does nothing.
                        PostPresenter presenter = reviewController;
                        if (presenter != null) {
                            new ReviewPreviewHelper().showReviewPreviewWithActions(data, context, position, currentUserId, reviews, null, selfAdapter, presenter);
                        }
                    }
                });
                if (data.getTitle() != null) {
                    audioHolder.movieTitle.setText(data.getTitle());
                }
                if (data.getProfile_image() != null) {
                    Glide.with(context).load(data.getProfile_image())
                            .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(audioHolder.userPic);
                } else {
                    Glide.with(context).load(R.drawable.ic_card_placeholders)
                            .placeholder(R.drawable.ic_card_placeholders).into(audioHolder.userPic);
                }
                bindReviewItem(position, data, audioHolder.followButton, audioHolder.likeCount, audioHolder.likeImage,
                        audioHolder.flagButton, audioHolder.flagImage, audioHolder.poster, audioHolder.userPic,
                        audioHolder.shareImage, audioHolder.username, audioHolder.ratingCount, audioHolder.ratingLabel,
                        audioHolder.starRecycler, audioHolder.ratingLayout);
            } else {
                VideoReviewHolder videoHolder = (VideoReviewHolder) holder;
                videoHolder.username.setText(data.getUser_name());
                // Video rows use the backdrop rather than the poster path, with the same https
                // prefix rule, and load it into both imagePoster and poster.
                String backdrop = data.getBackdrop();
                if (backdrop == null || !backdrop.startsWith("https")) {
                    backdrop = "https://image.tmdb.org/t/p/w500" + backdrop;
                }
                ((RequestBuilder<?>) com.bumptech.glide.Glide.with(context).load(backdrop))
                        .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(videoHolder.imagePoster);
                ((RequestBuilder<?>) com.bumptech.glide.Glide.with(context).load(backdrop))
                        .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(videoHolder.poster);
                if (data.getTitle() != null) {
                    videoHolder.movieTitle.setText(data.getTitle());
                }
                if (data.getProfile_image() != null) {
                    Glide.with(context).load(data.getProfile_image())
                            .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(videoHolder.userPic);
                } else {
                    Glide.with(context).load(R.drawable.ic_card_placeholders)
                            .placeholder(R.drawable.ic_card_placeholders).into(videoHolder.userPic);
                }
                videoHolder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostPresenter presenter = reviewController;
                        if (presenter != null) {
                            new ReviewPreviewHelper().showReviewPreviewWithActions(data, context, position, currentUserId, reviews, null, selfAdapter, presenter);
                        }
                    }
                });
                bindReviewItem(position, data, videoHolder.followButton, videoHolder.likeCount, videoHolder.likeImage,
                        videoHolder.flagButton, videoHolder.flagImage, videoHolder.poster, videoHolder.userPic,
                        videoHolder.shareImage, videoHolder.username, videoHolder.ratingCount, videoHolder.ratingLabel,
                        videoHolder.starRecycler, videoHolder.ratingLayout);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the layout for reviewType; the viewType argument is not used.
        if (reviewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.reviews_list_item, parent, false);
            return new TextReviewHolder(view);
        } else if (reviewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.audio_review_list_item, parent, false);
            return new AudioReviewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.video_review_list_item, parent, false);
            return new VideoReviewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with itemLimit 3 and ten reviews, three rows are shown; with -1, all ten are
        // shown.
        return itemLimit == -1 ? reviews.size() : itemLimit;
    }

    //common bind code
    public void bindFollowButton(AppCompatButton followButton, ReviewDataModel data, int adapterPosition) {
        // Styles the button from is_followed_by_me: "following" on the accent background when
        // followed, "follow" on white otherwise.
        if (data.isIs_followed_by_me()) {
            followButton.setText("following");
            androidx.fragment.app.a_2.d(context, R.color.white, followButton);
            followButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.selected_color_new));
        } else {
            followButton.setText("follow");
            androidx.fragment.app.a_2.d(context, R.color.selected_color_new, followButton);
            followButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.white));
        }

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the follow flag locally and redraws before sending the request. The action
                // string names the state before the click, so "Following" is sent when the flag
                // turns false and "Follow" when it turns true. The position is the one captured at
                // bind time.
                if (data.isIs_followed_by_me()) {
                    reviews.get(adapterPosition).setIs_followed_by_me(false);
                    notifyItemChanged(adapterPosition);
                    sendFollowRequest(ReviewAdapter4.this, data.getUser_id(), "Following", adapterPosition);
                } else {
                    reviews.get(adapterPosition).setIs_followed_by_me(true);
                    notifyItemChanged(adapterPosition);
                    sendFollowRequest(ReviewAdapter4.this, data.getUser_id(), "Follow", adapterPosition);
                }
            }
        });
    }

    public void bindReviewItem(int adapterPosition, ReviewDataModel data, AppCompatButton followButton,
                               CustomTextView likeCount, ImageView likeImage,
                               LinearLayout flagButton, ImageView flagImage,
                               ImageView poster, ImageView userPic,
                               ImageView shareImage, CustomTextView username,
                               CustomTextView ratingCount, CustomTextView ratingLabel,
                               RecyclerView ratingStarRecyclerView, RelativeLayout ratingLayout) {

        // The like icon is tinted with the accent colour when liked and white otherwise.
        if (data.isIs_liked()) {
            ImageTintHelper.setTint(context, R.color.selected_color_new, likeImage);
        } else {
            ImageTintHelper.setTint(context, R.color.white, likeImage);
        }

        if (data.getUser_rating() != null) {
            // user_rating is parsed as a number. Only exactly 10 is shown without a decimal, so
            // "10" shows "10", "7.5" shows "7.5" and "8" shows "8.0".
            float rating = Float.parseFloat(data.getUser_rating());
            String ratings = rating == 10 ? String.valueOf((int) rating) : String.valueOf(rating);
            ratingCount.setText(ratings);
            ratingCount.setVisibility(View.VISIBLE);
            ratingLabel.setVisibility(View.VISIBLE);
            ratingLayout.setVisibility(View.VISIBLE);
            // Bands are open on the left and closed on the right: (0,2] Fried, (2,4] Frown, (4,6]
            // Fair, (6,8] Fab, above 8 Frenzied. Example: 6.0 is Fair and 6.5 is Fab. A rating of
            // exactly 0 hides the rating layout instead.
            if (rating > 0 && rating <= 2) {
                ratingLabel.setText("Fried");
                TextColorHelper.setTextColor(context, R.color.color_fried, ratingLabel);
            } else if (rating > 2 && rating <= 4) {
                ratingLabel.setText("Frown");
                TextColorHelper.setTextColor(context, R.color.color_frown, ratingLabel);
            } else if (rating > 4 && rating <= 6) {
                ratingLabel.setText("Fair");
                TextColorHelper.setTextColor(context, R.color.color_fair, ratingLabel);
            } else if (rating > 6 && rating <= 8) {
                ratingLabel.setText("Fab");
                TextColorHelper.setTextColor(context, R.color.color_fab, ratingLabel);
            } else if (rating > 8) {
                ratingLabel.setText("Frenzied");
                TextColorHelper.setTextColor(context, R.color.selected_color_new, ratingLabel);
            } else if (rating == 0) {
                ratingLayout.setVisibility(View.INVISIBLE);
            }

            // The star adapter receives the rating truncated to an int, e.g. 7.5 becomes 7; a new
            // adapter and layout manager are set on every bind.
            RatingStarAdapter starAdapter = new RatingStarAdapter(context, (int) rating);
            ratingStarRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ratingStarRecyclerView.setAdapter(starAdapter);
        } else {
            // Without a rating, count, label and layout are made invisible, so they keep their
            // space in the row.
            ratingLabel.setVisibility(View.INVISIBLE);
            ratingCount.setVisibility(View.INVISIBLE);
            ratingLayout.setVisibility(View.INVISIBLE);
        }

        try {
            // The follow button is hidden on the viewer's own reviews and on reviews by the user
            // id read from the FRENZ config property. If reading that property throws IOException,
            // the button is hidden as well.
            if (!data.getUser_id().equals(currentUserId)) {
                if (!data.getUser_id().equals(AppUtils.readConfigProperty("FRENZ", context))) {
                    followButton.setVisibility(View.VISIBLE);
                    bindFollowButton(followButton, data, adapterPosition);
                } else {
                    followButton.setVisibility(View.GONE);
                }
            } else {
                followButton.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
            followButton.setVisibility(View.GONE);
        }

        // The flag control is hidden on the viewer's own reviews, compared case-insensitively;
        // otherwise its icon depends on is_reported.
        if (currentUserId.equalsIgnoreCase(data.getUser_id())) {
            flagButton.setVisibility(View.GONE);
        } else {
            flagButton.setVisibility(View.VISIBLE);
            if (data.isIs_reported()) {
                android.support.v4.media.h_2.f(context, 2131231530, flagImage);
            } else {
                android.support.v4.media.h_2.f(context, 2131231529, flagImage);
            }
        }

        int like_count = data.getTotal_likes();
        // 0 and 1 take the singular form: 0 gives "0 like", 1 gives "1 like", 2 gives "2 likes".
        if (like_count == 0 || like_count == 1) {
            likeCount.setText(like_count + " like");
        } else {
            likeCount.setText(like_count + " likes");
        }

        // Each listener gets this adapter and the bind-time position. All are set again on every
        // bind, so a recycled view never keeps the previous row's handlers.
        likeImage.setOnClickListener(new LikeClickListener(this, data, adapterPosition));
        flagImage.setOnClickListener(new TitleReviewFlagClickListener(this, adapterPosition, flagImage, data));
        shareImage.setOnClickListener(new SwitchClickListener(this, adapterPosition, data));
        likeCount.setOnClickListener(new NotificationReviewClickListener(this, data, adapterPosition, 1));
        username.setOnClickListener(new ChatItemClickListener(this, adapterPosition, 1));

        // Only userPic and poster are null-checked before wiring; the other views are used without
        // a check.
        if (userPic != null)
            userPic.setOnClickListener(new ReviewUserClickListener(this, adapterPosition));

        if (poster != null)
            poster.setOnClickListener(new MediaClickListener3(this, data, 0));
    }

    /**
     * Sends a like through the active controller and logs FR3_View_Review. For entityType 0, the
     * event also carries the media title, comment type, author and like=true, read from the review
     * at position.
     */
    public void handleLike(int entityType, String commentId, String commentType, int position, boolean isLiked) {
        Properties properties = new Properties();
        if (entityType == 0) {
            properties.addAttribute("name", reviews.get(position).getMedia_title());
            properties.addAttribute("review_type", reviews.get(position).getComment_type());
            properties.addAttribute("posted_by", reviews.get(position).getUser_name());
            properties.addAttribute("like", true);
        }

        if (reviewController != null) {
            properties.addAttribute("ref_page", "review_list");
            PostPresenter presenter = reviewController;
            Activity hostActivity = (Activity) context;
            int type = reviewType;
            // With a PostPresenter, connectivity is checked first. If online, rateReview is called
            // with the stored access token and a LikeDislikeCallback; if offline, the
            // check-internet message is shown through the presenter's view reference and nothing
            // is sent.
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                ApiService apiService = presenter.apiService;
                apiService.rateReview(hostActivity, apiService.getAccessToken(), entityType, commentId,
                        new LikeDislikeCallback(presenter, position, type, hostActivity));
            } else {
                presenter.viewRef.get().showErrorMessage(hostActivity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (alternateController != null) {
            properties.addAttribute("ref_page", "FR3_Searches");
            // The FeedbackPresenter path sends a "like" vote without a connectivity check.
            alternateController.sendFeedbackVote((Activity) context, entityType, commentId, "like", position, false);
        }

        // The event is logged on every call, even offline; ref_page is missing only when neither
        // controller is set.
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);
    }

    /**
     * Views for the text layout, which has reviewText where the other layouts have a play button.
     */
    public static final class TextReviewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView movieTitle;
        public ImageView poster;
        public CustomTextView username;
        public CustomTextView ratingCount;
        public CustomTextView reviewText;
        public CustomTextView ratingLabel;
        public AppCompatButton followButton;
        public ImageView flagImage;
        public LinearLayout flagButton;
        public ImageView likeImage;
        public ImageView shareImage;
        public CustomTextView likeCount;
        public RecyclerView starRecycler;
        public RelativeLayout ratingLayout;

        /**
         * Looks up each view once per holder, so binding never calls findViewById.
         */
        public TextReviewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.user_pic);
            movieTitle = itemView.findViewById(R.id.txt_movie_title);
            poster = itemView.findViewById(R.id.poster);
            username = itemView.findViewById(R.id.txt_username);
            ratingCount = itemView.findViewById(R.id.txt_rat_count);
            reviewText = itemView.findViewById(R.id.txt_review);
            ratingLabel = itemView.findViewById(R.id.rating_label);
            followButton = itemView.findViewById(R.id.btn_follow);
            flagImage = itemView.findViewById(R.id.img_flag);
            flagButton = itemView.findViewById(R.id.btn_flag);
            likeImage = itemView.findViewById(R.id.img_like);
            shareImage = itemView.findViewById(R.id.img_share);
            likeCount = itemView.findViewById(R.id.txt_like_count);
            starRecycler = itemView.findViewById(R.id.rv_star);
            ratingLayout = itemView.findViewById(R.id.rl_rating);
        }
    }

    /**
     * Views for the audio layout; the play button opens the review preview set in
     * onBindViewHolder.
     */
    public static final class AudioReviewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView username;
        public ImageView poster;
        public CustomTextView ratingCount;
        public ImageView playButton;
        public CustomTextView ratingLabel;
        public AppCompatButton followButton;
        public ImageView flagImage;
        public LinearLayout flagButton;
        public ImageView likeImage;
        public ImageView shareImage;
        public CustomTextView likeCount;
        public CustomTextView movieTitle;
        public RecyclerView starRecycler;
        public RelativeLayout ratingLayout;

        public AudioReviewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.user_pic);
            username = itemView.findViewById(R.id.txt_username);
            poster = itemView.findViewById(R.id.poster);
            ratingCount = itemView.findViewById(R.id.txt_rat_count);
            ratingLabel = itemView.findViewById(R.id.rating_label);
            playButton = itemView.findViewById(R.id.play_button);
            followButton = itemView.findViewById(R.id.btn_follow);
            flagImage = itemView.findViewById(R.id.img_flag);
            flagButton = itemView.findViewById(R.id.btn_flag);
            likeImage = itemView.findViewById(R.id.img_like);
            shareImage = itemView.findViewById(R.id.img_share);
            likeCount = itemView.findViewById(R.id.txt_like_count);
            starRecycler = itemView.findViewById(R.id.rv_star);
            CustomTextView reviewTime = itemView.findViewById(R.id.txt_review_time);
            movieTitle = itemView.findViewById(R.id.txt_movie_title);
            ratingLayout = itemView.findViewById(R.id.rl_rating);
        }
    }

    /**
     * Views for the video layout; poster and imagePoster both receive the backdrop image during
     * binding.
     */
    public static final class VideoReviewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView movieTitle;
        public ImageView poster;
        public CustomTextView username;
        public CustomTextView ratingCount;
        public CustomTextView ratingLabel;
        public AppCompatButton followButton;
        public ImageView flagImage;
        public LinearLayout flagButton;
        public ImageView likeImage;
        public ImageView shareImage;
        public CustomTextView likeCount;
        public ImageView imagePoster;
        public ImageView playButton;
        public RecyclerView starRecycler;
        public RelativeLayout ratingLayout;

        public VideoReviewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.user_pic);
            username = itemView.findViewById(R.id.txt_username);
            ratingCount = itemView.findViewById(R.id.txt_rat_count);
            ratingLabel = itemView.findViewById(R.id.rating_label);
            followButton = itemView.findViewById(R.id.btn_follow);
            flagImage = itemView.findViewById(R.id.img_flag);
            flagButton = itemView.findViewById(R.id.btn_flag);
            likeImage = itemView.findViewById(R.id.img_like);
            shareImage = itemView.findViewById(R.id.img_share);
            likeCount = itemView.findViewById(R.id.txt_like_count);
            imagePoster = itemView.findViewById(R.id.img_poster);
            poster = itemView.findViewById(R.id.poster);
            playButton = itemView.findViewById(R.id.play_button);
            CustomTextView reviewTime = itemView.findViewById(R.id.txt_review_time);
            starRecycler = itemView.findViewById(R.id.rv_star);
            movieTitle = itemView.findViewById(R.id.txt_movie_title);
            ratingLayout = itemView.findViewById(R.id.rl_rating);
        }
    }
}
