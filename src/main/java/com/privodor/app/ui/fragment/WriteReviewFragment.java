/*
 * Drives one screen for writing, editing or viewing a review of a media title. setupViews reads
 * the arguments to choose the mode: no "from" value starts a new review, "edit_review" prefills a
 * comment, and any other value loads an existing review by comment id. It then fetches the
 * existing rating and the daily review stats, and routes every clickable view to one onClick
 * switch. onClick moves between text, audio and video input, records audio while a 100 ms ticker
 * updates the timer and an amplitude buffer, and on submit checks the rating, word count, daily
 * limits and file length before passing the review to the presenter. Presenter results come back
 * through the FragmentCallbacks methods, which re-enable buttons, show messages or points dialogs,
 * or navigate up.
 */
package com.privodor.app.ui.fragment;

import app.util.ResponseErrorUtil;

import app.listeners.DismissAndStopClickListener;
import app.listeners.InviteShareClickListener;
import app.listeners.ReviewThumbnailCallback;
import app.listeners.RatingLabelListener;
import app.listeners.ReviewStatsCallback;
import app.listeners.WriteReviewCountdownTimer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.r0_2;
import androidx.navigation.NavOptions;

import format.ZeroPadder;

import player.PlayerBuilder;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.moengage.core.Properties;

import app.databinding.ProductDetailBinding;

import tint.ImageTintHelper;

import app.text.TextColorHelper;

import app.listener.FragmentCallbacks;

import com.google.android.exoplayer2.util.Assertions;

import app.support.AppUtils;
import app.support.FilePathResolver;
import app.support.NetworkUtils;
import app.support.ReviewMediaUploader;
import app.support.SnackbarHelper;

import app.endpoints.ApiEndpoints;

import navigation.NavigationHelper;

import app.ui.adapter.MultiActionClickListener2;
import app.ui.adapter.ReviewActionClickListener;
import app.ui.adapter.ReviewListAdapter;

import base.BaseActivity;
import base.BaseFragment;

import app.dialogs.PointsDialogHelper;

import mvp.BasePresenter;

import player.ExoPlayerHolder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import app.callbacks3.FeedbackPresenter;
import app.callbacks3.GuardedCallback;

import json.JsonParser;
import app.model.JsonResponse;


import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so one onClick handles every wired view, and FragmentCallbacks
 * so the presenter can report results. Many of the interface's callbacks have empty bodies here.
 */
public class WriteReviewFragment extends BaseFragment implements View.OnClickListener, FragmentCallbacks {

    /**
     * Static, so it outlives this fragment instance. It is set from the "pos" argument when
     * "actor_movie" is present or when an existing review is loaded, and otherwise keeps its last
     * value.
     */
    public static int actorPosition = -1;
    /**
     * A static like count: -1 until a successful like or dislike response copies totalLikes into
     * it.
     */
    public static int savedLikeCount = -1;
    /**
     * Static state: onLikeResponse sets it to 0. A flag tap turns 0 into 2 and turns any other
     * value, including the initial -1, into 1.
     */
    public static int flagState = -1;

    /**
     * Non-null only between startVoiceRecording and stopMedia or releaseFailedRecorder, both of
     * which release and null it. The ticker samples amplitude only while it is set.
     */
    public MediaRecorder recorder;
    /**
     * Plays the recorded or picked audio. playAudioPreview replaces it with a fresh instance on
     * each call, and onDestroyView releases it.
     */
    public MediaPlayer mediaPlayer;
    public ProductDetailBinding binding;
    /**
     * audioFilePath is the recorded or picked audio file. warningText falls back to the data
     * manager's content warning and then to "no". mediaId, or else tmdbId together with mediaType,
     * identifies the reviewed title.
     */
    public String audioFilePath, warningText, mediaId, tmdbId, mediaType, mediaTitle, reviewComment, userName, posterPath, rating, commentId, reviewerUserId;
    public Context context;
    /**
     * Boxed flags filled by bindReviewData and updated by onLikeResponse and the flag tap. The
     * like, dislike and flag branches of onClick unbox them, so they must be set before those
     * taps.
     */
    public Boolean isLiked, isDisliked, isReported, isFlagged;
    /**
     * Copied from setupViews' appThemeLoading argument. In write mode, a true value makes the
     * presenter's submitReport run.
     */
    public boolean loadDraft;
    public String audioLabel;
    /**
     * "review" for a new review, or otherwise the "from" argument ("edit_review", "view_review" or
     * another value). setupViews lays out the screen from it, and the submit paths branch on
     * "edit_review".
     */
    public String mode = "review";
    /**
     * Set to 0 by the audio-pick tap, 1 by the microphone and record taps, and 101 when the
     * video-pick tap has to ask for permissions.
     */
    public int pickerRequestCode = 101;
    /**
     * Request code for the audio GET_CONTENT picker, matched in onActivityResult. The video
     * chooser uses the literal 1000 instead.
     */
    public int audioPickRequestCode = 12021;
    public int totalLikes;
    /**
     * True between a start tap and the next stop tap on the record button. releaseFailedRecorder
     * resets it if the recorder fails.
     */
    public boolean isRecording = false;
    /**
     * Play/pause toggle of the play button, flipped before playback actually starts or pauses.
     */
    public boolean isPlaying = false;
    public int totalTime;
    /**
     * ExoPlayer wrappers built in showVideoPreview. audioPlayer plays local paths, and videoPlayer
     * holds remote https sources.
     */
    public ExoPlayerHolder audioPlayer;
    public ExoPlayerHolder videoPlayer;
    public PlayerView playerView;
    public Bitmap thumbnailBitmap;

    /**
     * Length given to a new WriteReviewCountdownTimer when play resumes after a pause.
     */
    public long playbackDurationMillis;
    /**
     * Position and length captured on pause. If the position is below the length, play resumes in
     * place; otherwise the clip restarts through playAudioPreview. Example: paused at 40000 of
     * 90000 ms resumes, while 90000 of 90000 restarts.
     */
    public int playbackPositionMillis = 0;
    /**
     * Counts down during playback. It is cancelled on pause and in onDestroyView.
     */
    public WriteReviewCountdownTimer playbackTimer;
    public long playbackLengthMillis = 0L;

    /**
     * Selects the submit path in the continue tap. It is compared with equalsIgnoreCase, so the
     * initial "Text" behaves like the "text" set by the text-review tap. Other values set in this
     * class are "audio", "video", "video_record" and "video_gallery".
     */
    public String reviewType = "Text";
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * 1 for the storage-and-microphone request and 2 for the camera request.
     * RecordPermissionsCallback is built with this fragment and can read this public field.
     */
    public int permissionStep = 0;

    /**
     * Set from the gallery picker result or from the data manager's selected path at submit. It is
     * reset to "" after a video upload starts and to null when the review type is switched.
     */
    public String videoFilePath = "";
    /**
     * elapsedRealtime at the moment recording started, reset to 0 when it stops. The ticker
     * subtracts it to get the elapsed time.
     */
    public long recordingStartMillis = 0L;

    /**
     * Ring buffer of the last 100 amplitude readings, which is 10 seconds at one reading per 100
     * ms. amplitudeIndex is the next slot to write.
     */
    public int[] amplitudeSamples = new int[100];
    public int amplitudeIndex = 0;
    /**
     * Holds the dataManager, which keeps the selected video path, file type, duration, tokens and
     * user id. It also holds the viewReference attached in onViewReady.
     */
    public FeedbackPresenter presenter;
    /**
     * Daily counts and points from onReviewStatsLoaded, all 0 until that response arrives. 10 is
     * the daily limit both for text reviews (reviewsPostedToday) and for audio/video reviews
     * (avReviewsPostedToday). wordCount follows the text box and must reach 50 for a
     * points-earning text review.
     */
    public int reviewsPostedToday = 0, avReviewsPostedToday = 0, avFrenziPoints = 0, frenziPoints = 0, wordCount = 0;
    /**
     * Read from private shared preferences in setupViews and sent as a "Bearer " header on the
     * direct API calls.
     */
    public String accessToken;
    /**
     * Chat count read from the data manager in setupViews.
     */
    public int serverFlag;
    /** The unread count WriteReviewCallback (app.listeners) keeps, shown with serverFlag on the header's dots. */
    public int sessionFlag;
    /**
     * Followers from the stats response. At least 25 are needed to open the audio and video review
     * modes.
     */
    public int followersCount = 0;
    /**
     * The loaded review for the view mode. bindReviewData reads it, and the flag, follow and share
     * taps use it.
     */
    public ReviewDataModel reviewModel;

