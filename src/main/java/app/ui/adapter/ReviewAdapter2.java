/*
 * Shows reviews as full-size pages, each using one of three layouts chosen by the review's
 * comment_type: text, audio or video. getItemViewType and onCreateViewHolder share the codes 0, 1
 * and 2, and onBindViewHolder casts each holder by the same type string. Binding loads the
 * review's poster path into the pictures, shortens long text behind a tappable suffix and wires
 * play buttons to the review preview helper. bindRating then fills in the rating figure and label
 * and attaches the name, picture and image click listeners. The current user id is read once from
 * the session at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.callbacks3.PostPresenter;
import app.dialogs.ReviewPreviewHelper;
import navigation.NavigationHelper;
import app.text.TextColorHelper;

public final class ReviewAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ReviewDataModel> reviews;
    /**
     * Must be non-null when the adapter is built, because the constructor reads its session; the
     * play listeners check it again at tap time.
     */
    public PostPresenter userSession;
    /**
     * Always this adapter. The anonymous listeners below pass it on because, inside them, this
     * refers to the listener.
     */
    public ReviewAdapter2 owner;
    public String currentUserId;
    public ReviewAdapter2(Context context, PostPresenter userSession) {
        this.context = context;
        this.reviews = new ArrayList<>();
        this.userSession = userSession;
        this.owner=this;
        // Read only once, here; the play listeners ask the session for the id again on each tap
        // instead of using this copy.
        this.currentUserId = userSession.session.getCurrentUserId();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These codes must match getItemViewType. Type -1 (unknown comment_type) gets an empty
        // view.
        switch (viewType) {
            case 0:
                // Each layout is inflated against parent without attaching it, so parent supplies
                // the layout params and RecyclerView does the attaching.
                View view0 = LayoutInflater.from(context).inflate(R.layout.text_review_slider, parent, false);
                return new TextReviewViewHolder(view0);
            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.audio_review_slider, parent, false);
                return new AudioReviewViewHolder(view1);
            case 2:
                View view2 = LayoutInflater.from(context).inflate(R.layout.video_review_slider, parent, false);
                return new VideoReviewViewHolder(view2);
        }
        View emptyView = new View(context);
        // The pager requires every page to fill it.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the blank
        // view.
        return new RecyclerView.ViewHolder(emptyView) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int pos) {
        if(reviews!=null && reviews.size()>0) {
            ReviewDataModel review = reviews.get(pos);
            String imagePath = review.getPoster_path();
            // Only a non-null path that already starts with "https" is used as it is. A null path,
            // or one starting any other way, is passed to f_2.e together with the image base
            // address.
            if (imagePath == null || !imagePath.startsWith("https")) {
                imagePath = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", imagePath);
            }
            String reviewType = review.getComment_type();
            // A type outside the three cases binds nothing, which matches the empty view created
            // for it.
            switch (reviewType) {
                case "text" -> {
                    // This cast matches because getItemViewType maps "text" to 0, and
                    // onCreateViewHolder builds a TextReviewViewHolder for 0.
                    TextReviewViewHolder textReview_holder = (TextReviewViewHolder) v;
                    textReview_holder.usernameText.setText(review.getUser_name());
                    RequestManager manager = Glide.with(context);
                    RequestBuilder<Drawable> requestManager = manager.load(imagePath);
                    // The default profile picture is shown while loading and stays if loading
                    // fails.
                    RequestBuilder<Drawable> error = requestManager.placeholder(R.drawable.default_profile).error(R.drawable.default_profile);
                    error.into(textReview_holder.userPic);
                    // split drops trailing empty strings, so "ab\n\n" counts as one line, not
                    // three.
                    String[] allLines = review.getComment().split("\n");
                    // A comment is shown whole only if it has at most 100 characters and at most
                    // two lines, so 80 characters over three lines is still shortened.
                    if (review.getComment().length() <= 100 && allLines.length <= 2) {
                        textReview_holder.reviewText.setText(review.getComment());
                    } else {
                        // Math.min keeps substring in range for short comments with many lines: a
                        // 60-character comment over three lines keeps all 60 characters and still
                        // gets the suffix.
                        String fullReview = review.getComment().substring(0, Math.min(review.getComment().length(), 100));
                        String str = androidx.activity.f_2.e(fullReview, "...more''");
                        SpannableString spannableString = new SpannableString(str);

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the suffix swaps in the full comment as plain text, so
                                // the suffix and its span disappear.
                                textReview_holder.reviewText.setText(review.getComment());
                                // The analytics call is wrapped so that a failure there only
                                // prints a stack trace; the text has already been expanded by
                                // then.
                                try {
                                    Properties properties = new Properties();
                                    properties.addAttribute("more_click", "yes");
                                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Draws the suffix in the selected colour without the default link
                                // underline.
                                ds.setColor(context.getResources().getColor(R.color.selected_color_new));
                                ds.setUnderlineText(false);
                            }
                        };

                        // the span covers the appended "...more''" suffix
                        spannableString.setSpan(clickableSpan, fullReview.length(), fullReview.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textReview_holder.reviewText.setText(spannableString);
                        // Without LinkMovementMethod, taps on the text would not reach the
                        // ClickableSpan.
                        textReview_holder.reviewText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // For text reviews the user picture is passed as primaryImage, so tapping it
                    // triggers the CastClickListener and no MediaClickListener2 is attached.
                    bindRating(review, textReview_holder.userPic, null, textReview_holder.usernameText, textReview_holder.ratingCountText, textReview_holder.ratingLabel);
                    return;
                }
                case "audio" -> {
                    AudioReviewViewHolder audioReview_holder = (AudioReviewViewHolder) v;
                    audioReview_holder.usernameText.setText(review.getUser_name());
                    RequestManager manager2 = Glide.with(context);
                    RequestBuilder<Drawable> requestManager2 = manager2.load(imagePath);
                    RequestBuilder<Drawable> error2 = requestManager2.placeholder(R.drawable.default_profile).error(R.drawable.default_profile);
                    error2.into(audioReview_holder.userPic);
                    // The listener captures this bind's review and pos, and a new listener
                    // replaces it on every bind.
                    audioReview_holder.playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a session, the tap does nothing.
                            if (userSession != null) {
                                ReviewPreviewHelper reviewHelper=new ReviewPreviewHelper();
                                reviewHelper.showReviewPreviewWithActions(review, context, pos, userSession.session.getCurrentUserId(), reviews, owner, null,userSession);
                            }
                        }
                    });
                    // Audio reviews have no separate image, so primaryImage is null and the user
                    // picture gets the MediaClickListener2 instead.
                    bindRating(review, null, audioReview_holder.userPic, audioReview_holder.usernameText, audioReview_holder.ratingCountText, audioReview_holder.ratingLabel);
                    return;
                }
                case "video" -> {
                    VideoReviewViewHolder videoReview_holder = (VideoReviewViewHolder) v;
                    videoReview_holder.usernameText.setText(review.getUser_name());
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(imagePath)).placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders)).into(videoReview_holder.posterImage);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imagePath).placeholder(R.drawable.default_profile)).error(R.drawable.default_profile)).into(videoReview_holder.userPic);
                    videoReview_holder.playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (userSession != null) {
                                ReviewPreviewHelper reviewHelper=new ReviewPreviewHelper();
                                reviewHelper.showReviewPreviewWithActions(review, context, pos, userSession.session.getCurrentUserId(), reviews, owner, null,userSession);
                            }
                        }
                    });

                    // Video reviews pass both images, so the poster gets the CastClickListener and
                    // the user picture gets the MediaClickListener2.
                    bindRating(review, videoReview_holder.posterImage, videoReview_holder.userPic, videoReview_holder.usernameText, videoReview_holder.ratingCountText, videoReview_holder.ratingLabel);
                }
            }
        }
    }

    /**
     * context must be a DashboardActivity that contains nav_host_fragment. A failed cast or a
     * navigation error is caught below, its stack trace is printed, and no screen opens.
     */
    public final void navigateToMovieDetail(String endPoint, String mediaType) {
        try {

            Bundle bundle = new Bundle();
            bundle.putString("end_point", endPoint);
            bundle.putString("media_type", mediaType);

            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

            // The nav controller is found from the activity's host view, not from a tapped view,
            // so this works from outside any row.
            NavigationHelper.findNavController(((DashboardActivity) context).findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_movie_detail, bundle, navOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * primaryImage and userPic may be null, and only the non-null ones get listeners; the three
     * text views are required.
     */
    public final void bindRating(ReviewDataModel review, ImageView primaryImage, ImageView userPic,
                            CustomTextView clickTarget, CustomTextView ratingCountText,
                            CustomTextView ratingLabel) {
        if (review.getUser_rating() != null) {
            // A non-numeric rating throws NumberFormatException, which nothing here catches. "NaN"
            // does parse but fails every band test, so the label is hidden.
            float rating = Float.parseFloat(review.getUser_rating());
            // The figure shows the raw string, so "6.50" stays "6.50" rather than the parsed
            // value.
            ratingCountText.setText("" + review.getUser_rating());
            // Both views are made visible again first, because a reused holder may still have them
            // hidden from an earlier review.
            ratingCountText.setVisibility(View.VISIBLE);
            ratingLabel.setVisibility(View.VISIBLE);

            // The bands are upper-inclusive: (0,2] Fried, (2,4] Frown, (4,6] Fair, (6,8] Fab,
            // above 8 Frenzied; for example "6.5" gives Fab. A rating of 0 or below hides the
            // label.
            if (rating > 0.0f && rating <= 2.0f) {
                ratingLabel.setText("Fried");
                TextColorHelper.setTextColor(context, R.color.color_fried, ratingLabel);
            } else if (rating > 2.0f && rating <= 4.0f) {
                ratingLabel.setText("Frown");
                TextColorHelper.setTextColor(context, R.color.color_frown, ratingLabel);
            } else if (rating > 4.0f && rating <= 6.0f) {
                ratingLabel.setText("Fair");
                TextColorHelper.setTextColor(context, R.color.color_fair, ratingLabel);
            } else if (rating > 6.0f && rating <= 8.0f) {
                ratingLabel.setText("Fab");
                TextColorHelper.setTextColor(context, R.color.color_fab, ratingLabel);
            } else if (rating > 8.0f) {
                ratingLabel.setText("Frenzied");
                TextColorHelper.setTextColor(context, R.color.selected_color_new, ratingLabel);
            } else {
                ratingLabel.setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the layout space of both views.
            ratingLabel.setVisibility(View.INVISIBLE);
            ratingCountText.setVisibility(View.INVISIBLE);
        }

        // Username click
        clickTarget.setOnClickListener(new ActionClickListener2(this, review, 1));

        // Profile pic click (audio and video reviews)
        if (userPic != null) {
            userPic.setOnClickListener(new MediaClickListener2(this, review, 0));
        }

        // Image click (text and video reviews)
        if (primaryImage != null) {
            primaryImage.setOnClickListener(new CastClickListener(this, review, 3));
        }
    }


    @Override
    public int getItemCount() {
        // reviews is created empty and size() is called on it without a check, so it must stay
        // non-null.
        return reviews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null comment_type throws here. Unknown types return -1, which onCreateViewHolder gives
        // an empty view.
        return switch (reviews.get(position).getComment_type()) {
            case "text" -> 0;
            case "audio" -> 1;
            case "video" -> 2;
            default -> -1;
        };
    }


    /**
     * Static, so holders keep no reference to the adapter; their views are looked up once per
     * holder.
     */
    public static final class TextReviewViewHolder extends RecyclerView.ViewHolder {
         public CustomTextView usernameText, ratingCountText, reviewText, ratingLabel;
         public RecyclerView starsRecycler;
         public ImageView userPic;

        public TextReviewViewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.user_pic);
            usernameText = itemView.findViewById(R.id.txt_username);
            ratingCountText = itemView.findViewById(R.id.txt_rat_count);
            reviewText = itemView.findViewById(R.id.txt_review);
            ratingLabel = itemView.findViewById(R.id.rating_label);
            starsRecycler = itemView.findViewById(R.id.rv_star);
        }
    }

    /**
     * Uses the same lookups as the text holder minus the review text, plus a play button.
     */
    public static final class AudioReviewViewHolder extends RecyclerView.ViewHolder {
         public CustomTextView usernameText, ratingCountText, ratingLabel;
         public RecyclerView starsRecycler;
         public ImageView userPic, playButton;

        public AudioReviewViewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.user_pic);
            usernameText = itemView.findViewById(R.id.txt_username);
            ratingCountText = itemView.findViewById(R.id.txt_rat_count);
            ratingLabel = itemView.findViewById(R.id.rating_label);
            playButton = itemView.findViewById(R.id.play_button);
            starsRecycler = itemView.findViewById(R.id.rv_star);
        }
    }

    /**
     * Adds a poster image to the audio holder's lookups.
     */
    public static final class VideoReviewViewHolder extends RecyclerView.ViewHolder {
         public CustomTextView usernameText, ratingCountText, ratingLabel;
         public RecyclerView starsRecycler;
         public ImageView userPic, posterImage, playButton;

        public VideoReviewViewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.user_pic);
            usernameText = itemView.findViewById(R.id.txt_username);
            ratingCountText = itemView.findViewById(R.id.txt_rat_count);
            ratingLabel = itemView.findViewById(R.id.rating_label);
            posterImage = itemView.findViewById(R.id.img_poster);
            playButton = itemView.findViewById(R.id.play_button);
            starsRecycler = itemView.findViewById(R.id.rv_star);
        }
    }
}
