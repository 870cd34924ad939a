/*
 * Shows a mixed list of text, audio and video reviews in a RecyclerView and sends the delete,
 * report and rating requests made from those rows. Each constructor stores one of three presenter
 * types, and every network action picks its request, callback and error display by which presenter
 * field is non-null. getItemViewType turns a review's comment type into 0, 1 or 2, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills the views only its
 * holder type has, then hands the controls all three share to bindReviewControls. Row clicks
 * capture the bind-time position, so any change to reviews must be followed by a notify call that
 * rebinds the rows.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.callbacks3.ArchiveCallback;
import app.callbacks3.ChangePasswordCallback;
import app.callbacks3.CommentRequestTask;
import app.callbacks3.DetailCallback;
import app.callbacks3.GroupCallback;
import app.callbacks3.LikeCallback;
import app.callbacks3.ReviewListLikeCallback;
import app.callbacks3.LikeResultCallback;
import app.callbacks3.RequestPresenter;
import app.callbacks3.RequestSender;
import app.dialogs.ReviewPreviewHelper;
import app.dialogs.WatchlistSheetPresenter;
import app.discover.ui.RatingStarAdapter;
import tint.ImageTintHelper;
import navigation.NavigationHelper;
import app.support.NetworkUtils;
import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Also receives option picks from a WatchlistSheetPresenter sheet through onPositionSelected. The
 * adapter holds no lock, so it must be used from the UI thread like any RecyclerView adapter.
 */
public final class ReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WatchlistSheetPresenter.SelectionListener {
    public static boolean isRefreshing;
    public Activity activity;
    /**
     * Stored by every constructor but never invoked in this class.
     */
    public ReviewActionListener actionListener;
    /**
     * Read once from the presenter's apiService when the adapter is built and not refreshed
     * afterwards. It decides whether a row is the viewer's own review, which hides the flag button
     * and shows the edit and delete buttons.
     */
    public String currentUserId;
    /**
     * Set to the tapped row's index just before navigating to the review editor.
     */
    public int editPosition = -1;
    public Context context;
    /**
     * Starts as an empty list and is replaced wholesale by setReviews. The adapter keeps a
     * reference to the caller's list rather than a copy, and deleteReview removes entries from it
     * in place.
     */
    public List<ReviewDataModel> reviews;
    /**
     * Exactly one of the three presenter fields is set, by whichever constructor ran; the other
     * two stay null. The null checks throughout the class use this to choose the request path.
     */
    public CommentRequestTask profilePresenter;
    public RequestSender reviewPresenter;
    public RequestPresenter userReviewPresenter;
    public ReviewListAdapter self;
    /**
     * Holds the view type passed to the most recent onCreateViewHolder call; nothing in this class
     * reads it back.
     */
    public int viewType = 0;

    /**
     * Builds the adapter around a CommentRequestTask. The context is cast to Activity, so passing
     * a non-Activity context throws ClassCastException here.
     */
    public ReviewListAdapter(Context context, CommentRequestTask commentRequestTask, ReviewActionListener reviewActionListener) {
        this.context = context;
        this.activity = (Activity) context;
        this.reviews = new ArrayList();
        this.profilePresenter = commentRequestTask;
        this.currentUserId = commentRequestTask.apiService.getCurrentUserId();
        this.self = this;
        this.actionListener = reviewActionListener;
    }

    /**
     * Builds the adapter around a RequestPresenter. The cast and the user-id lookup behave as in
     * the first constructor.
     */
    public ReviewListAdapter(Context context, RequestPresenter requestPresenter, ReviewActionListener reviewActionListener) {
        this.context = context;
        this.activity = (Activity) context;
        this.reviews = new ArrayList();
        this.userReviewPresenter = requestPresenter;
        this.currentUserId = requestPresenter.apiService.getCurrentUserId();
        this.self = this;
        this.actionListener = reviewActionListener;
    }

    /**
     * Builds the adapter around a RequestSender. The cast and the user-id lookup behave as in the
     * first constructor.
     */
    public ReviewListAdapter(Context context, RequestSender requestSender, ReviewActionListener reviewActionListener) {
        this.context = context;
        this.activity = (Activity) context;
        this.reviews = new ArrayList();
        this.reviewPresenter = requestSender;
        this.currentUserId = requestSender.apiService.getCurrentUserId();
        this.self = this;
        this.actionListener = reviewActionListener;
    }