    /**
     * Bound to the main looper, so the recording ticker runs on the UI thread, where it updates
     * the binding.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    // Updates the recording time and samples the amplitude every 100 ms
    public final Runnable recordingTicker = new Runnable() {
        @Override
        public final void run() {
            // Stays 0 if the start time is negative. Otherwise it is the milliseconds since
            // startVoiceRecording stored its timestamp.
            long elapsed = 0L;
            if (recordingStartMillis >= 0L) {
                elapsed = SystemClock.elapsedRealtime() - recordingStartMillis;
            }
            // Stored as a plain millisecond count string, for example "65300".
            presenter.dataManager.setDuration(String.valueOf(elapsed));
            // format m:ss
            int minutes = (int) (elapsed / 60000L);
            // Example: an elapsed time of 65300 gives minutes 1 and seconds 65 % 60 = 5. Seconds
            // under 10 go through ZeroPadder.pad with "0"; minutes are neither padded nor capped.
            int seconds = (int) (elapsed / 1000L) % 60;
            String timeText = minutes + ":" + (seconds < 10 ? ZeroPadder.pad("0", seconds) : seconds);

            binding.priceText.setText(timeText);

            // record waveform sample
            if (recorder != null) {
                // getMaxAmplitude reports the peak since its previous call, so each slot holds the
                // peak of one 100 ms tick.
                amplitudeSamples[amplitudeIndex] = recorder.getMaxAmplitude();
                // Wraps from 99 back to 0, overwriting the oldest reading.
                amplitudeIndex = (amplitudeIndex >= amplitudeSamples.length - 1) ? 0 : amplitudeIndex + 1;
            }

            // keep ticking
            uiHandler.postDelayed(recordingTicker, 100L);
        }
    };

    /**
     * Supplies the 0-or-1 suffix added to recorded audio file names.
     */
    public Random random;

    public WriteReviewFragment() {
        random = new Random();
    }

