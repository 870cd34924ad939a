/*
 * Binds review models to RecyclerView rows in one of three layouts, text, audio or video. The
 * layout is chosen for the whole adapter by the viewType field, not per item. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills the type-specific views. It then hands
 * the shared controls to bindReviewFields, which sets rating, follow, flag and like state and
 * attaches click listeners. Follow, like and report actions go through the SafetyNetPresenter and
 * its ApiService; follow and report first update the in-memory model and call notifyItemChanged.
 * Like and report requests check connectivity first and otherwise show a message through the
 * presenter's view.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import app.callbacks3.LikeReviewCallback;
import app.callbacks3.ReportCommentCallback;
import app.callbacks3.SafetyNetPresenter;
import app.data.repository.ApiService;
import app.discover.ui.RatingStarAdapter;
import app.dialogs.ReviewPreviewHelper;
import app.dialogs.WatchlistSheetPresenter;
import app.support.AppUtils;
import app.support.NetworkUtils;
import tint.ImageTintHelper;
import navigation.NavigationHelper;
import app.text.TextColorHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WatchlistSheetPresenter.SelectionListener {

    /**
     * Sends a follow or unfollow request for user s2. The JSON body holds only target_user, while
     * action, position and the adapter's viewType are passed alongside to presenter.submitReview.
     * Throws NullPointerException when rAdapter is null, and the adapter's context must be an
     * Activity because of the cast. A JSONException from put is printed, and no request is sent.
     */
    public static final void sendFollow(ReviewAdapter3 rAdapter, String s2, String action, int position) {
        Objects.requireNonNull(rAdapter);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("target_user", s2);
            rAdapter.presenter.submitReview((Activity) rAdapter.context,
                    jsonObject, action, position, rAdapter.viewType);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public ReviewListener listener;
    public Activity activity;
    public final Context context;
    /**
     * Read once at construction. Comparing it with each review's user_id decides whether the
     * follow and flag controls appear.
     */
    public String currentUserId;
    /**
     * -1 means the count follows reviews.size(); any other value is reported as the count, e.g. 3
     * with 5 reviews shows only the first 3 rows.
     */
    public int fixedItemCount = -1;
    public List<ReviewDataModel> reviews;
    public SafetyNetPresenter presenter;
    public ReviewAdapter3 self;
    /**
     * Layout mode for every row: 0 is text, 1 is audio and anything else is video.
     * onCreateViewHolder and onBindViewHolder both read it, and the holder cast during binding
     * depends on the two agreeing.
     */
    public int viewType = 0;

    /**
     * context must be an Activity because it is cast here, and presenter must be non-null because
     * its apiService is read immediately.
     */
    public ReviewAdapter3(Context context, SafetyNetPresenter presenter, ReviewListener listener) {
        this.context = context;
        this.activity = (Activity) context;
        this.reviews = new ArrayList<>();
        this.presenter = presenter;
        this.currentUserId = presenter.apiService.getCurrentUserId();
        this.viewType = 0;
        this.self = this;
        this.listener = listener;
    }

    @Override
    public long getItemId(int i2) {
        return i2;
    }

    /**
     * Each position reports itself as its own view type, so RecyclerView only reuses a holder for
     * the same position. The returned value does not pick the layout, which comes from the
     * viewType field.
     */
    @Override
    public int getItemViewType(int i2) {
        return i2;
    }

    /**
     * When userId equals name, the user and user_id entries are put as null. Otherwise user is
     * "otherUser" and user_id carries the id, while from is "profile_review" in both cases.
     */
    public void openProfile(View view, String userId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("user", userId.equals(name) ? null : "otherUser");
        bundle.putString("user_id", userId.equals(name) ? null : userId);
        bundle.putString("from", "profile_review");
        // A pop enter animation of 0 means no animation when navigating back to this screen.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1)
                .build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, navOptions);
    }

    /**
     * Shared binding for all three holder types: like tint, rating block, follow and flag
     * visibility, like count text and click listeners. It runs after onBindViewHolder fills the
     * type-specific views. userPic and posterImage may be null and then get no listener.
     */
    public void bindReviewFields(int position, ReviewDataModel review, AppCompatButton followButton, CustomTextView likeCountText, ImageView likeIcon, LinearLayout flagButton, ImageView flagIcon, ImageView posterImage, ImageView userPic, ImageView shareIcon, CustomTextView usernameText, CustomTextView ratingCountText, CustomTextView ratingLabel, RecyclerView starList, RelativeLayout ratingContainer) {

        if (review.isIs_liked()) {
            ImageTintHelper.setTint(this.context, R.color.selected_color_new, likeIcon);
        } else {
            ImageTintHelper.setTint(context, R.color.white, likeIcon);
        }

        String stringBuilder = "";
        // user_rating must be a numeric string for Float.parseFloat; null hides the label, the
        // count and the container.
        if (review.getUser_rating() != null) {

            float rat = Float.parseFloat(review.getUser_rating());
            // A rating of exactly 10 prints as "10" rather than "10.0". Other values keep float
            // formatting, e.g. 7.5 prints "7.5" and 8 prints "8.0".
            ratingCountText.setText(stringBuilder + (rat == 10 ? String.valueOf((int) rat) : String.valueOf(rat)));
            ratingCountText.setVisibility(View.VISIBLE);
            ratingLabel.setVisibility(View.VISIBLE);
            ratingContainer.setVisibility(View.VISIBLE);

            // Each band includes its upper bound: 2 is Fried, 2.5 is Frown, 8 is Fab and 8.1 is
            // Frenzied. Negative ratings match no branch and set no label text.
            if (rat > 0 && rat <= 2) {
                ratingLabel.setText("Fried");
                TextColorHelper.setTextColor(context, R.color.color_fried, ratingLabel);

            } else if (rat > 2 && rat <= 4) {
                ratingLabel.setText("Frown");
                TextColorHelper.setTextColor(context, R.color.color_frown, ratingLabel);


            } else if (rat > 4 && rat <= 6) {
                ratingLabel.setText("Fair");
                TextColorHelper.setTextColor(context, R.color.color_fair, ratingLabel);


            } else if (rat > 6 && rat <= 8) {
                ratingLabel.setText("Fab");
                TextColorHelper.setTextColor(context, R.color.color_fab, ratingLabel);


            } else if (rat > 8) {
                ratingLabel.setText("Frenzied");
                TextColorHelper.setTextColor(context, R.color.selected_color_new, ratingLabel);


            } else if (rat == 0) {
                // Only a rating of exactly 0 hides the container.
                ratingContainer.setVisibility(View.GONE);
            }

            // Stars come from the truncated integer rating, so 7.9 yields 7 stars. A new adapter
            // and layout manager are created on every bind.
            RatingStarAdapter ratingStarAdapter = new RatingStarAdapter(context, (int) rat);

            starList.setLayoutManager(new CustomLinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
            starList.setAdapter(ratingStarAdapter);
        } else {
            ratingLabel.setVisibility(View.GONE);
            ratingContainer.setVisibility(View.GONE);
            ratingCountText.setVisibility(View.GONE);
        }

        // The follow button shows only for reviews by someone other than the current user and
        // other than the id read from the FRENZ config property. If reading that property throws
        // IOException, the button is hidden.
        try {
            if (!review.getUser_id().equals(this.currentUserId)) {
                if (!review.getUser_id().equals(AppUtils.readConfigProperty("FRENZ", context))) {
                    followButton.setVisibility(View.VISIBLE);
                    bindFollowButton(followButton, review, position);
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


        // Own reviews get no flag button. This comparison ignores case.
        if (currentUserId.equalsIgnoreCase(review.getUser_id())) {
            flagButton.setVisibility(View.GONE);
        } else {
            flagButton.setVisibility(View.VISIBLE);
            // The flag icon resource depends on whether the review is already reported.
            if (review.isIs_reported()) {
                android.support.v4.media.h_2.f(this.context, 2131231530, flagIcon);
            } else {
                android.support.v4.media.h_2.f(this.context, 2131231529, flagIcon);
            }
        }

        int likeCount = review.getTotal_likes();
        // 0 and 1 take the singular word: "0 like", "1 like", "2 likes".
        if (likeCount == 0 || likeCount == 1) {
            likeCountText.setText((likeCount) + " like");
        } else {
            likeCountText.setText((likeCount) + " likes");
        }

        // Listeners are replaced on every bind and capture this position and review, so they act
        // on the row's current data.
        likeIcon.setOnClickListener(new FeedReviewLikeClickListener(this, review, position));
        flagButton.setOnClickListener(new ReviewFlagClickListener(this, position, flagIcon, review));
        shareIcon.setOnClickListener(new FeedReviewShareClickListener(this, position, review));
        likeCountText.setOnClickListener(new ReviewLikersClickListener(this, review, position));
        usernameText.setOnClickListener(new ProfileActionClickListener(this, position,0));

        // Guarded because callers may pass a null userPic or posterImage.
        if (userPic != null) {
            userPic.setOnClickListener(new ActionClickListener7(this, position,0));

        }

        if (posterImage != null) {
            posterImage.setOnClickListener(new ListItemClickListener(this, review,1));
        }


    }

    /**
     * Styles the follow button from isIs_followed_by_me and wires a toggle. A click flips the flag
     * on the list entry and rebinds the row via notifyItemChanged, so text and colors change
     * before the server call. It then sends "Following" when the user was following before the
     * click and "Follow" otherwise.
     */
    public void bindFollowButton(AppCompatButton followButton, ReviewDataModel review, int position) {
        if (review.isIs_followed_by_me()) {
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
            public  final void onClick(View view) {
                // Reads the captured review but writes reviews.get(position). These are the same
                // entry as long as the list has not changed since binding.
                if (review.isIs_followed_by_me()) {
                    reviews.get(position).setIs_followed_by_me(false);
                    notifyItemChanged(position);
                    sendFollow(ReviewAdapter3.this, review.getUser_id(), "Following", position);
                } else {
                    reviews.get(position).setIs_followed_by_me(true);
                    notifyItemChanged(position);
                    sendFollow(ReviewAdapter3.this, review.getUser_id(), "Follow", position);
                }
            }
        });
    }

    /**
     * Sends a like request for reviewId, and does nothing when presenter is null. actionType 0
     * also records an "FR3_View_Review" event with the title, comment type and poster name from
     * reviews.get(reviewPosition), so reviewPosition must be a valid index then. The request is
     * sent for any actionType; without connectivity the presenter's view shows the check-internet
     * message instead.
     */
    public void submitReviewAction(int actionType, String reviewId, String commentType, int reviewPosition, boolean isLiked) {

        if (presenter != null) {

            if (actionType == 0) {


                Properties properties = new Properties();

                properties.addAttribute("name", reviews.get(reviewPosition).getMedia_title());
                properties.addAttribute("review_type", reviews.get(reviewPosition).getComment_type());
                properties.addAttribute("posted_by", reviews.get(reviewPosition).getUser_name());
                properties.addAttribute("like", true);
                properties.addAttribute("ref_page", "review_list");


                // The event is tracked against the context held by AnalyticsTracker's shared
                // instance.
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);

            }
            Activity hostActivity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                ApiService apiService = presenter.apiService;
                // The callback receives the row position, this adapter's viewType and the host
                // activity.
                apiService.likeItem(hostActivity, apiService.getAccessToken(), reviewId,
                        new LikeReviewCallback(presenter, reviewPosition, viewType, hostActivity));
            } else {
                presenter.viewReference.get().showMessage(hostActivity.getResources().getString(R.string.check_internet_connection));
            }


        }
    }

    /**
     * Binds only when reviews is non-empty. The holder is cast according to the viewType field,
     * matching onCreateViewHolder. Each branch sets username, poster, avatar and title, then
     * delegates the shared controls to bindReviewFields.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.reviews != null && this.reviews.size() > 0) {
            ReviewDataModel review = this.reviews.get(position);
            String shortReview;


            String target;

            if (this.viewType == 0) {
                TextReviewHolder holder2 = (TextReviewHolder) holder;
                holder2.usernameText.setText(review.getUser_name());

                String path = review.getPoster_path();
                // Paths that are null or do not start with "https" are passed to f_2.e together
                // with a fixed base image URL; full https URLs load unchanged.
                if (path == null || !path.startsWith("https"))
                    target = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", path);
                else
                    target = path;

                Glide.with(this.context)
                        .load(target)
                        .placeholder(R.drawable.ic_card_placeholders)
                        .error(R.drawable.ic_card_placeholders)
                        .into(holder2.posterImage);


                // Without a profile image the placeholder drawable itself is loaded, so a reused
                // avatar view does not keep an earlier picture.
                if (review.getProfile_image() != null) {
                    Glide.with(this.context)
                            .load(review.getProfile_image())
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders)
                            .into(holder2.userPic);
                }else{
                    Glide.with(this.context)
                           .load(R.drawable.ic_card_placeholders)
                            .placeholder(R.drawable.ic_card_placeholders)
                            .into(holder2.userPic);
                }


                // A null title leaves titleText untouched.
                if (review.getTitle() != null) {
                    holder2.titleText.setText(review.getTitle());
                }


                // Comments over 100 characters or with more than two lines are shortened with a
                // tap-to-expand link. For example, a 250-character comment keeps characters 0 to
                // 99, while a three-line, 60-character comment keeps all 60. getComment must be
                // non-null here.
                String[] paragraphs = review.getComment().split("\n");
                if (review.getComment().length() > 100 || paragraphs.length > 2) {
                    String comment = review.getComment();
                    // Math.min keeps the substring in range for comments under 100 characters that
                    // qualify only by line count.
                    shortReview = comment.substring(0, Math.min(comment.length(), 100));
                    String fullReview = androidx.activity.f_2.e(shortReview, "...more''");

                    SpannableString spannableString = new SpannableString(fullReview);

                    // Apply a ClickableSpan to the "...more''" part
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            holder2.reviewText.setText(review.getComment());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.selected_color_new));
                            ds.setUnderlineText(false); // No underline for the "...more''" part
                        }
                    };

                    // The span starts right after the short text and covers 9 characters, the
                    // length of the "...more''" suffix passed to f_2.e. With a 100-character short
                    // text it covers indexes 100 to 108. Tapping it replaces the text with the
                    // full comment.
                    spannableString.setSpan(clickableSpan, shortReview.length(), shortReview.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder2.reviewText.setText(spannableString);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    holder2.reviewText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    // Comments within both limits are shown in full, with no link.
                    holder2.reviewText.setText(review.getComment());
                }


                bindReviewFields(
                        position,
                        review,
                        holder2.followButton,
                        holder2.likeCountText,
                        holder2.likeIcon,
                        holder2.flagButton,
                        holder2.flagIcon,
                        holder2.posterImage,
                        holder2.userPic,
                        holder2.shareIcon,
                        holder2.usernameText,
                        holder2.ratingCountText,
                        holder2.ratingLabel,
                        holder2.starList,
                        holder2.ratingContainer
                );

            } else if (this.viewType == 1) {
                // Audio rows have no review text; their play button opens the review preview.
                AudioReviewHolder holder3 = (AudioReviewHolder) holder;
                holder3.usernameText.setText(review.getUser_name());



                String path = review.getPoster_path();
                if (path == null || !path.startsWith("https"))
                    target = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", path);
                else
                    target = path;

                Glide.with(this.context)
                        .load(target)
                        .placeholder(R.drawable.ic_card_placeholders)
                        .error(R.drawable.ic_card_placeholders)
                        .into(holder3.posterImage);


                holder3.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public  final void onClick(View view) {
                        // The presenter check only gates the preview; a new ReviewPreviewHelper is
                        // created on each click.
                        if (presenter != null) {
                            ReviewPreviewHelper reviewPreviewHelper = new ReviewPreviewHelper();
                            reviewPreviewHelper.showReviewPreview(review, context);
                        }
                    }
                });

                if (review.getTitle() != null) {
                    holder3.titleText.setText(review.getTitle());
                }

                if (review.getProfile_image() != null) {
                    Glide.with(this.context)
                            .load(review.getProfile_image())
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders)
                            .into(holder3.userPic);
                }else{
                    Glide.with(this.context)
                            .load(R.drawable.ic_card_placeholders)
                            .placeholder(R.drawable.ic_card_placeholders)
                            .into(holder3.userPic);
                }
                bindReviewFields(
                        position,
                        review,
                        holder3.followButton,
                        holder3.likeCountText,
                        holder3.likeIcon,
                        holder3.flagButton,
                        holder3.flagIcon,
                        holder3.posterImage,
                        holder3.userPic,
                        holder3.shareIcon,
                        holder3.usernameText,
                        holder3.ratingCountText,
                        holder3.ratingLabel,
                        holder3.starList,
                        holder3.ratingContainer
                );
            } else {

                // Video rows load the same poster URL into two views, imagePoster and posterImage.
                // Only posterImage is passed to bindReviewFields, which gives it its click
                // listener.
                VideoReviewHolder holder4 = (VideoReviewHolder) holder;

                holder4.usernameText.setText(review.getUser_name());
                String path = review.getPoster_path();
                if (path == null || !path.startsWith("https"))
                    target = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", path);
                else
                    target = path;

                ((RequestBuilder<?>) com.bumptech.glide.Glide.with(this.context).load(target))
                        .placeholder(R.drawable.ic_card_placeholders)
                        .error(R.drawable.ic_card_placeholders)
                        .into(holder4.imagePoster);


                ((RequestBuilder<?>) com.bumptech.glide.Glide.with(this.context).load(target))
                        .placeholder(R.drawable.ic_card_placeholders)
                        .error(R.drawable.ic_card_placeholders)
                        .into(holder4.posterImage);


                if (review.getTitle() != null) {
                    holder4.titleText.setText(review.getTitle());
                }

                if (review.getProfile_image() != null) {
                    Glide.with(this.context)
                            .load(review.getProfile_image())
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders)
                            .into(holder4.userPic);
                }else{
                    Glide.with(this.context)
                            .load(R.drawable.ic_card_placeholders)
                            .placeholder(R.drawable.ic_card_placeholders)
                            .into(holder4.userPic);
                }

                holder4.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public  final void onClick(View view) {
                        if (presenter != null) {
                            ReviewPreviewHelper reviewPreviewHelper = new ReviewPreviewHelper();
                            reviewPreviewHelper.showReviewPreview(review, context);
                        }
                    }
                });

                bindReviewFields(
                        position,
                        review,
                        holder4.followButton,
                        holder4.likeCountText,
                        holder4.likeIcon,
                        holder4.flagButton,
                        holder4.flagIcon,
                        holder4.posterImage,
                        holder4.userPic,
                        holder4.shareIcon,
                        holder4.usernameText,
                        holder4.ratingCountText,
                        holder4.ratingLabel,
                        holder4.starList,
                        holder4.ratingContainer
                );

            }

        }

    }

    /**
     * The viewType argument from RecyclerView is ignored, and the layout comes from the field. The
     * field must not change while rows of another type are bound, or the holder cast in
     * onBindViewHolder fails.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (this.viewType == 0) {
            View myView = LayoutInflater.from(this.context).inflate(R.layout.reviews_list_item, parent, false);
            return new TextReviewHolder(myView);

        } else if (this.viewType == 1) {
            View myView = LayoutInflater.from(this.context).inflate(R.layout.audio_review_list_item, parent, false);
            return new AudioReviewHolder(myView);
        } else {
            View myView = LayoutInflater.from(this.context).inflate(R.layout.video_review_list_item, parent, false);
            return new VideoReviewHolder(myView);
        }

    }

    @Override
    public int getItemCount() {
        return this.fixedItemCount == -1 ? this.reviews.size() : this.fixedItemCount;
    }

    /**
     * Selection 1 reports the review's comment_id through ApiService when online, or shows the
     * check-internet message when offline; other selections do nothing. After that, the entry's
     * reported flag is set to false and the row rebinds whether or not a request was sent. Any
     * exception, such as an out-of-range position, is printed and swallowed.
     */
    @Override
    public void onPositionSelected(int position, int selection) {
        if (selection == 1) {
            try {

                if (presenter != null) {
                    String commentId = reviews.get(position).getComment_id();
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        ApiService apiService = presenter.apiService;
                        apiService.reportReview(activity, apiService.getAccessToken(), commentId,
                                new ReportCommentCallback(presenter, position, viewType));
                    } else {
                        presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }

                reviews.get(position).setIs_reported(false);
                notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Holds the audio row's views, looked up once per inflated layout, for onBindViewHolder and
     * bindReviewFields. It adds playButton and has no review text.
     */
    public static final class AudioReviewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton followButton;
        public ImageView flagIcon;
        public LinearLayout flagButton;
        public CustomTextView likeCountText;
        public ImageView likeIcon;
        public ImageView playButton;
        public RecyclerView starList;
        public ImageView posterImage;
        public CustomTextView ratingLabel;
        public CustomTextView ratingCountText;
        public CustomTextView titleText;
        public ImageView shareIcon;
        public CustomTextView usernameText;
        public ImageView userPic;
        public RelativeLayout ratingContainer;

        public AudioReviewHolder(View view) {
            super(view);
            this.userPic = view.findViewById(R.id.user_pic);
            this.posterImage = view.findViewById(R.id.poster);
            this.usernameText = view.findViewById(R.id.txt_username);
            this.ratingCountText = view.findViewById(R.id.txt_rat_count);
            this.ratingLabel = view.findViewById(R.id.rating_label);
            this.playButton = view.findViewById(R.id.play_button);
            this.followButton = view.findViewById(R.id.btn_follow);
            this.flagIcon = view.findViewById(R.id.img_flag);
            this.likeIcon = view.findViewById(R.id.img_like);
            this.shareIcon = view.findViewById(R.id.img_share);
            this.likeCountText = view.findViewById(R.id.txt_like_count);
            this.starList = view.findViewById(R.id.rv_star);

            LinearLayout btn_like = view.findViewById(R.id.btn_like);
            this.flagButton = view.findViewById(R.id.btn_flag);
            LinearLayout shareButton = view.findViewById(R.id.btn_share);
            CustomTextView reviewTimeText = view.findViewById(R.id.txt_review_time);
            this.titleText = view.findViewById(R.id.txt_movie_title);
            this.ratingContainer = view.findViewById(R.id.rl_rating);
        }
    }

    /**
     * Holds the video row's views. Besides the play button it has imagePoster alongside
     * posterImage, and its userPic is a CustomCircularImageView.
     */
    public static final class VideoReviewHolder extends RecyclerView.ViewHolder {
        public ImageView playButton;
        public AppCompatButton followButton;
        public ImageView flagIcon;
        public LinearLayout flagButton;
        public CustomTextView likeCountText;
        public ImageView likeIcon;
        public CustomTextView ratingCountText;
        public CustomTextView ratingLabel;
        public RecyclerView starList;
        public ImageView posterImage;
        public CustomTextView titleText;
        public ImageView shareIcon;
        public CustomTextView usernameText;
        public CustomCircularImageView userPic;
        public RelativeLayout ratingContainer;
        public ImageView imagePoster;


        public VideoReviewHolder(View view) {
            super(view);
            this.userPic = view.findViewById(R.id.user_pic);
            this.usernameText = view.findViewById(R.id.txt_username);
            this.ratingCountText = view.findViewById(R.id.txt_rat_count);
            this.ratingLabel = view.findViewById(R.id.rating_label);
            this.followButton = view.findViewById(R.id.btn_follow);
            this.flagIcon = view.findViewById(R.id.img_flag);
            this.likeIcon = view.findViewById(R.id.img_like);
            this.shareIcon = view.findViewById(R.id.img_share);
            this.likeCountText = view.findViewById(R.id.txt_like_count);
            this.imagePoster = view.findViewById(R.id.img_poster);
            this.posterImage = view.findViewById(R.id.poster);
            this.playButton = view.findViewById(R.id.play_button);
            this.starList = view.findViewById(R.id.rv_star);
            LinearLayout btn_like = view.findViewById(R.id.btn_like);
            this.flagButton = view.findViewById(R.id.btn_flag);
            LinearLayout shareButton = view.findViewById(R.id.btn_share);
            CustomTextView reviewTimeText = view.findViewById(R.id.txt_review_time);
            this.titleText = view.findViewById(R.id.txt_movie_title);
            this.ratingContainer = view.findViewById(R.id.rl_rating);
        }
    }


    /**
     * Holds the text row's views; it is the only holder with reviewText, which shows the shortened
     * comment.
     */
    public static final class TextReviewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton followButton;
        public ImageView flagIcon;
        public LinearLayout flagButton;
        public ImageView likeIcon;
        public CustomTextView likeCountText;
        public CustomTextView ratingCountText;
        public CustomTextView reviewText;
        public RecyclerView starList;
        public ImageView posterImage;
        public CustomTextView ratingLabel;
        public CustomTextView titleText;
        public ImageView shareIcon;
        public CustomTextView usernameText;
        public CustomCircularImageView userPic;
        public RelativeLayout ratingContainer;


        public TextReviewHolder(View view) {
            super(view);
            this.userPic = view.findViewById(R.id.user_pic);
            this.titleText = view.findViewById(R.id.txt_movie_title);
            this.posterImage = view.findViewById(R.id.poster);
            this.usernameText = view.findViewById(R.id.txt_username);
            this.ratingCountText = view.findViewById(R.id.txt_rat_count);
            this.reviewText = view.findViewById(R.id.txt_review);
            this.ratingLabel = view.findViewById(R.id.rating_label);
            this.followButton = view.findViewById(R.id.btn_follow);
            this.flagIcon = view.findViewById(R.id.img_flag);
            this.likeIcon = view.findViewById(R.id.img_like);
            this.shareIcon = view.findViewById(R.id.img_share);
            this.likeCountText = view.findViewById(R.id.txt_like_count);
            this.starList = view.findViewById(R.id.rv_star);

            LinearLayout btn_like = view.findViewById(R.id.btn_like);
            this.flagButton = view.findViewById(R.id.btn_flag);
            LinearLayout shareButton = view.findViewById(R.id.btn_share);
            this.ratingContainer = view.findViewById(R.id.rl_rating);
        }
    }

    /**
     * Declares no methods; the adapter only stores the instance in listener.
     */
    public interface ReviewListener {

    }
}