    /**
     * Deletes the review at position through whichever presenter is set, checking
     * userReviewPresenter, then profilePresenter, then reviewPresenter. It is static and receives
     * the adapter explicitly, and each row's delete button calls it with the position captured at
     * bind time. Each branch first logs the same analytics event. The ref_page value is
     * "more_profile" for the RequestPresenter path and "profile" for the other two.
     */
    public static void deleteReview(ReviewListAdapter reviewListAdapter, final int position) {
        boolean requestSent = false;
        if (reviewListAdapter.userReviewPresenter != null) {
            Properties properties = new Properties();
            properties.addAttribute("review_delete", true);
            properties.addAttribute("ref_page", "more_profile");
            AnalyticsTracker.getInstance((reviewListAdapter.context)).trackEvent("FR_Post_Review", properties);
            RequestPresenter networkCall = reviewListAdapter.userReviewPresenter;
            Activity mActivity = (Activity) reviewListAdapter.context;
            // The comment id is read before the row is removed, because removal shifts every later
            // index down by one.
            final String comment_id = reviewListAdapter.reviews.get(position).getComment_id();
            Objects.requireNonNull(networkCall);
            // With no network, no request goes out and requestSent stays false, so the row stays
            // in the list. The user only sees the connection message.
            if (NetworkUtils.isNetworkAvailable(mActivity)) {
                networkCall.view.get().onDismiss();
                // The ArchiveCallback gets the presenter and handles the server's answer. The
                // local row is removed right away without waiting for that answer.
                networkCall.apiService.deleteReview(networkCall.apiService.getAccessToken(), comment_id, mActivity, new ArchiveCallback(networkCall));
                requestSent = true;
            } else {
                networkCall.view.get().showToast(mActivity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (reviewListAdapter.profilePresenter != null) {
            Properties properties = new Properties();
            properties.addAttribute("review_delete", true);
            properties.addAttribute("ref_page", "profile");
            AnalyticsTracker.getInstance((reviewListAdapter.context)).trackEvent("FR_Post_Review", properties);
            CommentRequestTask networkCall2 = reviewListAdapter.profilePresenter;
            Activity mActivity2 = (Activity) reviewListAdapter.context;
            final String comment_id2 = reviewListAdapter.reviews.get(position).getComment_id();
            Objects.requireNonNull(networkCall2);
            if (NetworkUtils.isNetworkAvailable(mActivity2)) {
                networkCall2.view.get().showLoading();
                networkCall2.apiService.deleteReview(networkCall2.apiService.getAccessToken(), comment_id2, mActivity2, new ChangePasswordCallback(networkCall2));
                requestSent = true;
            } else {
                networkCall2.view.get().onMessage(mActivity2.getResources().getString(R.string.check_internet_connection));
            }
        } else if (reviewListAdapter.reviewPresenter != null) {
            Properties properties2 = new Properties();
            properties2.addAttribute("review_delete", true);
            properties2.addAttribute("ref_page", "profile");
            AnalyticsTracker.getInstance((reviewListAdapter.context)).trackEvent("FR_Post_Review", properties2);
        }
        // The row is removed locally only when a delete request was sent. notifyDataSetChanged
        // then redraws every row.
        if (requestSent) {
            // List.remove(Object) removes the first element equal to the model at position. For
            // the usual case of distinct models, that is the row that was tapped.
            reviewListAdapter.reviews.remove(reviewListAdapter.reviews.get(position));
            reviewListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the option sheet with the row index and the chosen option. Only option 1 is
     * handled; any other option value does nothing.
     */
    @Override
    public void onPositionSelected(int position, int option) {
        if (option == 1) {
            try {
                // The two presenter checks are independent ifs, not else-if, so each non-null
                // presenter sends its own report. Because a constructor sets only one presenter, a
                // single request goes out. The value passed as the id is the review's comment id.
                if (this.userReviewPresenter != null) {
                    RequestPresenter networkCall = this.userReviewPresenter;
                    Activity mActivity = this.activity;
                    String movieId = this.reviews.get(position).getComment_id();
                    Objects.requireNonNull(networkCall);
                    if (NetworkUtils.isNetworkAvailable(mActivity)) {
                        networkCall.apiService.reportReview(mActivity, networkCall.apiService.getAccessToken(), movieId, new GroupCallback(networkCall));
                    } else {
                        networkCall.view.get().showToast(mActivity.getResources().getString(R.string.check_internet_connection));
                    }
                }
                if (this.profilePresenter != null) {
                    CommentRequestTask networkCall2 = this.profilePresenter;
                    Activity mActivity2 = this.activity;
                    String movieId2 = this.reviews.get(position).getComment_id();
                    Objects.requireNonNull(networkCall2);
                    if (NetworkUtils.isNetworkAvailable(mActivity2)) {
                        networkCall2.apiService.reportReview(mActivity2, networkCall2.apiService.getAccessToken(), movieId2, new DetailCallback(networkCall2));
                    } else {
                        networkCall2.view.get().onMessage(mActivity2.getResources().getString(R.string.check_internet_connection));
                    }
                }
                this.reviews.get(position).setIs_reported(false);
                notifyItemChanged(position);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Opens the profile screen with a slide animation. When str equals str2, "user" and "user_id"
     * are stored as null, which requests the viewer's own profile. Otherwise "user" is "otherUser"
     * and "user_id" is str. For example, openProfile(v, "42", "42") puts nulls in the bundle,
     * while openProfile(v, "42", "7") puts "otherUser" and "42".
     */
    public void openProfile(View view, String str, String str2) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("user", str.equals(str2) ? null : "otherUser");
        bundle1.putString("user_id", str.equals(str2) ? null : str);
        bundle1.putString("from", "profile_review");
        // Passing 0 to setPopEnterAnim means no animation when the screen comes back into view
        // after a pop.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle1, navOptions);
    }

    /**
     * Replaces the backing list and redraws every row. The list is used as given, and a null list
     * would make getItemCount throw.
     */
    public void setReviews(List<ReviewDataModel> list) {
        this.reviews = list;
        notifyDataSetChanged();
    }

    /**
     * Sends rA for comment cI through the set presenter, and each path builds its own like
     * callback with Position and the activity. When rA is 0, it first logs an analytics event with
     * like set to true, taking the title, comment type and author name from reviews at Position.
     * comType and aB are accepted but not read here.
     */
    public void submitReaction(int rA, String cI, String comType, int Position, boolean aB) {
        if (this.userReviewPresenter != null) {
            // The analytics lookup reads reviews.get(Position) before the network check. A
            // position out of range therefore throws before any request is attempted.
            if (rA == 0) {
                Properties properties = new Properties();
                properties.addAttribute("name", reviews.get(Position).getMedia_title());
                properties.addAttribute("review_type", reviews.get(Position).getComment_type());
                properties.addAttribute("posted_by", reviews.get(Position).getUser_name());
                properties.addAttribute("like", true);
                properties.addAttribute("ref_page", "review_list");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance((context));
                MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);
            }
            RequestPresenter networkCall = this.userReviewPresenter;
            Activity mActivity = (Activity) this.context;
            Objects.requireNonNull(networkCall);
            if (NetworkUtils.isNetworkAvailable(mActivity)) {
                // The request is sent only when the network is available; otherwise the
                // presenter's view shows the connection message and no callback is created.
                networkCall.apiService.rateReview(mActivity, networkCall.apiService.getAccessToken(), rA, cI, new LikeCallback(networkCall, Position, mActivity));
            } else {
                networkCall.view.get().showToast(mActivity.getResources().getString(R.string.check_internet_connection));
            }
        }
        if (this.profilePresenter != null) {
            if (rA == 0) {
                Properties properties = new Properties();
                properties.addAttribute("name", reviews.get(Position).getMedia_title());
                properties.addAttribute("review_type", reviews.get(Position).getComment_type());
                properties.addAttribute("posted_by", reviews.get(Position).getUser_name());
                properties.addAttribute("like", true);
                properties.addAttribute("ref_page", "review_list");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance((context));
                MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);
            }
            CommentRequestTask networkCall2 = this.profilePresenter;
            Activity mActivity2 = (Activity) this.context;
            Objects.requireNonNull(networkCall2);
            if (NetworkUtils.isNetworkAvailable(mActivity2)) {
                networkCall2.apiService.rateReview(mActivity2, networkCall2.apiService.getAccessToken(), rA, cI, new LikeResultCallback(networkCall2, Position, mActivity2));
            } else {
                networkCall2.view.get().onMessage(mActivity2.getResources().getString(R.string.check_internet_connection));
            }
        }
        if (this.reviewPresenter != null) {
            if (rA == 0) {
                Properties properties = new Properties();
                properties.addAttribute("name", reviews.get(Position).getMedia_title());
                properties.addAttribute("review_type", reviews.get(Position).getComment_type());
                properties.addAttribute("posted_by", reviews.get(Position).getUser_name());
                properties.addAttribute("like", true);
                properties.addAttribute("ref_page", "review_list");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance((context));
                MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);
            }
            RequestSender networkCall3 = this.reviewPresenter;
            Activity mActivity3 = (Activity) this.context;
            Objects.requireNonNull(networkCall3);
            if (NetworkUtils.isNetworkAvailable(mActivity3)) {
                networkCall3.apiService.rateReview(mActivity3, networkCall3.apiService.getAccessToken(), rA, cI, new ReviewListLikeCallback(networkCall3, Position, mActivity3));
            } else {
                networkCall3.view.get().showToast(mActivity3.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Binds the controls that text, audio and video rows share: like tint, rating label and stars,
     * flag visibility and icon, like count, and click handlers. onBindViewHolder calls it for all
     * three holder types with each holder's matching views. The click handlers are rebuilt on
     * every bind with this row's position and model, so a recycled view never keeps the previous
     * row's values.
     */
    public void bindReviewControls(LinearLayout layout, final int position, final ReviewDataModel reviewDataModel, CustomTextView customTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, RecyclerView recyclerView, RelativeLayout imgVideo) {
        float rating;
        // The like icon is tinted on every bind in both branches. Otherwise a recycled view would
        // keep the tint of the row it last showed.
        if (reviewDataModel.isIs_liked()) {
            ImageTintHelper.setTint(this.context, R.color.selected_color_new, imageView);
        } else {
            ImageTintHelper.setTint(this.context, R.color.white, imageView);
        }
        // A missing rating counts as 0. A non-numeric string makes Float.parseFloat throw
        // NumberFormatException, which is not caught here.
        if (reviewDataModel.getUser_rating() != null) {
            rating = Float.parseFloat(reviewDataModel.getUser_rating());
        } else {
            rating = 0.0f;
        }
        // A rating of 0 hides the number, the label and the rating layout with INVISIBLE, so they
        // keep their space in the layout. Any non-zero rating shows all three.
        if (rating != 0.0d) {
            // String.valueOf of a float always adds a decimal, so 10 is special-cased to show "10"
            // rather than "10.0". Any other value keeps its decimal, so 7.5 shows "7.5" and 8
            // shows "8.0".
            customTextView3.setText("" + (rating == 10.0d ? String.valueOf((int) rating) : String.valueOf(rating)));
            customTextView3.setVisibility(View.VISIBLE);
            customTextView4.setVisibility(View.VISIBLE);
            imgVideo.setVisibility(View.VISIBLE);
            // The label bands are right-closed: values above 0 up to 2 are Fried, above 2 up to 4
            // Frown, above 4 up to 6 Fair, above 6 up to 8 Fab, and above 8 Frenzied. For example,
            // 6.0 is Fair and 6.5 is Fab.
            if ((rating > 0.0d) && ((double) rating <= 2.0d)) {
                customTextView4.setText("Fried");
                TextColorHelper.setTextColor(this.context, R.color.color_fried, customTextView4);
            } else if (((double) rating > 2.0d) && ((double) rating <= 4.0d)) {
                customTextView4.setText("Frown");
                TextColorHelper.setTextColor(this.context, R.color.color_frown, customTextView4);
            } else if (((double) rating > 4.0d) && ((double) rating <= 6.0d)) {
                customTextView4.setText("Fair");
                TextColorHelper.setTextColor(this.context, R.color.color_fair, customTextView4);
            } else if (((double) rating > 6.0d) && ((double) rating <= 8.0d)) {
                customTextView4.setText("Fab");
                TextColorHelper.setTextColor(this.context, R.color.color_fab, customTextView4);
            } else if ((double) rating > 8.0d) {
                customTextView4.setText("Frenzied");
                TextColorHelper.setTextColor(this.context, R.color.selected_color_new, customTextView4);
            } else if (rating == 0.0d) {
                imgVideo.setVisibility(View.GONE);
            }
            // The star count is the rating truncated to an int, so 7.5 gives 7 stars. A new star
            // adapter and a new horizontal layout manager are attached on every bind.
            RatingStarAdapter ratingAdapter = new RatingStarAdapter(this.context, (int) rating);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(ratingAdapter);
        } else {
            customTextView4.setVisibility(View.INVISIBLE);
            customTextView3.setVisibility(View.INVISIBLE);
            imgVideo.setVisibility(View.INVISIBLE);
        }
        // The comparison ignores case. A review whose user id is null never matches, so it is
        // treated as another user's review and keeps its flag button.
        if (this.currentUserId.equalsIgnoreCase(reviewDataModel.getUser_id())) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            // flag icon for a reported or a not yet reported review
            if (reviewDataModel.isIs_reported()) {
                android.support.v4.media.h_2.f(this.context, 2131231530, imageView2);
            } else {
                android.support.v4.media.h_2.f(this.context, 2131231529, imageView2);
            }
        }
        // Only 0 and 1 take the singular, so 1 shows "1 like" and 5 shows "5 likes".
        int totalLikes = reviewDataModel.getTotal_likes();
        if (totalLikes == 0 || totalLikes == 1) {
            customTextView.setText(totalLikes + " like");
        } else {
            customTextView.setText(totalLikes + " likes");
        }
        // Each handler gets the adapter plus this row's model and/or bind-time position. They
        // therefore act on the row as it was when it was bound.
        imageView.setOnClickListener(new ReviewListLikeClickListener(this, reviewDataModel, position));
        imageView2.setOnClickListener(new ReviewActionClickListener2(this, position, imageView2, reviewDataModel));
        imageView5.setOnClickListener(new ReviewClickListener3(this, position, reviewDataModel));
        customTextView.setOnClickListener(new ReviewClickListener2(this, reviewDataModel, position));
        customTextView2.setOnClickListener(new ReviewerNameClickListener(this, position));
        // The user picture and poster views are null-checked before listeners are set. The like,
        // flag, share, like-count and username views are assumed to be present.
        if (imageView4 != null) {
            imageView4.setOnClickListener(new ReviewProfileClickListener(this, position));
        }
        if (imageView3 != null) {
            imageView3.setOnClickListener(new ReviewMovieClickListener(this, reviewDataModel));
        }
    }

    /**
     * Fills a row from reviews at position. Which branch runs depends on the comment type,
     * compared case-insensitively: "text" uses the text holder, "audio" uses the audio holder, and
     * anything else uses the video holder. This matches getItemViewType, so each cast gets the
     * holder type that onCreateViewHolder made. A null or empty list binds nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        List<ReviewDataModel> reviewList = this.reviews;
        if (reviewList != null && reviewList.size() > 0) {
            final ReviewDataModel reviewDataModel = this.reviews.get(position);
            // A null comment type throws here, just as it does in getItemViewType.
            if (reviewDataModel.getComment_type().equalsIgnoreCase("text")) {
                TextReviewViewHolder textReviewViewHolder = (TextReviewViewHolder) holder;
                textReviewViewHolder.usernameText.setText(reviewDataModel.getUser_name());
                textReviewViewHolder.followButton.setVisibility(View.GONE);
                final String posterPath = reviewDataModel.getPoster_path();
                // A poster path that starts with "https" is used as it is. Any other path, null
                // included, is passed to f_2.e together with the image base address.
                String posterUrl = (posterPath == null || !posterPath.startsWith("https")) ? androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterPath) : posterPath;
                Glide.with(this.context).load(posterUrl).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(textReviewViewHolder.posterImage);
                Glide.with(this.context).load(reviewDataModel.getProfile_image()).placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).into(textReviewViewHolder.userPic);
                // The comment is shown whole when it has at most 100 characters and splitting on
                // newlines gives at most two parts, or when the user already expanded it. For
                // example, a 60-character comment with three lines is still cut and gets the
                // label.
                if (reviewDataModel.getComment().length() <= 100 && reviewDataModel.getComment().split("\n").length <= 2) {
                    textReviewViewHolder.reviewText.setText(reviewDataModel.getComment());
                } else if (reviewDataModel.isViewMoreClick()) {
                    textReviewViewHolder.reviewText.setText(reviewDataModel.getComment());
                } else {
                    // The first 100 characters are kept, so a 150-character comment keeps
                    // characters 0 to 99. The clickable span then starts right after that cut, at
                    // index 100, and covers nine characters, which is the length of the
                    // "...more''" label.
                    String shortComment = reviewDataModel.getComment().substring(0, Math.min(reviewDataModel.getComment().length(), 100));
                    String reviewTextSubStr = androidx.activity.f_2.e(shortComment, "...more''");
                    SpannableString spannableString = new SpannableString(reviewTextSubStr);
                    // the trailing "...more" label expands the full comment
                    spannableString.setSpan(new ClickableSpan() {
                        // Tapping the label shows the full comment at once and flips the model's
                        // viewMoreClick flag, so later binds of this row also show the full text.
                        // Analytics failures are printed and do not undo the expansion.
                        @Override
                        public void onClick(View view) {
                            textReviewViewHolder.reviewText.setText(reviewDataModel.getComment());
                            // The flag is toggled, not set. A second toggle of the same row would
                            // make the next bind cut the comment again.
                            ReviewListAdapter.this.reviews.get(position).setViewMoreClick(!ReviewListAdapter.this.reviews.get(position).isViewMoreClick());
                            try {
                                Properties properties = new Properties();
                                properties.addAttribute("more_click", "yes");
                                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance((context));
                                MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Review", properties);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            // Draws the label in the accent color without the default link
                            // underline.
                            textPaint.setColor(ReviewListAdapter.this.context.getResources().getColor(R.color.selected_color_new));
                            textPaint.setUnderlineText(false);
                        }
                    }, shortComment.length(), shortComment.length() + 9, 33);
                    textReviewViewHolder.reviewText.setText(spannableString);
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan, and the label could not be clicked.
                    textReviewViewHolder.reviewText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // The holder's views are copied into locals so they can be passed to
                // bindReviewControls in its parameter order. The audio and video branches repeat
                // this with their own holders.
                LinearLayout linearLayout = textReviewViewHolder.flagButton;
                CustomTextView customTextView2 = textReviewViewHolder.likeCountText;
                ImageView imageViewLikeIcon = textReviewViewHolder.likeIcon;
                ImageView imageView2 = textReviewViewHolder.flagIcon;
                ImageView imageView3 = textReviewViewHolder.posterImage;
                ImageView imageView4 = textReviewViewHolder.userPic;
                ImageView imageView5 = textReviewViewHolder.shareIcon;
                CustomTextView customTextViewUsername = textReviewViewHolder.usernameText;
                CustomTextView customTextView3 = textReviewViewHolder.ratingCountText;
                CustomTextView customTextView4 = textReviewViewHolder.ratingLabel;
                RecyclerView recyclerView = textReviewViewHolder.starRecycler;
                RelativeLayout ratingLayout = textReviewViewHolder.ratingLayout;
                bindReviewControls(linearLayout, position, reviewDataModel, customTextView2, imageViewLikeIcon, imageView2, imageView3, imageView4, imageView5, customTextViewUsername, customTextView3, customTextView4, recyclerView, ratingLayout);
                // Only the review's author, matched by an exact id comparison, sees the edit and
                // delete buttons. Text reviews are the only type that shows the edit button.
                if (this.currentUserId.equals(reviewDataModel.getUser_id())) {
                    textReviewViewHolder.profileButtonLayout.setVisibility(View.VISIBLE);
                    textReviewViewHolder.editButton.setVisibility(View.VISIBLE);
                    final int reviewPosition = position;
                    // The editor receives the comment id, title, text, media id and type, and
                    // "from" set to "edit_review". The context is cast to DashboardActivity to
                    // find the nav controller. A failed cast or a bad index is caught and printed,
                    // and no navigation happens.
                    textReviewViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ReviewListAdapter reviewAdapter2 = ReviewListAdapter.this;
                            int clickedPosition = reviewPosition;
                            Objects.requireNonNull(reviewAdapter2);
                            try {
                                reviewAdapter2.editPosition = clickedPosition;
                                if (reviewAdapter2.reviews.size() >= reviewAdapter2.editPosition) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("comment_id", reviewAdapter2.reviews.get(reviewPosition).getComment_id());
                                    bundle1.putString("title", reviewAdapter2.reviews.get(reviewPosition).getMedia_title());
                                    bundle1.putString("review", reviewAdapter2.reviews.get(reviewPosition).getComment());
                                    bundle1.putString("media_id", reviewAdapter2.reviews.get(reviewPosition).getMedia_id());
                                    bundle1.putString("media_type", reviewAdapter2.reviews.get(reviewPosition).getMedia_type());
                                    bundle1.putString("from", "edit_review");
                                    NavigationHelper.findNavController((DashboardActivity) reviewAdapter2.context).navigate(R.id.nav_build_review, bundle1, null);
                                }
                            } catch (Exception exception2) {
                                exception2.printStackTrace();
                            }
                        }
                    });
                    // Deletes by the bind-time position. deleteReview rebinds every row after a
                    // successful send, which refreshes these captured positions.
                    textReviewViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ReviewListAdapter.deleteReview(ReviewListAdapter.this, position);
                        }
                    });
                } else {
                    textReviewViewHolder.profileButtonLayout.setVisibility(View.GONE);
                }
                return;
            }
            // Audio rows have no review text. They bind a play button instead, and their edit
            // button is always hidden.
            if (reviewDataModel.getComment_type().equalsIgnoreCase("audio")) {
                AudioReviewViewHolder audioReviewViewHolder = (AudioReviewViewHolder) holder;
                audioReviewViewHolder.usernameText.setText(reviewDataModel.getUser_name());
                audioReviewViewHolder.followButton.setVisibility(View.GONE);
                String posterPath2 = reviewDataModel.getPoster_path();
                String posterUrl = (posterPath2 == null || !posterPath2.startsWith("https")) ? androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterPath2) : posterPath2;
                Glide.with(this.context).load(posterUrl).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(audioReviewViewHolder.posterImage);
                Glide.with(this.context).load(reviewDataModel.getProfile_image()).placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).into(audioReviewViewHolder.userPic);
                // The preview method depends on which constructor built the adapter, not on the
                // review's comment type. If no presenter is set, the tap does nothing.
                audioReviewViewHolder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ReviewListAdapter.this.userReviewPresenter != null) {
                            new ReviewPreviewHelper().showVideoReviewPreview(reviewDataModel, ReviewListAdapter.this.context);
                        } else if (ReviewListAdapter.this.profilePresenter != null) {
                            new ReviewPreviewHelper().showAudioReviewPreview(reviewDataModel, ReviewListAdapter.this.context);
                        } else if (ReviewListAdapter.this.reviewPresenter != null) {
                            new ReviewPreviewHelper().showMovieReviewPreview(reviewDataModel, ReviewListAdapter.this.context);
                        }
                    }
                });
                LinearLayout linearLayout2 = audioReviewViewHolder.flagButton;
                CustomTextView customTextView6 = audioReviewViewHolder.likeCountText;
                ImageView imageViewLikeIcon2 = audioReviewViewHolder.likeIcon;
                ImageView imageView6 = audioReviewViewHolder.flagIcon;
                ImageView imageView7 = audioReviewViewHolder.posterImage;
                ImageView imageView8 = audioReviewViewHolder.userPic;
                ImageView imageView9 = audioReviewViewHolder.shareIcon;
                CustomTextView customTextViewUsername2 = audioReviewViewHolder.usernameText;
                CustomTextView customTextView7 = audioReviewViewHolder.ratingCountText;
                CustomTextView customTextView8 = audioReviewViewHolder.ratingLabel;
                RecyclerView recyclerView2 = audioReviewViewHolder.starRecycler;
                RelativeLayout ratingLayout2 = audioReviewViewHolder.ratingLayout;
                bindReviewControls(linearLayout2, position, reviewDataModel, customTextView6, imageViewLikeIcon2, imageView6, imageView7, imageView8, imageView9, customTextViewUsername2, customTextView7, customTextView8, recyclerView2, ratingLayout2);
                // The review's author gets only the delete button here. The edit button is hidden,
                // so audio reviews cannot be edited from this list.
                if (this.currentUserId.equals(reviewDataModel.getUser_id())) {
                    audioReviewViewHolder.profileButtonLayout.setVisibility(View.VISIBLE);
                    audioReviewViewHolder.editButton.setVisibility(View.GONE);
                    audioReviewViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ReviewListAdapter.deleteReview(ReviewListAdapter.this, position);
                        }
                    });
                } else {
                    audioReviewViewHolder.profileButtonLayout.setVisibility(View.GONE);
                }
                return;
            }
            // Any comment type that is neither text nor audio, in any letter case, is bound as a
            // video row.
            VideoReviewViewHolder videoReviewViewHolder = (VideoReviewViewHolder) holder;
            videoReviewViewHolder.usernameText.setText(reviewDataModel.getUser_name());
            videoReviewViewHolder.followButton.setVisibility(View.GONE);
            String posterPath3 = reviewDataModel.getPoster_path();
            // The same poster address is loaded into two image views, imagePoster and posterImage,
            // which only the video layout has both of.
            String posterUrl3 = (posterPath3 == null || !posterPath3.startsWith("https")) ? androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterPath3) : posterPath3;
            ((RequestBuilder<?>) com.bumptech.glide.Glide.with(this.context).load(posterUrl3)).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(videoReviewViewHolder.imagePoster);
            ((RequestBuilder<?>) com.bumptech.glide.Glide.with(this.context).load(posterUrl3)).placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders).into(videoReviewViewHolder.posterImage);
            // A null profile image loads the default drawable directly, so the avatar never stays
            // empty.
            if (reviewDataModel.getProfile_image() != null) {
                Glide.with(this.context).load(reviewDataModel.getProfile_image()).placeholder(R.drawable.ic_profile).error(R.drawable.default_profile).into(videoReviewViewHolder.userPic);
            } else {
                Glide.with(this.context).load(Integer.valueOf(R.drawable.default_profile)).placeholder(R.drawable.default_profile).into(videoReviewViewHolder.userPic);
            }
            // The preview is chosen the same way as for audio rows, by which presenter is set.
            videoReviewViewHolder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ReviewListAdapter.this.userReviewPresenter != null) {
                        new ReviewPreviewHelper().showVideoReviewPreview(reviewDataModel, ReviewListAdapter.this.context);
                    } else if (ReviewListAdapter.this.profilePresenter != null) {
                        new ReviewPreviewHelper().showAudioReviewPreview(reviewDataModel, ReviewListAdapter.this.context);
                    } else if (ReviewListAdapter.this.reviewPresenter != null) {
                        new ReviewPreviewHelper().showMovieReviewPreview(reviewDataModel, ReviewListAdapter.this.context);
                    }
                }
            });
            LinearLayout linearLayout3 = videoReviewViewHolder.flagButton;
            CustomTextView customTextView10 = videoReviewViewHolder.likeCountText;
            ImageView imageViewLikeIcon3 = videoReviewViewHolder.likeIcon;
            ImageView imageView10 = videoReviewViewHolder.flagIcon;
            ImageView imageView11 = videoReviewViewHolder.posterImage;
            ImageView imageView12 = videoReviewViewHolder.userPic;
            ImageView imageView13 = videoReviewViewHolder.shareIcon;
            CustomTextView customTextViewUsername3 = videoReviewViewHolder.usernameText;
            CustomTextView customTextView11 = videoReviewViewHolder.ratingCountText;
            CustomTextView customTextView12 = videoReviewViewHolder.ratingLabel;
            RecyclerView recyclerView3 = videoReviewViewHolder.starRecycler;
            RelativeLayout ratingLayout3 = videoReviewViewHolder.ratingLayout;
            bindReviewControls(linearLayout3, position, reviewDataModel, customTextView10, imageViewLikeIcon3, imageView10, imageView11, imageView12, imageView13, customTextViewUsername3, customTextView11, customTextView12, recyclerView3, ratingLayout3);
            // As with audio rows, the author gets only the delete button and the edit button stays
            // hidden.
            if (this.currentUserId.equals(reviewDataModel.getUser_id())) {
                videoReviewViewHolder.profileButtonLayout.setVisibility(View.VISIBLE);
                videoReviewViewHolder.editButton.setVisibility(View.GONE);
                videoReviewViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReviewListAdapter.deleteReview(ReviewListAdapter.this, position);
                    }
                });
            } else {
                videoReviewViewHolder.profileButtonLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Types 0, 1 and 2 inflate the text, audio and video layouts. The values must match what
     * getItemViewType returns, since any other type gets null and RecyclerView cannot use a null
     * holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Records the last requested type, overwriting it on each call.
        this.viewType = viewType;
        if (viewType == 0) {
            return new TextReviewViewHolder(LayoutInflater.from(this.context).inflate(R.layout.reviews_list_item, parent, false));
        }
        if (viewType == 1) {
            return new AudioReviewViewHolder(LayoutInflater.from(this.context).inflate(R.layout.audio_review_list_item, parent, false));
        }
        if (viewType == 2) {
            return new VideoReviewViewHolder(LayoutInflater.from(this.context).inflate(R.layout.video_review_list_item, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Other case variants of text and audio match as in binding, and every other value gives
        // 2, the video type. A null type throws NullPointerException in the switch.
        String commentType = this.reviews.get(position).getComment_type();
        return switch (commentType) {
            case "text" -> 0;
            case "audio" -> 1;
            case "video" -> 2;
            default -> commentType.equalsIgnoreCase("text") ? 0 : (commentType.equalsIgnoreCase("audio") ? 1 : 2);
        };
    }

    /**
     * The id is the row's position, so the same review gets a new id whenever rows above it are
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reads the list's size directly, so a null list passed to setReviews throws here.
     */
    @Override
    public int getItemCount() {
        return this.reviews.size();
    }

    /**
     * Callback with an action code, the row position and its model, supplied to every constructor.
     */
    public interface ReviewActionListener {
        void onReviewAction(int action, int position, ReviewDataModel reviewDataModel);
    }

    /**
     * Holds the views of one audio row, looked up by id once when the holder is created. A view id
     * missing from the inflated layout leaves its field null, and the binding code then throws
     * when it uses that field.
     */
    public static final class AudioReviewViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView usernameText;
        public CustomTextView ratingCountText;
        public CustomTextView ratingLabel;
        public ImageView playButton;
        public AppCompatButton followButton;
        public ImageView flagIcon;
        public ImageView likeIcon;
        public ImageView shareIcon;
        public CustomTextView likeCountText;
        public RecyclerView starRecycler;
        public LinearLayout flagButton;
        public RelativeLayout profileButtonLayout;
        public AppCompatButton deleteButton;
        public AppCompatButton editButton;
        public ImageView posterImage;
        public RelativeLayout ratingLayout;

        /**
         * The lookups run once per holder, so rebinding a recycled row does not repeat these
         * findViewById calls.
         */
        public AudioReviewViewHolder(View view) {
            super(view);
            this.userPic = view.findViewById(R.id.user_pic);
            this.usernameText = view.findViewById(R.id.txt_username);
            this.ratingCountText = view.findViewById(R.id.txt_rat_count);
            this.ratingLabel = view.findViewById(R.id.rating_label);
            this.playButton = view.findViewById(R.id.play_button);
            this.followButton = view.findViewById(R.id.btn_follow);
            this.flagIcon = view.findViewById(R.id.img_flag);
            this.likeIcon = view.findViewById(R.id.img_like);
            this.shareIcon = view.findViewById(R.id.img_share);
            this.likeCountText = view.findViewById(R.id.txt_like_count);
            this.posterImage = view.findViewById(R.id.poster);
            this.starRecycler = view.findViewById(R.id.rv_star);
            this.deleteButton = view.findViewById(R.id.btn_delete);
            this.editButton = view.findViewById(R.id.btn_edit);
            this.flagButton = view.findViewById(R.id.btn_flag);
            this.profileButtonLayout = view.findViewById(R.id.rl_profile_btn);
            this.ratingLayout = view.findViewById(R.id.rl_rating);
        }
    }

    /**
     * Holds the views of one text row. It adds reviewText and has no play button; every other
     * field matches the audio holder.
     */
    public static final class TextReviewViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView usernameText;
        public CustomTextView ratingCountText;
        public CustomTextView reviewText;
        public CustomTextView ratingLabel;
        public AppCompatButton followButton;
        public ImageView flagIcon;
        public ImageView likeIcon;
        public ImageView shareIcon;
        public CustomTextView likeCountText;
        public RecyclerView starRecycler;
        public LinearLayout flagButton;
        public RelativeLayout profileButtonLayout;
        public AppCompatButton deleteButton;
        public AppCompatButton editButton;
        public ImageView posterImage;
        public RelativeLayout ratingLayout;

        /**
         * The lookups run once per holder, so rebinding a recycled row does not repeat these
         * findViewById calls.
         */
        public TextReviewViewHolder(View view) {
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
            this.reviewText = view.findViewById(R.id.txt_review);
            this.posterImage = view.findViewById(R.id.poster);
            this.ratingLayout = view.findViewById(R.id.rl_rating);
            this.starRecycler = view.findViewById(R.id.rv_star);
            this.deleteButton = view.findViewById(R.id.btn_delete);
            this.editButton = view.findViewById(R.id.btn_edit);
            this.flagButton = view.findViewById(R.id.btn_flag);
            this.profileButtonLayout = view.findViewById(R.id.rl_profile_btn);
        }
    }

    /**
     * Holds the views of one video row. Besides the fields the audio holder has, it keeps a second
     * poster view, imagePoster, which the binding code loads with the same image as posterImage.
     */
    public static final class VideoReviewViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView usernameText;
        public CustomTextView ratingCountText;
        public CustomTextView ratingLabel;
        public AppCompatButton followButton;
        public ImageView flagIcon;
        public ImageView likeIcon;
        public ImageView shareIcon;
        public CustomTextView likeCountText;
        /**
         * Loaded with the same poster address as posterImage during binding.
         */
        public ImageView imagePoster;
        public ImageView playButton;
        public RecyclerView starRecycler;
        public LinearLayout flagButton;
        public RelativeLayout profileButtonLayout;
        public AppCompatButton deleteButton;
        public AppCompatButton editButton;
        public ImageView posterImage;
        public RelativeLayout ratingLayout;

        /**
         * The lookups run once per holder, so rebinding a recycled row does not repeat these
         * findViewById calls.
         */
        public VideoReviewViewHolder(View view) {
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
            this.starRecycler = view.findViewById(R.id.rv_star);
            this.deleteButton = view.findViewById(R.id.btn_delete);
            this.editButton = view.findViewById(R.id.btn_edit);
            this.flagButton = view.findViewById(R.id.btn_flag);
            this.profileButtonLayout = view.findViewById(R.id.rl_profile_btn);
            this.playButton = view.findViewById(R.id.play_button);
            this.ratingLayout = view.findViewById(R.id.rl_rating);
            this.posterImage = view.findViewById(R.id.poster);
        }
    }
}