    /**
     * Static binder for the view mode. It hides the loading indicator, and then, when reviewModel
     * is set, copies the model's fields into the fragment. It fills in the likes count, title,
     * rating, author, comment, images, flag and report marks, follow button and own-review
     * controls. The binding, context and presenter must already be set.
     */
    public static void bindReviewData(WriteReviewFragment fragment) {
        fragment.presenter.viewReference.get().hideLoading();
        ReviewDataModel model = fragment.reviewModel;
        if (model != null) {
            fragment.mediaId = model.getMedia_id();
            fragment.reviewerUserId = fragment.reviewModel.getUser_id();
            fragment.mediaType = fragment.reviewModel.getMedia_type();
            fragment.tmdbId = fragment.reviewModel.getTmdb_id();
            fragment.mediaTitle = fragment.reviewModel.getTitle();
            fragment.reviewComment = fragment.reviewModel.getComment();
            fragment.userName = fragment.reviewModel.getUser_name();
            fragment.posterPath = fragment.reviewModel.getPoster_path();
            new AppUtils().timeAgo(fragment.reviewModel.getCommented_at());
            fragment.totalLikes = fragment.reviewModel.getTotal_likes();
            fragment.isLiked = fragment.reviewModel.isIs_liked();
            fragment.isDisliked = fragment.reviewModel.isIs_disliked();
            fragment.isReported = fragment.reviewModel.isIs_reported();
            fragment.isFlagged = fragment.reviewModel.isIs_flagged();
            fragment.rating = fragment.reviewModel.getRating();
            fragment.binding.discountText.setText("" + fragment.totalLikes);
            fragment.binding.nameText.setText(fragment.mediaTitle);
            // A null rating hides the second rating bar but keeps its space (INVISIBLE). Otherwise
            // the string is parsed as a float, so "3.5" shows three and a half stars.
            if (fragment.rating != null) {
                fragment.binding.secondRatingBar.setVisibility(View.VISIBLE);
                fragment.binding.secondRatingBar.setRating(Float.parseFloat(fragment.rating));
            } else {
                fragment.binding.secondRatingBar.setVisibility(View.INVISIBLE);
            }
            fragment.binding.deliveryText.setText(fragment.reviewModel.getUnique_name());
            // The follow button appears only for an author who is neither the current user nor the
            // id in the "FRENZ" config property. If reading that property throws IOException, the
            // button is hidden.
            try {
                if (!fragment.reviewModel.getUser_id().equals(fragment.presenter.dataManager.getCurrentUserId())) {
                    if (!fragment.reviewModel.getUser_id().equals(AppUtils.readConfigProperty("FRENZ", fragment.context))) {
                        fragment.binding.oldPriceText.setVisibility(View.VISIBLE);
                        fragment.updateFollowButton(fragment.reviewModel);
                    } else {
                        fragment.binding.oldPriceText.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.oldPriceText.setVisibility(View.GONE);
                }
            } catch (IOException e) {
                e.printStackTrace();
                fragment.binding.oldPriceText.setVisibility(View.GONE);
            }
            if (fragment.reviewComment != null) {
                fragment.binding.sizeText.setText(fragment.reviewComment);
            }
            if (fragment.userName != null) {
                fragment.binding.returnText.setText(fragment.userName);
            }
            // A path that already starts with "https" is used as it is. Any other value, such as
            // "/abc.jpg", is appended to a fixed image-host base URL, and posterPath then keeps
            // the full URL.
            String profileUrl;
            if (fragment.posterPath != null && fragment.posterPath.startsWith("https")) {
                profileUrl = fragment.posterPath;
            } else {
                profileUrl = "https://image.tmdb.org/t/p/w500" + fragment.posterPath;
            }
            fragment.posterPath = profileUrl;
            if (profileUrl != null) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(fragment.context)
                        .load(fragment.posterPath).centerCrop()).placeholder(R.drawable.default_profile)).error(R.drawable.default_profile))
                        .into(fragment.binding.badgeImage);
            }
            // Unboxes isFlagged and isReported from the model. The flagged hint is hidden as
            // INVISIBLE, so the layout keeps its space.
            if (fragment.isFlagged) {
                fragment.binding.commentHint.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.commentHint.setVisibility(View.INVISIBLE);
            }
            if (fragment.isReported) {
                ImageTintHelper.setTint(fragment.context, R.color.redColor, fragment.binding.attachIcon);
            } else {
                ImageTintHelper.setTint(fragment.context, R.color.white, fragment.binding.attachIcon);
            }
            // Case-insensitive owner check: the info layout is hidden on the user's own review.
            if (fragment.reviewerUserId.equalsIgnoreCase(fragment.presenter.dataManager.getCurrentUserId())) {
                fragment.binding.infoLayout.setVisibility(View.GONE);
            } else {
                fragment.binding.infoLayout.setVisibility(View.VISIBLE);
            }
            fragment.reviewModel.getLikers_data();
            fragment.updateLikeTint(fragment.isLiked);
            fragment.isDisliked.booleanValue();
            // Recomputes the poster URL from the model with the same rule. One bitmap request then
            // goes to two targets: ReviewThumbnailCallback, which receives this fragment, and the
            // background image view.
            String reviewPosterPath = fragment.reviewModel.getPoster_path();
            String posterUrl = reviewPosterPath == null || !reviewPosterPath.startsWith("https")
                    ? "https://image.tmdb.org/t/p/w500" + reviewPosterPath : reviewPosterPath;
            com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(fragment.context).asBitmap();
            requestBuilder = requestBuilder.load(posterUrl);
            requestBuilder.into(new ReviewThumbnailCallback(fragment));
            requestBuilder.into(fragment.binding.posterBackgroundImage);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_review;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Sets up what setupViews relies on: it takes the data binding and attaches this view to the
     * presenter. It picks a context, preferring the activity, then baseActivity, then the root
     * view's context.
     */
    @Override
    public void onViewReady(View rootView, boolean appThemeLoading) {
        binding = (ProductDetailBinding) viewDataBinding;
        presenter.attachView(this);
        if (getActivity() != null) {
            this.context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                this.context = activity;
            } else if (rootView.getContext() != null) {
                this.context = rootView.getContext();
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public void setupViews(boolean appThemeLoading) {
        // A missing token key yields null. The stored token is sent after "Bearer " on the rating
        // and comment fetches below.
        accessToken = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE).getString("PREF_KEY_ACCESS_TOKEN", null);
        // Every view wired here goes to onClick, which switches on the view id.
        binding.returnText.setOnClickListener(this);
        binding.badgeImage.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.actionsLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.iconOne.setOnClickListener(this);
        binding.flagIcon.setOnClickListener(this);
        binding.dislikeIcon.setOnClickListener(this);
        binding.headerImage.setOnClickListener(this);
        binding.ratingLayout.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);
        binding.oldPriceText.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.favoriteIcon.setOnClickListener(this);

        binding.sectionSixLayout.setOnClickListener(this);
        binding.sectionFiveLayout.setOnClickListener(this);
        binding.sectionTenLayout.setOnClickListener(this);
        binding.sectionTwoLayout.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
        binding.iconTwo.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.footnoteText.setOnClickListener(this);
        binding.colorText.setOnClickListener(this);


        this.loadDraft = appThemeLoading;
        if (getArguments() != null) {
            // No "from" argument means a new review. The media id and title come from the
            // arguments, and the existing rating is fetched.
            if (getArguments().getString("from") == null) {

                mediaId = getArguments().getString("media_id");
                mediaTitle = getArguments().getString("title");
                warningText = getArguments().getString("warning");
                if (getArguments().containsKey("actor_movie")) {
                    actorPosition = getArguments().getInt("pos");
                }
                // The warning falls back from the argument to the data manager's content warning
                // and finally to "no".
                if (warningText == null) {
                    warningText = presenter.dataManager.getContentWarning();

                    if (warningText == null) {
                        warningText = "no";
                    }
                }
                // Without mediaId, the title is identified by tmdb_id plus media_type, which
                // fetchReviewRating and the media checks in onClick use instead.
                if (mediaId == null) {
                    tmdbId = getArguments().getString("tmdb_id");
                    mediaType = getArguments().getString("media_type");
                }
                fetchReviewRating();
            } else if (getArguments().getString("from").equalsIgnoreCase("edit_review")) {
                mode = getArguments().getString("from");
                commentId = getArguments().getString("comment_id");
                mediaTitle = getArguments().getString("title");
                reviewComment = getArguments().getString("review");
                mediaId = getArguments().getString("media_id");

                fetchReviewRating();
            } else {
                commentId = getArguments().getString("commentId");
                mode = getArguments().getString("from");
                actorPosition = getArguments().getInt("pos");
                presenter.viewReference.get().showLoading();
                // The API service is a lazily built static shared through ApiClientHolder.
                // fetchReviewRating builds it the same way.
                if (ApiClientHolder.apiService == null) {
                    ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                }
                ApiClientHolder.apiService.fetch(ApiEndpoints.postComments + "?comment_id=" + commentId, "Bearer " + accessToken)
                        .enqueue(new WriteReviewCallback(this));
            }
        }
        // Pans the window instead of resizing it when the keyboard opens. getActivity() must be
        // non-null at this point.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The layout follows the mode. "view_review" shows the read-only review, and "edit_review"
        // shows the text editor with the bottom submit. Every other mode, including unrecognised
        // "from" values, gets the write layout.
        if (mode.equalsIgnoreCase("view_review")) {
            binding.bottomBarLayout.setVisibility(View.GONE);
            binding.stockText.setText("View Review");
            binding.scrollContainer.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.sectionSevenLayout.setVisibility(View.INVISIBLE);
        } else if (mode.equalsIgnoreCase("edit_review")) {
            binding.bottomBarLayout.setVisibility(View.VISIBLE);
            binding.stockText.setText("Edit Review");
            binding.scrollContainer.setVisibility(View.GONE);
            binding.reviewCountText.setVisibility(View.GONE);
            binding.quantityText.setVisibility(View.GONE);

            binding.sectionSevenLayout.setVisibility(View.INVISIBLE);

            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
            if (reviewComment != null) {
                binding.commentInput.setText(reviewComment);
                // Words are counted by replacing newlines with spaces and splitting on single
                // spaces. "good  film" with two spaces gives 3 entries. Trailing spaces add none,
                // because split drops trailing empty strings. An empty string counts as 1.
                wordCount = reviewComment.replace("\n", " ").split(" ").length;
                binding.warrantyText.setText("" + wordCount + " Words");
                // Fewer than 50 words shows red, and 50 or more shows green.
                if (wordCount < 50) {
                    TextColorHelper.setTextColor(context, R.color.redColorGlow, binding.warrantyText);
                } else {
                    TextColorHelper.setTextColor(context, R.color.greenColorGlow, binding.warrantyText);
                }
            }
        } else {
            binding.bottomBarLayout.setVisibility(View.VISIBLE);
            binding.stockText.setText("Write Review");
            binding.scrollContainer.setVisibility(View.GONE);
            if (loadDraft) {
                // Only here, in write mode with loadDraft set, does the presenter's submitReport
                // run.
                presenter.submitReport(getActivity());
            }
            if (mediaTitle != null) {
                binding.quantityText.setVisibility(View.VISIBLE);
                binding.quantityText.setText("" + mediaTitle);
            }


            binding.sectionSevenLayout.setVisibility(View.VISIBLE);

            binding.bottomLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);


        }

        // Registers the multi-permission launcher used by requestRecordPermissions and by the
        // camera branch of onClick. Results go to RecordPermissionsCallback with this fragment.
        permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new app.listeners.RecordPermissionsCallback(this));

        serverFlag = presenter.dataManager.getChatCount();
        // Stats are fetched only when online. Offline, the daily counts and followersCount stay 0:
        // the audio and video modes open the invite dialog, and the daily limits never trigger.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.dataManager.fetchReviewStats(presenter.dataManager.getAccessToken(), getActivity(), new ReviewStatsCallback(this));
        }

        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts on every change. For example, 42 words shows "8 more words…" in red,
                // and 50 words shows "50 Words" in green.
                binding.commentInput.length();
                String words[] = binding.commentInput.getText().toString().replace("\n", " ").split(" ");
                wordCount = words.length;
                if (words.length < 50) {
                    binding.warrantyText.setText("" + (50 - words.length) + " more words to earn flickora points");
                } else {
                    binding.warrantyText.setText("" + words.length + " Words");
                }
                if (wordCount < 50) {
                    TextColorHelper.setTextColor(context, R.color.redColorGlow, binding.warrantyText);
                } else {
                    TextColorHelper.setTextColor(context, R.color.greenColorGlow, binding.warrantyText);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // RatingLabelListener receives this fragment and handles rating bar changes.
        binding.ratingBar.setOnRatingBarChangeListener(new RatingLabelListener(this));

    }

    /**
     * Fetches the stored rating for the media and puts it on the rating bar. Example query:
     * mediaId "42" gives "?media=42"; without a mediaId it is "?tmdb_id=" + tmdbId +
     * "&media_type=" + mediaType.
     */
    public void fetchReviewRating() {
        String query = mediaId != null ? "?media=" + mediaId
                : "?tmdb_id=" + tmdbId + "&media_type=" + mediaType;
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.fetch(ApiEndpoints.reviewRating + query, "Bearer " + accessToken)
                .enqueue(new retrofit2.Callback<JsonResponse>() {
                    @Override
                    public final void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
                        // A successful reply reads data.rating as a double. A missing key or type
                        // error is caught, and the bar keeps its value.
                        if (response.isSuccessful()) {
                            try {
                                float ratingValue = (float) response.body().get("data").getAsJsonObject().get("rating").getAsDouble();
                                binding.ratingBar.setRating(ratingValue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed reply hides loading, reports that the review does not
                            // exist, and simulates a tap on headerImage, which goes through
                            // onClick.
                            try {
                                presenter.viewReference.get().hideLoading();
                                SnackbarHelper.showSnackbar((Activity) context, "Review does not exists.");
                                binding.headerImage.performClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(retrofit2.Call<JsonResponse> call, Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onReportReasonsLoaded(JsonResponse jsonObject) {

    }

    @Override
    public void onChatResponse(JsonResponse jsonResponse) {

    }

    /**
     * Reads five counters from data; a missing key throws. With 10 or more text reviews today, the
     * limit dialog (type 1) appears at once.
     */
    @Override
    public void onReviewStatsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                reviewsPostedToday = jsonResponse.get("data").getAsJsonObject().get("reviews_posted_today").getAsInt();
                avReviewsPostedToday = jsonResponse.get("data").getAsJsonObject().get("av_reviews_posted_today").getAsInt();
                followersCount = jsonResponse.get("data").getAsJsonObject().get("followers").getAsInt();
                frenziPoints = jsonResponse.get("data").getAsJsonObject().get("frenzi_points").getAsInt();
                avFrenziPoints = jsonResponse.get("data").getAsJsonObject().get("av_frenzi_points").getAsInt();
                if (reviewsPostedToday >= 10) {
                    showPointsDialog(context, 1);
                }
            }
        }
    }

    /**
     * The follow flag was already flipped in onClick before the request, so a successful reply
     * only redraws the label from the model.
     */
    @Override
    public void onFollowResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                updateFollowButton(reviewModel);
            }
        }
    }

    /**
     * On success, re-enables both submit areas, sets the static ReviewListAdapter.isRefreshing
     * flag, shows the server message and leaves the screen.
     */
    @Override
    public void onReviewUpdated(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                binding.topLayout.setEnabled(true);
                binding.bottomLayout.setEnabled(true);
                ReviewListAdapter.isRefreshing = true;
                ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
                NavigationHelper.findNavController((DashboardActivity) context).navigateUp();
            }
        }
    }

    /**
     * Re-enables the submit areas that the submit taps disabled, then shows the message.
     */
    @Override
    public void onError(String errorMessage) {
        binding.topLayout.setEnabled(true);
        binding.bottomLayout.setEnabled(true);
        SnackbarHelper.showSnackbar((Activity) context, errorMessage);
    }

    @Override
    public void onApiError(int errorCode, String errorMessage) {
        binding.topLayout.setEnabled(true);
        binding.bottomLayout.setEnabled(true);
        // 400, 101 and 404 show the server's message, and 500 shows a generic one. Any other code
        // only re-enables the buttons.
        switch (errorCode) {
            case 400: {
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            }
            case 101: {
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            }
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /**
     * Plays audioFilePath from the start. It releases any previous player, creates a new one, and
     * stops an active recording through stopMedia. It then prepares synchronously, starts playback
     * and runs a countdown timer for the clip's duration. IOException and other exceptions are
     * logged, and playback stays stopped.
     */
    public void playAudioPreview() {
        try {
            if (audioFilePath != null) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                // A newly created MediaPlayer is not playing, so this block runs on every call,
                // and stopMedia then stops the recorder if one is active.
                if (!mediaPlayer.isPlaying()) {
                    stopMedia();


                    try {
                        mediaPlayer.setDataSource(audioFilePath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        long duration = mediaPlayer.getDuration();

                        playbackTimer = new WriteReviewCountdownTimer(this, duration);
                        playbackTimer.start();
                        // Shows the recording's file label in subtitleText, or in titleText when
                        // subtitleText is absent.
                        if (audioLabel != null) {
                            if (binding.subtitleText != null) {
                                binding.subtitleText.setText(audioLabel);
                            } else {
                                binding.titleText.setText(audioLabel);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On return from VideoRecorderActivity or PlayerActivity, the data manager holds the chosen
     * video path. reviewType decides whether the gallery row or the recorded row shows the file
     * name.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter.dataManager.getSelectedVideoPath() != null) {
            if (reviewType != null && reviewType.equalsIgnoreCase("video_gallery")) {
                binding.sectionFourLayout.setVisibility(View.VISIBLE);
                binding.sectionFiveLayout.setVisibility(View.GONE);
                if (binding.sectionFourLayout != null && binding.sectionFiveLayout != null) {
                    binding.sectionFourLayout.setVisibility(View.VISIBLE);
                    binding.sectionFiveLayout.setVisibility(View.GONE);
                }
                File file = new File(presenter.dataManager.getSelectedVideoPath());
                binding.colorText.setText(file.getName());
            } else if (reviewType != null && reviewType.equalsIgnoreCase("video_record")) {
                binding.sectionThreeLayout.setVisibility(View.VISIBLE);
                binding.sectionSixLayout.setVisibility(View.GONE);
                if (binding.sectionThreeLayout != null && binding.sectionSixLayout != null) {
                    binding.sectionThreeLayout.setVisibility(View.VISIBLE);
                    binding.sectionSixLayout.setVisibility(View.GONE);
                }
                File file = new File(presenter.dataManager.getSelectedVideoPath());
                binding.footnoteText.setText(file.getName());
            }
        }
    }

    /**
     * On success, updates likes and flags from data. total_likes is read as a string and parsed,
     * so "12" becomes 12. The count is copied to the static savedLikeCount, and flagState is reset
     * to 0. The server message shows only when from_detail is true.
     */
    @Override
    public void onLikeResponse(JsonResponse jsonResponse, int position, boolean from_detail) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            String message = jsonResponse.get("message").getAsString();
            if (from_detail) {
                ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);

            }
            totalLikes = Integer.parseInt(jsonResponse.get("data").getAsJsonObject().get("total_likes").getAsString());
            isLiked = jsonResponse.get("data").getAsJsonObject().get("is_liked").getAsBoolean();
            isDisliked = jsonResponse.get("data").getAsJsonObject().get("is_disliked").getAsBoolean();
            binding.discountText.setText("" + totalLikes);
            isLiked.booleanValue();
            savedLikeCount = totalLikes;
            flagState = 0;
            updateLikeTint(isLiked);

            isDisliked.booleanValue();
        }
    }

    @Override
    public void onReplyPosted(JsonResponse jsonResponse, int value, String reviewId) {

    }

    /**
     * Asks for both storage permissions and RECORD_AUDIO in one request. The result goes to
     * RecordPermissionsCallback.
     */
    public void requestRecordPermissions() {
        permissionStep = 1;
        // Request both storage and record audio permissions at once
        permissionLauncher.launch(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO});
    }

    /**
     * True only when all three permissions are granted. It also sets permissionStep to 1, so
     * calling it overwrites a pending camera step of 2.
     */
    public boolean hasRecordPermissions() {
        permissionStep = 1;
        int storagePermission2 = androidx.core.content.ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int storagePermission1 = androidx.core.content.ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int recordPermission = androidx.core.content.ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.RECORD_AUDIO);
        return storagePermission2 == PackageManager.PERMISSION_GRANTED && storagePermission1 == PackageManager.PERMISSION_GRANTED && recordPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts recording into audioFilePath when permissions allow, and otherwise requests them.
     * MediaRecorder needs this order: source, output format, encoder, output file, prepare, start.
     * Calling these out of order throws IllegalStateException.
     */
    public void startVoiceRecording() {

        // Record only when storage and audio permissions are granted, otherwise ask for them
        if (hasRecordPermissions()) {
            recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(audioFilePath);
                recorder.prepare();
                recorder.start();
                // The start time is taken after start(), so the timer measures actual recording.
                // The first tick runs 100 ms later.
                recordingStartMillis = SystemClock.elapsedRealtime();
                uiHandler.postDelayed(recordingTicker, 100);
                Log.d("Voice Recorder", "started recording to " + audioFilePath);
            } catch (IllegalStateException ise) {
                ise.printStackTrace();
                releaseFailedRecorder();
            } catch (IOException ioe) {
                Log.e("Voice Recorder", "prepare() failed " + ioe.getMessage());
                releaseFailedRecorder();
            }
        } else {
            // request storage and record audio permissions
            requestRecordPermissions();
        }
    }

    /**
     * Clears the recorder and isRecording so the next record tap starts a fresh attempt, and
     * restores the record button icon.
     */
    private void releaseFailedRecorder() {
        recorder.release();
        recorder = null;
        isRecording = false;
        binding.iconThree.setImageResource(2131230855);
    }

    /**
     * Stops whichever is active, and a recording takes precedence. Otherwise a playing MediaPlayer
     * is stopped but not released; playAudioPreview or onDestroyView releases it later.
     */
    public void stopMedia() {
        // Stop recording if active
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws RuntimeException when no valid data was captured, for
                // example on a very short recording. Catching it lets release still run.
                try {
                    recorder.stop();
                } catch (RuntimeException stopError) {
                    stopError.printStackTrace();
                }
                recorder.release();
                recordingStartMillis = 0;
                recorder = null;

                // Stops the ticker so it no longer writes the time or samples a released recorder.
                uiHandler.removeCallbacks(recordingTicker);
                if (audioLabel != null) {
                    if (binding.subtitleText != null) {
                        binding.subtitleText.setText(audioLabel);
                    } else {
                        binding.titleText.setText(audioLabel);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // Stop playback if active
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }


    /**
     * Dispatches every wired view by id: navigation, review-type switching, audio and video
     * capture, submit, like, flag, follow, share and previews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the invite screen with the slide animations used for every navigation in this
            // switch.
            case R.id.profile: {
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, options);
                break;
            }
            case R.id.rl_pic_audio_gallery:
                pickerRequestCode = 0;
                binding.sectionOneLayout.setVisibility(View.GONE);
                binding.sectionEightLayout.setVisibility(View.VISIBLE);
                if (hasRecordPermissions()) {
                    pickerRequestCode = 0;
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, audioPickRequestCode);
                } else {
                    requestRecordPermissions();
                    pickerRequestCode = 0;
                }
                break;

            // Resets to a fresh recording state. It clears the selected video path, audio label
            // and file, shows "Start Recording" and 00:00, hides the play button and restores the
            // record icon.
            case R.id.rl_use_mic:

                pickerRequestCode = 1;
                presenter.dataManager.setSelectedVideoPath(null);
                audioLabel = null;
                audioFilePath = null;
                binding.titleText.setText("Start Recording");
                binding.priceText.setText("00:00");
                binding.iconTwo.setVisibility(View.GONE);
                binding.iconThree.setImageResource(2131230855);

                binding.sectionOneLayout.setVisibility(View.VISIBLE);
                binding.sectionEightLayout.setVisibility(View.GONE);
                break;

            // Picking a video requires a title identity: mediaId, or both tmdbId and mediaType.
            // The type is stored in the data manager and read back into reviewType. The chooser
            // result returns with request code 1000.
            case R.id.rl_pick_video:
                binding.sectionThreeLayout.setVisibility(View.GONE);
                binding.sectionSixLayout.setVisibility(View.VISIBLE);
                audioFilePath = null;

                presenter.dataManager.setSelectedVideoPath(null);
                if (hasRecordPermissions()) {

                    if (mediaId == null && (tmdbId == null || mediaType == null)) {
                        SnackbarHelper.showSnackbar((Activity) context, "Please select a movie name.");
                    } else {
                        reviewType = "video_gallery";
                        presenter.dataManager.setFileTypeName("video_gallery");
                        reviewType = presenter.dataManager.getFileTypeName();
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_PICK);
                        startActivityForResult(Intent.createChooser(intent, "Select Video"), 1000);

                    }

                } else {
                    requestRecordPermissions();
                    pickerRequestCode = 101;
                }
                break;
            // Recording video needs storage, camera and microphone permissions. With all three it
            // starts VideoRecorderActivity, and onResume later shows the recorded file. Otherwise
            // permissionStep 2 marks the camera request.
            case R.id.rl_record_video:
                binding.sectionFourLayout.setVisibility(View.GONE);
                binding.sectionFiveLayout.setVisibility(View.VISIBLE);

                if (mediaId == null && (tmdbId == null || mediaType == null)) {
                    SnackbarHelper.showSnackbar((Activity) context, "Media not available.");
                } else {
                    reviewType = "video_record";
                    presenter.dataManager.setFileTypeName("video_record");
                    Log.e("video_gallery", reviewType);
                    audioFilePath = null;

                    presenter.dataManager.setSelectedVideoPath(null);
                    reviewType = presenter.dataManager.getFileTypeName();

                    permissionStep = 2;
                    int cameraPermission2 = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                    int microphonePermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);

                    boolean permissionAllowed = cameraPermission2 == PackageManager.PERMISSION_GRANTED &&
                            cameraPermission == PackageManager.PERMISSION_GRANTED &&
                            microphonePermission == PackageManager.PERMISSION_GRANTED;
                    if (permissionAllowed) {
                        context.startActivity(new Intent(context, VideoRecorderActivity.class));
                    } else {
                        permissionStep = 2;
                        permissionLauncher.launch(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO});
                    }

                }

                break;
            //audio review
            case R.id.btn_audio_review:
                // Audio mode needs at least 25 followers and fewer than 10 audio/video reviews
                // today. For example, 30 followers with 10 reviews opens the daily-limit dialog,
                // and 24 followers opens the invite dialog. Entering the mode clears the text, the
                // files and the selected video path.
                if (followersCount >= 25) {
                    if (avReviewsPostedToday < 10) {
                        binding.commentInput.setText("");
                        binding.sectionNineLayout.setVisibility(View.GONE);
                        binding.sectionOneLayout.setVisibility(View.GONE);
                        binding.sectionEightLayout.setVisibility(View.VISIBLE);
                        binding.sectionElevenLayout.setVisibility(View.GONE);
                        binding.shareIcon.setImageResource(2131230762);
                        binding.favoriteIcon.setImageResource(2131230904);
                        binding.avatarImage.setImageResource(2131231879);
                        audioFilePath = null;
                        videoFilePath = null;
                        presenter.dataManager.setSelectedVideoPath(null);
                        binding.sectionFourLayout.setVisibility(View.GONE);
                        binding.sectionFiveLayout.setVisibility(View.VISIBLE);
                        r0_2.e(context, R.string.upload_audio, binding.subtitleText);
                        reviewType = "audio";

                    } else {
                        showPointsDialog(context, 1);
                    }
                } else {
                    PointsDialogHelper pointsDialogHelper = new PointsDialogHelper(this.context);
                    pointsDialogHelper.showInviteDialog();
                }
                break;
            // Text mode has no follower or daily gate at this point. It clears the text and media
            // state, and stops and releases a playing preview.
            case R.id.btn_txt_review:

                binding.commentInput.setText("");
                binding.sectionNineLayout.setVisibility(View.VISIBLE);
                binding.sectionOneLayout.setVisibility(View.GONE);
                binding.sectionEightLayout.setVisibility(View.GONE);
                binding.sectionElevenLayout.setVisibility(View.GONE);
                binding.shareIcon.setImageResource(2131230763);
                binding.favoriteIcon.setImageResource(2131230904);
                binding.avatarImage.setImageResource(2131231878);
                reviewType = "text";
                audioFilePath = null;

                presenter.dataManager.setSelectedVideoPath(null);
                binding.sectionFourLayout.setVisibility(View.GONE);
                binding.sectionFiveLayout.setVisibility(View.VISIBLE);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                break;


            //video review
            case R.id.btn_video_review:
                // Same follower and daily gates as audio mode. reviewType becomes "video" until a
                // gallery pick or a recording replaces it.
                if (followersCount >= 25) {
                    if (avReviewsPostedToday < 10) {
                        binding.commentInput.setText("");
                        binding.sectionNineLayout.setVisibility(View.GONE);
                        binding.sectionOneLayout.setVisibility(View.GONE);
                        binding.sectionEightLayout.setVisibility(View.GONE);
                        binding.sectionElevenLayout.setVisibility(View.VISIBLE);
                        binding.shareIcon.setImageResource(2131230762);
                        binding.favoriteIcon.setImageResource(2131230905);
                        binding.avatarImage.setImageResource(2131231878);
                        audioFilePath = null;
                        videoFilePath = null;

                        presenter.dataManager.setSelectedVideoPath(null);

                        binding.sectionFourLayout.setVisibility(View.GONE);
                        binding.sectionFiveLayout.setVisibility(View.VISIBLE);
                        reviewType = "video";

                    } else {
                        showPointsDialog(context, 1);
                    }
                } else {
                    PointsDialogHelper pointsDialogHelper = new PointsDialogHelper(this.context);
                    pointsDialogHelper.showInviteDialog();
                }
                break;

            // Builds {"medias":[{"tmdb_id":…,"media_type":…}]} from the current ids and, when
            // online, asks the data manager for media details, with a GuardedCallback around the
            // presenter. A null id leaves its key out, because JSONObject.put with a null value
            // removes the key.
            case R.id.user_pic:
            case R.id.txt_moviename: {
                String tmdb_id = tmdbId;
                String media_type = mediaType;
                JSONObject jsonObj = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                JSONObject data = new JSONObject();

                try {
                    data.put("tmdb_id", tmdb_id);
                    data.put("media_type", media_type);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                jsonArray.put(data);

                try {
                    jsonObj.put("medias", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (presenter != null) {
                    Activity activity = (Activity) context;
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        presenter.viewReference.get().showLoading();
                        app.data.repository.ApiService dataManager = presenter.dataManager;
                        dataManager.fetchMediaDetails(activity, dataManager.getAccessToken(), jsonObj, new GuardedCallback(presenter));
                    } else {
                        androidx.activity.f_2.g(activity, R.string.check_internet_connection, presenter.viewReference.get());
                    }
                }
                break;
            }
            case R.id.chat: {
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, options);
                break;
            }
            case R.id.notificationImageView: {
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, options);
                break;
            }
            // Submit flow: it blocks only when all three media ids are null or the rating is 0,
            // then sends the rating and branches on reviewType. The rating goes out before the
            // text or file checks below, so it is sent even when those checks stop the review.
            case R.id.btn_continue:
                if (mediaId == null && tmdbId == null && mediaType == null) {
                    SnackbarHelper.showSnackbar((Activity) context, "Media not available.");
                } else if (binding.ratingBar.getRating() == 0) {
                    SnackbarHelper.showSnackbar((Activity) context, "Rating is mandatory.");
                } else {
                    // The rating bar value is sent as a string, so 3.5 becomes "3.5", together
                    // with the warning text and the "write_review" source.
                    presenter.rateItem(getActivity(), mediaId, String.valueOf(binding.ratingBar.getRating()), 5, "", warningText, null, "write_review", -1);

                    // Text path: empty text sends nothing more, and under 50 words opens the
                    // word-limit dialog. Edit mode updates the comment by commentId. A new review
                    // needs fewer than 10 text reviews today. topLayout stays disabled until a
                    // response re-enables it.
                    if (reviewType.equalsIgnoreCase("text")) {
                        if (binding.commentInput.getText().toString().length() != 0) {
                            if (wordCount >= 50) {
                                if (mode.equalsIgnoreCase("edit_review")) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("comment", binding.commentInput.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    binding.topLayout.setEnabled(false);

                                    presenter.submitRating(getActivity(), commentId, jsonObject);

                                } else {
                                    if (reviewsPostedToday < 10) {
                                        binding.topLayout.setEnabled(false);
                                        presenter.submitReview(getActivity(), mediaId, tmdbId, mediaType,
                                                binding.commentInput.getText().toString(), presenter.dataManager.getContentWarning());
                                    } else {
                                        showPointsDialog(context, 1);
                                    }
                                }
                            } else {
                                showWordLimitDialog(getContext());
                            }

                        }
                    } else if (reviewType.equalsIgnoreCase("audio")) {
                        // Audio path: it needs a free daily slot, a non-empty file path and a file
                        // that AppUtils.isShortVideo accepts. It then hands a ReviewMediaUploader
                        // to the presenter with the media ids.
                        if (avReviewsPostedToday < 10) {
                            if (audioFilePath != null && audioFilePath.length() != 0) {
                                if (AppUtils.isShortVideo(audioFilePath)) {
                                    presenter.viewReference.get().showLoading();
                                    ReviewMediaUploader uploader = new ReviewMediaUploader(context, audioFilePath, "Audio");
                                    presenter.bindCallback((Activity) context, uploader, mediaId, tmdbId, mediaType, "audio");
                                    presenter.dataManager.setSelectedVideoPath(null);
                                    binding.topLayout.setEnabled(false);
                                } else {
                                    SnackbarHelper.showSnackbar((Activity) context, "Audio can not be bigger than 3 min.");
                                }
                            } else {
                                SnackbarHelper.showSnackbar((Activity) context, "Please record or upload an audio.");
                            }
                        } else {
                            showPointsDialog(context, 1);
                        }
                    } else if (reviewType.equalsIgnoreCase("video_record")) {
                        // Recorded video: the file comes from the data manager, and the upload
                        // state is reset before the uploader is bound. Both videoFilePath and the
                        // stored path are then cleared, so a second tap reports a missing video.
                        if (avReviewsPostedToday < 10) {
                            videoFilePath = presenter.dataManager.getSelectedVideoPath();
                            if (videoFilePath != null && videoFilePath.length() != 0) {
                                if (AppUtils.isShortVideo(videoFilePath)) {
                                    presenter.viewReference.get().showLoading();
                                    ReviewMediaUploader uploader = new ReviewMediaUploader(context, videoFilePath, "Video");
                                    presenter.dataManager.resetUploadState();
                                    presenter.bindCallback((Activity) context, uploader, mediaId, tmdbId, mediaType, "video");

                                    videoFilePath = "";
                                    presenter.dataManager.setSelectedVideoPath(null);
                                    binding.topLayout.setEnabled(false);
                                } else {
                                    SnackbarHelper.showSnackbar((Activity) context, "Video can not be bigger than 3 min.");
                                }
                            } else {
                                SnackbarHelper.showSnackbar((Activity) context, "Please record or upload a video.");
                            }
                        } else {
                            showPointsDialog(context, 1);
                        }
                    } else if (reviewType.equalsIgnoreCase("video_gallery")) {
                        // Gallery videos follow the same steps. A reviewType of plain "video", set
                        // by the video-mode tap before any file is chosen, matches no branch here,
                        // so only the rating is sent.
                        if (avReviewsPostedToday < 10) {
                            videoFilePath = presenter.dataManager.getSelectedVideoPath();
                            if (videoFilePath != null && videoFilePath.length() != 0) {
                                if (AppUtils.isShortVideo(videoFilePath)) {
                                    presenter.viewReference.get().showLoading();
                                    ReviewMediaUploader uploader = new ReviewMediaUploader(context, videoFilePath, "Video");
                                    presenter.dataManager.resetUploadState();
                                    presenter.bindCallback((Activity) context, uploader, mediaId, tmdbId, mediaType, "video");
                                    videoFilePath = "";
                                    presenter.dataManager.setSelectedVideoPath(null);
                                    binding.topLayout.setEnabled(false);
                                } else {
                                    SnackbarHelper.showSnackbar((Activity) context, "Video can not be bigger than 3 min.");
                                }
                            } else {
                                SnackbarHelper.showSnackbar((Activity) context, "Please record or upload a video.");
                            }
                        } else {
                            showPointsDialog(context, 1);
                        }
                    }


                }
                break;
            // Bottom submit. In edit mode, non-empty text updates the comment by commentId with no
            // word minimum. Outside edit mode it needs 50 words and posts a new review; there is
            // no daily-limit check on this path.
            case R.id.btn_edit:
                if (binding.commentInput.getText().toString().length() != 0) {
                    if (mode.equalsIgnoreCase("edit_review")) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("comment", binding.commentInput.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        binding.bottomLayout.setEnabled(false);

                        presenter.submitRating(getActivity(), commentId, jsonObject);

                    } else {
                        if (wordCount >= 50) {

                            binding.bottomLayout.setEnabled(false);
                            presenter.submitReview(getActivity(), mediaId, tmdbId, mediaType,
                                    binding.commentInput.getText().toString(), presenter.dataManager.getContentWarning());
                        } else {
                            showWordLimitDialog(getContext());
                        }
                    }
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, "Please write your review.");
                }
                break;
            // Vote values: a like adds 1 and a dislike adds -1 when not yet set. Tapping an active
            // vote sends 0 with isAdded false, which removes it.
            case R.id.btn_like:
                if (isLiked) {
                    sendLikeOrDislike(0, commentId, "like", 0, false);
                } else {
                    sendLikeOrDislike(1, commentId, "like", 0, true);
                }
                break;

            case R.id.btn_dislike:
                if (isDisliked) {
                    sendLikeOrDislike(0, commentId, "dislike", 0, false);
                } else {
                    sendLikeOrDislike(-1, commentId, "dislike", 0, true);
                }
                break;
            // Clears the selected media so it does not carry into the next use of this screen,
            // then navigates up through the nav host view.
            case R.id.back:
                audioFilePath = null;
                videoFilePath = null;
                presenter.dataManager.setSelectedVideoPath(null);
                NavigationHelper.findNavController(((DashboardActivity) context).findViewById(R.id.nav_host_fragment)).navigateUp();
                break;
            // Sends the report and flips isReported locally without waiting for the reply. The
            // icon turns red when reported and steel when not, whereas bindReviewData uses white
            // for not reported.
            case R.id.btn_flag:
                if (presenter != null) {
                    presenter.submitMessage(getActivity(), commentId);
                    Properties properties = new Properties();
                    properties.addAttribute("name", reviewModel.getTitle());
                    properties.addAttribute("comment", reviewModel.getComment());
                    if (isReported) {
                        isReported = false;
                        properties.addAttribute("report", isReported);
                        ImageTintHelper.setTint(context, R.color.colorSteel, binding.attachIcon);
                    } else {
                        isReported = true;
                        properties.addAttribute("report", isReported);
                        ImageTintHelper.setTint(context, R.color.redColor, binding.attachIcon);
                    }
                    // flagState 0 (after a like response) becomes 2, and any other value becomes
                    // 1.
                    if (flagState == 0) {
                        flagState = 2;
                    } else {
                        flagState = 1;
                    }
                    isReported.booleanValue();
                }
                break;

            case R.id.like_placeholder_unused:
                break;

            // Flips the model's follow flag before the request. The label passed is the state
            // before the flip, and onFollowResponse redraws the button.
            case R.id.txt_follow:
                if (reviewModel != null) {
                    if (reviewModel.isIs_followed_by_me()) {
                        reviewModel.setIs_followed_by_me(false);
                        followUser(reviewModel.getUser_id(), "Following");
                    } else {
                        reviewModel.setIs_followed_by_me(true);
                        followUser(reviewModel.getUser_id(), "Follow");
                    }
                }
                break;

            // Opens the likers list for this review, passing the position "0".
            case R.id.txt_likes_count: {
                Bundle likesBundle = new Bundle();
                likesBundle.putString("position", String.valueOf(0));
                likesBundle.putString("review", commentId);
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_followers, likesBundle, options);
                break;
            }

            // On the user's own review, both "user" and "user_id" are null. Otherwise "otherUser"
            // and the author id are passed, with "from" set to "review".
            case R.id.txt_username: {
                String reviewUserId = reviewerUserId;
                String userId = presenter.dataManager.getCurrentUserId();
                String user = "";
                Bundle bundle = new Bundle();
                if (reviewUserId.equals(userId)) {
                    user = null;
                } else {
                    user = "otherUser";
                }

                bundle.putString("user", user);
                bundle.putString("user_id", reviewUserId.equals(userId) ? null : reviewUserId);
                bundle.putString("from", "review");
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_profile, bundle, options);
                break;
            }
            // Pause saves the position and length and cancels the timer. Play with no player runs
            // playAudioPreview. Otherwise it resumes when paused before the end and restarts when
            // at or past the end.
            case R.id.btn_play:

                if (isPlaying) {
                    isPlaying = false;

                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.pause();

                            if (playbackTimer != null) {
                                playbackTimer.cancel();
                            }
                            playbackPositionMillis = mediaPlayer.getCurrentPosition();
                            playbackLengthMillis = mediaPlayer.getDuration();

                            binding.iconTwo.setImageResource(R.drawable.ic_play_red_icon);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    isPlaying = true;
                    binding.iconTwo.setImageResource(2131231742);

                    if (mediaPlayer == null) {

                        playAudioPreview();

                    } else {
                        if (!mediaPlayer.isPlaying()) {
                            if (playbackPositionMillis < playbackLengthMillis) {
                                mediaPlayer.start();
                                binding.iconTwo.setImageResource(2131231742);
                                playbackTimer = new WriteReviewCountdownTimer(this, playbackDurationMillis);
                                playbackTimer.start();
                            } else {
                                playAudioPreview();
                            }
                        }
                    }
                }
                break;
            // A stop tap ends recording, shows the play button and keeps reviewType "audio". A
            // start tap needs a media identity, drops any player and builds a new file path before
            // recording.
            case R.id.btn_record:
                pickerRequestCode = 1;
                if (isRecording) {
                    isRecording = false;
                    binding.iconTwo.setVisibility(View.VISIBLE);
                    binding.iconThree.setImageResource(2131230855);
                    reviewType = "audio";
                    stopMedia();

                } else {
                    if (mediaId == null && (tmdbId == null || mediaType == null)) {
                        SnackbarHelper.showSnackbar((Activity) context, "Media not available.");
                    } else {
                        isRecording = true;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = null;
                        binding.iconTwo.setVisibility(View.GONE);
                        binding.iconThree.setImageResource(2131231787);
                        // The path is the external cache dir plus "/" + mediaId + epoch millis + 0
                        // or 1 + "AudioRecording.mp3". For example, mediaId "42", time T and
                        // suffix 1 give "/42T1AudioRecording.mp3". The same suffix string is kept
                        // in audioLabel for display.
                        audioFilePath = context.getExternalCacheDir().getAbsolutePath();
                        audioLabel = "/" + mediaId + "" + new Date().getTime() + "" + random.nextInt(2) + "AudioRecording.mp3";
                        audioFilePath += audioLabel;
                        reviewType = "audio";
                        startVoiceRecording();
                    }
                }
                break;
            // Share dialog, with the chat option hidden. On the user's own review the feed option
            // is hidden and the text says they posted it; otherwise the text says they found it.
            // Both texts end with the review comment.
            case R.id.btn_share: {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_share_trailer);
                RelativeLayout btnFeed = dialog.findViewById(R.id.btn_feed);
                RelativeLayout btnOutside = dialog.findViewById(R.id.btn_outside);
                RelativeLayout btnChat = dialog.findViewById(R.id.btn_chat);
                btnChat.setVisibility(View.GONE);
                String message = null;


                if (reviewerUserId.equalsIgnoreCase(presenter.dataManager.getCurrentUserId())) {
                    btnFeed.setVisibility(View.GONE);
                    message = "I posted a review of " + mediaTitle + " on "
                            + "Flickora" + ",\n\n" + reviewComment;
                } else {
                    btnFeed.setVisibility(View.VISIBLE);
                    message = "I found this interesting review on " + mediaTitle + " on " + "Flickora" + ",\n\n" +
                            "" + reviewComment;
                }
                String msg = message;

                // The outside button gets InviteShareClickListener with the message and dialog,
                // and the feed button gets MultiActionClickListener2 with the dialog and the value
                // 2.
                btnOutside.setOnClickListener(new InviteShareClickListener(this, msg, dialog));

                btnFeed.setOnClickListener(new MultiActionClickListener2(this, dialog, 2));

                dialog.setCanceledOnTouchOutside(true);
                Objects.requireNonNull(dialog.getWindow())
                        .setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
            }
            // Both views preview the selected video from the data manager when one is set.
            case R.id.vide_record_selected:
                if (presenter.dataManager.getSelectedVideoPath() != null) {
                    showVideoPreview(presenter.dataManager.getSelectedVideoPath(), context);
                }
                break;

            case R.id.txt_select_file_name:
                if (presenter.dataManager.getSelectedVideoPath() != null) {
                    showVideoPreview(presenter.dataManager.getSelectedVideoPath(), context);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Word-limit prompt showing how many words remain, so 35 words gives "15 more words". Okay
     * just closes it. "No thanks" posts the review anyway if fewer than 10 text reviews were
     * posted today, and otherwise shows the limit dialog.
     */
    public void showWordLimitDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_words_limit_review);
        CustomButtonView imgOkay = dialog.findViewById(R.id.img_okay);
        RelativeLayout btnNoThanks = dialog.findViewById(R.id.btn_no_thanks);
        CustomTextView txtNothanks = dialog.findViewById(R.id.txt_no_thanks);
        CustomTextView txtTitle = dialog.findViewById(R.id.txt_des);
        txtNothanks.setPaintFlags(txtNothanks.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtTitle.setText("Unlock and Earn\nFlickora points with\n" + (50 - wordCount) + " more words.");
        imgOkay.setOnClickListener(new DismissOnClickListener(dialog));


        btnNoThanks.setOnClickListener(view -> {

            dialog.dismiss();

            if (reviewsPostedToday < 10) {

                presenter.submitReview(getActivity(), mediaId,
                        tmdbId, mediaType, binding.commentInput.getText().toString(),
                        presenter.dataManager.getContentWarning());
            } else {
                showPointsDialog(context, 1);
            }


        });


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Type 0 is the success dialog after posting, and any other type is the daily-limit dialog.
     * The counts come from the stats fetched before posting, so the success text adds 1: 3 text
     * reviews today shows "4 out of 10", while 10 stays at 10 of 10.
     */
    public void showPointsDialog(Context context, int type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review_point_earned);
        dialog.setCanceledOnTouchOutside(false);
        CustomButtonView imgOkay = dialog.findViewById(R.id.img_okay);
        ProgressBar progressHorizontal = dialog.findViewById(R.id.progress_horizontal);
        CustomTextView txtDes = dialog.findViewById(R.id.txt_des);
        CustomTextView txtPointCount = dialog.findViewById(R.id.txt_point_count);
        CustomTextView txtTitle = dialog.findViewById(R.id.txt_title);
        if (type == 0) {
            txtTitle.setText("YAY!");
            if (reviewType.equalsIgnoreCase("text")) {
                progressHorizontal.setProgress(reviewsPostedToday + 1);
                if (reviewsPostedToday >= 10) {
                    txtDes.setText("10 out of 10 for today. Your review is received and\nsent for consideration on the Flickora App.");
                    progressHorizontal.setProgress(10);
                } else {
                    txtDes.setText(String.format(Locale.getDefault(), "%d out of 10 for today. Your review is received and\n" +
                            "sent for consideration on the Flickora App.", reviewsPostedToday + 1));
                    progressHorizontal.setProgress(reviewsPostedToday + 1);
                }
                // For text reviews, points are shown only when the word count reached 50.
                if (wordCount >= 50) {

                    txtPointCount.setText("" + frenziPoints + " points earned");
                } else {
                    txtPointCount.setVisibility(View.GONE);
                }
            } else {
                txtDes.setText("You have used " + (avReviewsPostedToday + 1) + " out of 10\nof your daily review limit");
                progressHorizontal.setProgress(avReviewsPostedToday + 1);
                txtPointCount.setText("" + avFrenziPoints + " points earned");
            }

        } else {
            txtPointCount.setVisibility(View.GONE);
            txtTitle.setText("Packup!");
            txtDes.setText("More points awaiting for\nyou tomorrow");
            if (reviewType.equalsIgnoreCase("text")) {
                progressHorizontal.setProgress(reviewsPostedToday);
            } else {
                progressHorizontal.setProgress(avReviewsPostedToday);
            }
        }


        // Okay leaves the screen after a success. After the limit dialog it leaves only when
        // reviewType is not text.
        imgOkay.setOnClickListener(view -> {
            dialog.dismiss();
            if (type == 0) {
                NavigationHelper.findNavController((DashboardActivity) context).navigateUp();
            } else {
                if (!reviewType.equalsIgnoreCase("text")) {
                    NavigationHelper.findNavController((DashboardActivity) context).navigateUp();
                }
            }
        });


        // A touch outside does not close it. The back key closes it and navigates up through
        // DismissOnBackKeyListener, which casts context to DashboardActivity.
        dialog.setOnKeyListener(new DismissOnBackKeyListener(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * A MULTIPLY filter tints the like icon red when liked and white otherwise.
     */
    public void updateLikeTint(boolean isLiked) {
        if (isLiked) {
            binding.iconOne.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.redColor), PorterDuff.Mode.MULTIPLY);
        } else {
            binding.iconOne.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * position is ignored, and the presenter receives 0.
     */
    public void sendLikeOrDislike(int value, String reviewId, String action, int position, boolean isAdded) {
        presenter.sendFeedbackVote(getActivity(), value, reviewId, action, 0, isAdded);
    }

    @Override
    public void onDialogResponse(JsonResponse jsonResponse, Dialog dialog) {

    }

    @Override
    public void onCommentsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onAudioResponse(JsonResponse jsonResponse, String resultText) {

    }

    /**
     * Shows the server message, then leaves the screen when the text box is empty or contains only
     * spaces, as in a rating-only submission. With text present, the screen stays.
     */
    @Override
    public void onRatingSubmitted(JsonResponse jsonResponse, String audioUrl, com.google.android.material.bottomsheet.BottomSheetDialog dialog, String type, int position) {
        jsonResponse.get("message").getAsString();
        SnackbarHelper.showSnackbar((Activity) context, jsonResponse.get("message").getAsString());
        try {
            if (binding.commentInput.getText().toString().replace(" ", "").length() == 0) {
                NavigationHelper.findNavController((DashboardActivity) context).navigateUp();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Success re-enables submission and shows the type-0 points dialog, whose okay button
     * navigates up. Failure re-enables submission and shows the server message.
     */
    @Override
    public void onReviewPosted(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            String message = jsonResponse.get("message").getAsString();
            binding.topLayout.setEnabled(true);
            binding.bottomLayout.setEnabled(true);
            showPointsDialog(context, 0);
        } else {
            binding.topLayout.setEnabled(true);
            binding.bottomLayout.setEnabled(true);
            String message = jsonResponse.get("message").getAsString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
        }
    }

    @Override
    public void onTrendingLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onFollowersLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onGenresLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onItemRemoved(JsonResponse jsonResponse, int type, String id) {

    }

    @Override
    public void onReviewDeleted(JsonResponse jsonResponse) {

    }

    @Override
    public void onFeedLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onSearchResults(JsonResponse jsonResponse) {

    }

    @Override
    public void onNotificationsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onShareResponse(JsonResponse jsonResponse) {

    }

    @Override
    public void onCollectionResponse(JsonResponse jsonResponse, boolean isFromCollage) {

    }

    @Override
    public void onProfileLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onWatchlistUpdated(JsonResponse jsonResponse) {

    }

    @Override
    public void onSuggestionsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onPlatformsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onReviewsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onMediaLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onInviteResponse(JsonResponse jsonResponse) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Teardown order: stop the recorder or playback, cancel the ticker and timer, release the
     * player, then call super. stopMedia does not release a MediaPlayer, so the release here is
     * needed.
     */
    @Override
    public void onDestroyView() {
        stopMedia();
        uiHandler.removeCallbacks(recordingTicker);
        if (playbackTimer != null) {
            playbackTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    public void updateFollowButton(ReviewDataModel reviewModel) {
        if (reviewModel.isIs_followed_by_me()) {
            binding.oldPriceText.setText("Following");
        } else {
            binding.oldPriceText.setText("Follow");
        }
    }

    /**
     * Sends {"target_user": userId} with the label. A JSONException skips the request.
     */
    public void followUser(String userId, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("target_user", userId);
            presenter.followUser((Activity) context, jsonObject, message, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * On success, the "data" array goes through a_2.b with a JsonParser and
     * ReviewMediaListTypeToken's type. The first item's media and media_type open the detail
     * screen. An empty list throws inside the try and is logged.
     */
    @Override
    public void onMediaDetailsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                Type myType = new ReviewMediaListTypeToken().getType();
                List<TrendingContentData> trendingContentDataList = (List<TrendingContentData>) com.stripe.android.a_2.b(jsonResponse, "data", new JsonParser(), myType);
                if (trendingContentDataList != null) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("end_point", trendingContentDataList.get(0).getMedia());
                        bundle.putString("media_type", trendingContentDataList.get(0).getMedia_type());
                        PaginationDataModel paginationDataModel = new PaginationDataModel();
                        bundle.putSerializable("mPaginationDataModel", paginationDataModel);
                        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_movie_detail, bundle, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    public void onUserListLoaded(JsonResponse jsonObject) {

    }

    /**
     * Both branches show the server's message.
     */
    @Override
    public void onReportResponse(JsonResponse jsonObject) {
        if (jsonObject != null && jsonObject.get("status").getAsBoolean()) {
            String message = jsonObject.get("message").getAsString();
            ResponseErrorUtil.showMessage(jsonObject, "message", (Activity) context);
        } else {
            String message = jsonObject.get("message").getAsString();
            ResponseErrorUtil.showMessage(jsonObject, "message", (Activity) context);
        }
    }

    /**
     * Preview dialog for a selected or recorded file. Each ExoPlayerHolder is built from a
     * single-use PlayerBuilder that is then marked built. Remote https URLs end on a fresh
     * videoPlayer that is prepared but not set to play. Local paths play at once on audioPlayer
     * from position 0, and when it is ready its duration is stored in the data manager.
     */
    public void showVideoPreview(String videoUrl, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        ImageView btnPlay = dialog.findViewById(R.id.img_play);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        CustomTextView txtDuration = dialog.findViewById(R.id.txt_duration);
        LinearLayout liLikesView = dialog.findViewById(R.id.li_likesView);
        RelativeLayout rlTitleName = dialog.findViewById(R.id.rl_title_name);
        rlTitleName.setVisibility(View.GONE);
        this.playerView = dialog.findViewById(R.id.video_view);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));
        liLikesView.setVisibility(View.GONE);

        PlayerView playerView = this.playerView;
        if (videoUrl != null) {
            PlayerBuilder builder = new PlayerBuilder(this.context);
            Assertions.checkState(!builder.built);
            builder.built = true;
            playerView.setPlayer(audioPlayer = new ExoPlayerHolder(builder));

            // Remote previews close through ReviewActionClickListener with 1. For local paths, the
            // close button is switched below to DismissAndStopClickListener.
            btnClose.setOnClickListener(new ReviewActionClickListener(this, dialog, 1));

            if (videoUrl.startsWith("https")) {
                audioPlayer.release();
                PlayerBuilder builder22 = new PlayerBuilder(this.context);
                Assertions.checkState(!builder22.built);
                builder22.built = true;
                playerView.setPlayer(videoPlayer = new ExoPlayerHolder(builder22));

                try {
                    videoPlayer.release();
                    PlayerBuilder builder222 = new PlayerBuilder(this.context);
                    Assertions.checkState(!builder222.built);
                    builder222.built = true;
                    playerView.setPlayer(videoPlayer = new ExoPlayerHolder(builder222));

                    MediaItem.Builder videoItemBuilder = new MediaItem.Builder();
                    videoItemBuilder.setUri(videoUrl);
                    videoPlayer.setMediaItem(videoItemBuilder.build());
                    videoPlayer.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                MediaItem video = MediaItem.fromUri(videoUrl);
                audioPlayer.setMediaItem(video);
                audioPlayer.seekTo(0, 0L);
                audioPlayer.prepare();
                audioPlayer.setPlayWhenReady(true);
                audioPlayer.setPlayWhenReady(true);
                final ExoPlayerHolder previewPlayer = audioPlayer;
                previewPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        if (state == Player.STATE_READY) {
                            presenter.dataManager.setDuration(String.valueOf(previewPlayer.getDuration()));
                        }
                    }
                });
                btnClose.setOnClickListener(new DismissAndStopClickListener(this, dialog));
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Request 1000 (the video chooser) copies the picked video to a file, keeps that path in
     * videoFilePath and opens PlayerActivity with it as "filepath". The audio picker copies the
     * file, shows its original name, opens a preview and makes the file the audio review.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            Log.e("onActivityResult===>", uri.getPath());
            String PathHolder = FilePathResolver.copyUriToFile(context, uri);
            videoFilePath = PathHolder;
            Log.e("onActivityResult===>", PathHolder);
            context.startActivity(new Intent(context, PlayerActivity.class).putExtra("filepath", PathHolder));

        } else if (requestCode == audioPickRequestCode && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            String selectedAudioPath = FilePathResolver.copyUriToFile(context, uri);
            String audioOriginalName = FilePathResolver.getFileName(uri);
            // Both text views first receive the file name; r0_2.e is then applied with
            // upload_audio to subtitleText and afterwards to titleText.
            if (audioOriginalName != null) {
                binding.subtitleText.setText(audioOriginalName);

                if (binding.titleText != null) {
                    binding.titleText.setText(audioOriginalName);
                    if (binding.subtitleText != null) {
                        r0_2.e(context, R.string.upload_audio, binding.subtitleText);
                    }
                }
                if (binding.subtitleText != null) {
                    binding.subtitleText.setText(audioOriginalName);

                    if (binding.titleText != null) {
                        r0_2.e(context, R.string.upload_audio, binding.titleText);
                    }
                }
            }
            showVideoPreview(selectedAudioPath, context);

            reviewType = "audio";
            audioFilePath = selectedAudioPath;
        }
    }

    /**
     * Shows the server message on success only.
     */
    @Override
    public void onMessageResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {

                ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);

            }
        }
    }


}
