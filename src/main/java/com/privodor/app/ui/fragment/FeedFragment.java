/*
 * Drives the feed screen: a horizontal strip of statuses, a paged list of feed posts, a publish
 * panel for recommendation, review, watching-now and advice requests, a write-review dialog that
 * records or picks audio and video, and a step-by-step tour overlay. onViewReady binds the views,
 * wires the click listeners and starts loading through FeedPresenter. The presenter answers
 * through the FeedView callbacks, which parse the JSON, append to feedPosts or statusList and
 * switch the matching InfiniteScrollListener's isLoadMoreEnabled flag. Loading is chained:
 * getMyStatus leads to onMyStatusFetched, which then asks for the status list and the genres.
 * binding, appContext and selectedMovie are static and recordTimerRunnable reads binding that way,
 * so onViewReady must have run first. Audio recording pairs mediaRecorder with recordTimerRunnable
 * on handler, and playback pairs mediaPlayer with a FeedPlaybackTimer countdown.
 */
package com.privodor.app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.NetworkUtils;
import com.privodor.app.R;
import app.data.repository.ApiService;
import com.privodor.app.data.model.feed.post.CustomCommentDataModel;
import com.privodor.app.data.model.feed.post.FeedPostDataModel;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.search.searchData.SearchAIDataModel;
import com.privodor.app.data.model.watchlist.WatchedListDataModel;
import com.privodor.app.databinding.FragmentFeedBinding;
import mvp.BasePresenter;
import com.privodor.app.mvp.presenter.FeedPresenter;
import com.privodor.app.mvp.presenter.StatusListCallback;
import com.privodor.app.mvp.presenter.TourStepConsumer;
import com.privodor.app.mvp.presenter.TourStepErrorConsumer;
import com.privodor.app.ui.activity.PlayerActivity;
import com.privodor.app.ui.activity.VideoRecorderActivity;
import com.privodor.app.ui.adapter.CustomCommentAdapter;
import com.privodor.app.ui.adapter.FeedPostAdapter;
import com.privodor.app.ui.adapter.GenreAdapter;
import com.privodor.app.ui.adapter.StatusAdapter;
import base.BaseFragment;
import com.privodor.app.ui.contract.feed.FeedView;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.dialog.WatchListRetrieveHandler;
import com.privodor.app.ui.dialog.WatchedListHandler;
import com.privodor.app.util.FileUtils;
import com.privodor.app.util.InfiniteScrollListener;
import com.privodor.app.util.MediaFile;
import com.privodor.app.util.OnFeedActionListener;
import com.privodor.app.util.OnGenreSelectListener;
import com.privodor.app.util.OnReviewActionListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.video.player.cache.Video_caching;

import d.i.a.b.e2.u;
import d.i.a.b.e2.v;
import d.i.a.b.e2.x;
import d.i.a.b.f2.b0;
import d.i.a.b.m1;
import d.i.a.b.r0;
import d.i.a.b.w1.f;
import d.i.d.k_2;
import d.i.d.t;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;
import app.support.AppUtils;

public class FeedFragment extends BaseFragment implements FeedView, View.OnClickListener, OnGenreSelectListener,
        OnFeedActionListener, FeedPostAdapter.OnFeedPostListener, OnReviewActionListener {

    /**
     * Movie chosen in one of the request panels and read by btn_request_publish and
     * publishVideoReview. Null means nothing is picked, and btn_request_publish then shows a toast
     * instead of sending. The cancel buttons, openRequestOption and each of the five publish or
     * submit callbacks reset it to null after success, so a stale pick never carries over to the
     * next request.
     */
    public static SearchAIDataModel selectedMovie;
    /**
     * Static binding for the fragment layout, assigned at the start of onViewReady.
     * recordTimerRunnable and the request panels reach nested layouts such as layoutAdviceReview
     * and layoutRecommendation through it, so nothing that touches it may run before onViewReady.
     */
    public static FragmentFeedBinding binding;
    /**
     * Context used for toasts, resources, adapters and presenter calls. onAttach sets it, and
     * onViewReady only fills it when it is still null. Presenter calls cast it to Activity, so it
     * must hold the hosting Activity for those casts to succeed.
     */
    public static Context appContext;
    public static String currentFeedType = "review";
    public static String currentFeedId;
    public ImageView imgArrowReview;
    public RelativeLayout rlCongratulation;
    public ImageView imgArrowWatchingNow;
    public RelativeLayout rlWatchShareReview;
    public StatusAdapter statusAdapter;
    public ImageView imgArrowAdviceReview;
    public RelativeLayout rlAddToWatchlist;
    public LinearLayout llPublishOption;
    public RelativeLayout rlInsightIcon;
    public RelativeLayout rlReelsAdd;
    public RelativeLayout rlFeedPostOptions;
    public RelativeLayout rlAskRecommendation;
    public RelativeLayout rlDummyContent;
    public RelativeLayout rlRequestReview;
    public RelativeLayout rlFeedBottom;
    public RelativeLayout rlGenre;
    public RelativeLayout rlInviteBottom;
    public RelativeLayout rlRequestMovie;
    public RelativeLayout rlNotificationBottom;
    /**
     * All feed posts loaded so far, page after page. Each successful page is appended and handed
     * to feedPostAdapter whole. A reload clears it and sets feedPage back to 1 before fetching
     * again.
     */
    public ArrayList<FeedPostDataModel> feedPosts;
    public RelativeLayout rlRequestWatchNow;
    public FrameLayout frameShowcase;
    /**
     * Pagination block of the most recently received feed page. Its isIs_next_page value decides
     * whether scrolling may request the next page.
     */
    public PaginationDataModel feedPagination;
    public RelativeLayout rlRequestAdviceReview;
    public FrameLayout frameReelsHide;
    /**
     * Scroll listener on the feed list. Its isLoadMoreEnabled flag starts false and is turned on
     * only by onFeedPostsFetched, which stops a load-more call from firing before the first page
     * has arrived.
     */
    public InfiniteScrollListener feedScrollListener;
    public RelativeLayout rlRequestWatchNowMovie;
    public FrameLayout frameTab;
    public RelativeLayout rlRequestAdviceMovie;
    public CustomButtonView btnNextFeed;
    public LinearLayout llArrowDown;
    public CustomTextView btnPublish;
    public CustomButtonView btnNextInvite;
    public LinearLayout llArrow;
    public CustomTextView btnOk;
    public CustomButtonView btnNextNotification;
    public ImageView btnClose;
    public CustomTextView txtLabel;
    public CardView postCardNormal;
    public ImageView btnCloseReply;
    public CustomTextView txtLabelSelection;
    public ImageView btnInsight;
    public ImageView btnCommentOptionReply;
    public ImageView imgDismissCongratulation;
    public CardView customCommentCard;
    public CustomTextView txtWelcomeUser;
    public CardView customCommentCardReply;
    public View recommendView;
    public RelativeLayout rlPublish;
    public RelativeLayout rlGood;
    public View reviewView;
    public RelativeLayout rlSelectionAudio;
    public RelativeLayout rlAverage;
    public View watchNowView;
    public RelativeLayout rlPickAudioGallery;
    public RelativeLayout rlBad;
    public View adviceView;
    public RelativeLayout rlUseMic;
    public RelativeLayout rlGoodReply;
    /**
     * Parser created in onViewReady. The status, genre, feed and my-status callbacks turn their
     * JSON text into model objects through it.
     */
    public k_2 gson;
    /**
     * Tour progress value. H3 sends it to the server under the "feed" key each time it runs.
     */
    public int tourStep;
    public RelativeLayout rlAverageReply;
    /**
     * Pagination block of the last status page received by onStatusListFetched.
     */
    public PaginationDataModel statusPagination;
    public Timer timer;
    public RelativeLayout rlBadReply;
    /**
     * Statuses shown in the strip. onMyStatusFetched adds the user's own status, and
     * onStatusListFetched appends each non-empty page.
     */
    public ArrayList<StatusDataModel> statusList;
    public PlayerView playerView;
    public CustomTextView tvGood;
    public InfiniteScrollListener statusScrollListener;
    /**
     * Player that setupPlayer builds fresh for each preview that does not take the https path.
     */
    public m1 exoPlayer;
    public CustomTextView tvAverage;
    public StatusDataModel myStatus;
    /**
     * Player returned by Video_caching.get. It is used for https previews and for every preview on
     * API level 23. x3 and z3 stop and release it.
     */
    public m1 cachedPlayer;
    public CustomTextView tvBad;
    public GenreAdapter genreAdapter;
    public CustomTextView tvGoodReply;
    public FeedPostAdapter feedPostAdapter;
    public CustomTextView tvAverageReply;
    public CustomCommentAdapter customCommentAdapter;
    public CustomTextView tvBadReply;
    public List<GenresDataModel> genreList;
    public RecyclerView recyclerCustomComments;
    /**
     * Write-review dialog built by onWriteReview. The submit and publish callbacks dismiss it when
     * it is showing.
     */
    public Dialog reviewDialog;
    public RecyclerView recyclerCustomCommentsReply;
    public CustomTextView txtDuration;
    public ImageView btnPlay;
    public CustomInputEditText etFeedComment;
    public CustomTextView txtSelectFileName;
    public CustomInputEditText etFeedReply;
    public CustomTextView btnDiscard;
    /**
     * Audio recorder. startRecording assigns it and stopRecording releases it and sets it back to
     * null. recordTimerRunnable samples amplitude only while it is non-null.
     */
    public MediaRecorder mediaRecorder;
    public CustomTextView btnRequestReview;
    public RelativeLayout rlRecordVideo;
    public RelativeLayout rlAudio;
    public RelativeLayout rlText;
    public RelativeLayout rlVideo;
    public RelativeLayout rlPickRecordSelected;
    /**
     * Output file for recording and the source for playAudio. onActivityResult replaces it with
     * the picked audio path.
     */
    public String audioFilePath;
    public RelativeLayout rlPickVideo;
    public String audioFileName;
    public RelativeLayout rlPickSelectedPlay;
    public CustomTextView txtVideoRecordSelected;
    /**
     * Genre names selected as chips. When it is empty, btnPublish falls back to the free-text
     * genre field.
     */
    public List<String> selectedGenres;
    public RelativeLayout rlWelcomeTour;
    public MediaPlayer mediaPlayer;
    /**
     * Current playback countdown, rebuilt by startTimer and resumeTimer with a 100 ms tick.
     */
    public CountDownTimer countDownTimer;
    public RelativeLayout rlShowcaseReels;
    /**
     * Length in milliseconds that resumeTimer counts down from. onWriteReview resets it to 0.
     */
    public long recordedDuration;
    public RelativeLayout rlShowcasePublishOption;
    public FeedPresenter feedPresenter;
    public RecyclerView recyclerGenre;
    public RelativeLayout rlShowcaseRecommendation;
    public ImageView btnPublishToggle;
    public RelativeLayout rlLikesCommentShare;
    public ImageView imgArrowRecommend;
    public RelativeLayout rlWatchTrailer;
    public Random random = new Random();
    public boolean isRecording = false;
    public boolean isPlaying = false;
    public int playbackPosition = 0;
    public long pausedTime = 0L;
    public String requestType = "";
    /**
     * Tells onRequestPermissionsResult what to do after audio permissions are granted. 0 reopens
     * the audio picker, 101 opens the video picker, and 1 starts recording, but only when
     * reviewMode is "audio".
     */
    public int pickType = 101;
    /**
     * Request code for the audio picker. Video picking uses 1000, and onActivityResult tells the
     * two apart by this value.
     */
    public int pickMediaRequestCode = 12021;
    public int commentPage = 1;
    public int statusPage = 1;
    /**
     * Review mode. "Text" is the default, onActivityResult sets "audio", and L3 checks for
     * "video_gallery" and "video_record", comparing without regard to case.
     */
    public String reviewMode = "Text";
    public int feedPage = 1;
    /**
     * Custom-comment category sent to getCustomComments. It starts as lowercase "good", the
     * category selectors set "Good", "Average" or "Bad", and the same value is also passed in
     * lowercase.
     */
    public String commentCategory = "good";
    public long recordStartTime = 0L;
    /**
     * Ring buffer of recorder amplitude samples. One sample is taken every 100 ms, so the 100
     * slots hold about the last 10 seconds.
     */
    public int[] amplitudes = new int[100];
    public int amplitudeIndex = 0;
    /**
     * Main-thread handler for the recording loop and the delayed actions. onViewReady and
     * onWriteReview replace it, and removeCallbacks in stopRecording acts only on the current
     * instance, so recordTimerRunnable must be posted and removed through the same one.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // Updates the recording duration and samples the recorder amplitude every 100 ms
    public final Runnable recordTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed time is measured from recordStartTime, which startRecording sets to
            // SystemClock.elapsedRealtime() when recording starts.
            FeedFragment fragment = FeedFragment.this;
            long startTime = fragment.recordStartTime;
            long elapsed = 0L;
            if (startTime >= 0L) {
                elapsed = SystemClock.elapsedRealtime() - fragment.recordStartTime;
            }
            // Splits the elapsed milliseconds into whole minutes and leftover seconds. For
            // example, 75,300 ms gives 1 minute and 75 % 60 = 15 seconds, shown as "1:15". A value
            // of 65,000 ms gives 5 seconds, which is padded to "1:05".
            int minutes = (int) (elapsed / 60000L);
            int seconds = (int) (elapsed / 1000L) % 60;
            CustomTextView durationView = FeedFragment.binding.layoutAdviceReview.txtRecordDuration;
            durationView.setText(minutes + ":" + (seconds < 10 ? "0" + seconds : Integer.valueOf(seconds)));
            // txtDuration exists only once onWriteReview has built the dialog, so the dialog copy
            // of the time is updated only when it is there.
            CustomTextView txt_duration = fragment.txtDuration;
            if (txt_duration != null) {
                txt_duration.setText(minutes + ":" + (seconds < 10 ? "0" + seconds : Integer.valueOf(seconds)));
            }
            // Stores the loudest amplitude since the last call, then moves the index forward.
            // After writing slot 99 the index wraps back to 0, so the oldest sample is overwritten
            // next.
            MediaRecorder recorder = fragment.mediaRecorder;
            if (recorder != null) {
                fragment.amplitudes[fragment.amplitudeIndex] = recorder.getMaxAmplitude();
                int index = fragment.amplitudeIndex;
                if (index >= fragment.amplitudes.length - 1) {
                    index = 0;
                } else {
                    index++;
                }
                fragment.amplitudeIndex = index;
            }
            // Reposts itself every 100 ms. The loop ends only when stopRecording removes the
            // callback from the same handler.
            FeedFragment.this.handler.postDelayed(FeedFragment.this.recordTimerRunnable, 100L);
        }
    };
    public boolean isUploading = false;
    /**
     * Path of a picked or recorded video waiting to be published. onActivityResult sets it, and
     * publishVideoReview empties it after sending.
     */
    public String videoFilePath = "";
    public boolean isPublishMenuOpen = false;
    public boolean isRequestOptionOpen = false;

    /**
     * Static helper that takes the fragment as a parameter. With an empty or null videoFilePath it
     * does nothing. Otherwise it shows loading, wraps the file as a "Video" MediaFile and posts it
     * as a "video" review of selectedMovie. It then clears videoFilePath and the presenter's
     * stored video path, so a repeated tap sends nothing.
     */
    public static void publishVideoReview(FeedFragment feedFragment) {
        String videoPath = feedFragment.videoFilePath;
        if (videoPath != null && videoPath.length() != 0) {
            feedFragment.feedPresenter.viewReference.get().showLoading();
            MediaFile mediaFile = new MediaFile(appContext, feedFragment.videoFilePath, "Video");
            FeedPresenter presenter = feedFragment.feedPresenter;
            Activity activity = (Activity) appContext;
            String movieId = selectedMovie.getId();
            String mediaType = selectedMovie.getMedia_type();
            feedFragment.feedPresenter.dataManager.getVideoDuration();
            presenter.postReview(activity, mediaFile, null, movieId, mediaType, "video");
            feedFragment.videoFilePath = "";
            feedFragment.feedPresenter.dataManager.setVideoPath(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public BasePresenter getPresenter() {
        return feedPresenter;
    }

    /**
     * Builds the screen in two phases. The tour and showcase views and the invite, notification
     * and explore buttons are always wired. The feed, status strip, comment pickers and publish
     * panels are wired only when the flag b is true. A profile request follows at the end whenever
     * the network is available.
     */
    @Override
    public void onViewReady(View view, boolean b) {
        binding = (FragmentFeedBinding) viewBinding;
        this.feedPresenter = this.feedPresenter;
        // Attaches this view to the presenter before any load starts, because the presenter's
        // results come back through its viewReference.
        feedPresenter.attachView(this);
        gson = new k_2();
        frameShowcase = view.findViewById(R.id.frame_showcase);
        frameReelsHide = view.findViewById(R.id.frame_reels_hide);
        frameTab = view.findViewById(R.id.frame_tab);
        // Keeps the context stored by onAttach. The view's context is the first fallback, and M2()
        // is used only when the view has none.
        if (appContext == null) {
            if (view.getContext() != null) {
                appContext = view.getContext();
            } else if (M2() != null) {
                appContext = M2();
            }
        }

        rlPublish = view.findViewById(R.id.rl_publish);
        rlNotificationBottom = view.findViewById(R.id.rl_notificaiton_bottom);
        rlInviteBottom = view.findViewById(R.id.rl_invite_bottom);
        btnNextInvite = view.findViewById(R.id.btn_next_invite);
        btnNextNotification = view.findViewById(R.id.btn_next_notification);
        rlCongratulation = view.findViewById(R.id.rl_congratulation_layout);

        handler = new Handler(Looper.getMainLooper());

        rlFeedBottom = view.findViewById(R.id.rl_feed_bttom);
        rlDummyContent = view.findViewById(R.id.rl_dummy_content);

        // When the arguments carry a "showcase" string, the tour opens straight at the invite-tab
        // step with the notification tab greyed out.
        Bundle data = this.w;
        if (data != null && data.getString("showcase") != null) {
            binding.imgNotificationTab.setColorFilter(i.i.c.a.b(appContext, R.color.greyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            rlInviteBottom.setVisibility(View.VISIBLE);
            frameShowcase.setVisibility(View.VISIBLE);
            frameShowcase.requestLayout();
            frameShowcase.invalidate();
        } else {
            rlCongratulation.setVisibility(View.GONE);
            Log.e("isFirstInstallApp", "" + feedPresenter.dataManager.isFirstInstall());
            if (feedPresenter.dataManager.isFirstInstall()) {
                rlDummyContent.setVisibility(View.GONE);
            } else {
                rlDummyContent.setVisibility(View.GONE);
                Log.w("IsSkip", "" + feedPresenter.dataManager.isTourSkipped());
                if (!feedPresenter.dataManager.isTourSkipped()) {
                    rlDummyContent.setVisibility(View.GONE);
                    frameShowcase.setVisibility(View.VISIBLE);
                    frameTab.setVisibility(View.VISIBLE);

                    binding.imgInviteTab.setColorFilter(i.i.c.a.b(fragmentContext, R.color.greyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                    binding.imgNotificationTab.setColorFilter(i.i.c.a.b(fragmentContext, R.color.greyColor), android.graphics.PorterDuff.Mode.MULTIPLY);

                    rlShowcaseReels = view.findViewById(R.id.rl_showcasr_pusblish_option_reels);
                    rlShowcaseReels.setVisibility(View.GONE);

                    rlWelcomeTour = view.findViewById(R.id.rl_welcome_tour);
                    rlWelcomeTour.setVisibility(View.VISIBLE);
                    txtWelcomeUser = view.findViewById(R.id.txt_user_namessd);
                    ImageView dimiss = view.findViewById(R.id.img_dismiss);
                    Button btn_skip = view.findViewById(R.id.btn_skip);
                    Button btn_take_tours = view.findViewById(R.id.btn_take_tours);
                    // Each tour step's next and dismiss controls get their own listener object
                    // holding this fragment, which then moves the overlay to the next step or
                    // closes it.
                    btn_take_tours.setOnClickListener(new TakeTourClickListener(this));
                    ImageView ivDismissed = view.findViewById(R.id.img_dismiss_reels);
                    ivDismissed.setOnClickListener(new DismissReelsTourListener(this));
                    btn_skip.setOnClickListener(new SkipTourClickListener(this));
                    dimiss.setOnClickListener(new DismissWelcomeTourListener(this));

                    ImageView showcasr_dismiss_recom = view.findViewById(R.id.img_dismiss_recommenddaetion);
                    rlShowcasePublishOption = view.findViewById(R.id.rl_showcasr_pusblish_option);
                    rlShowcaseRecommendation = view.findViewById(R.id.rl_showcasr_pusblish_option_Recom);
                    rlLikesCommentShare = view.findViewById(R.id.rl_likes_comment_share_layout);
                    rlWatchTrailer = view.findViewById(R.id.rl_watch_trailer_layout);
                    rlWatchShareReview = view.findViewById(R.id.rl_watch_share_review_layout);
                    rlInsightIcon = view.findViewById(R.id.rl_insight_icon_layout);
                    rlAddToWatchlist = view.findViewById(R.id.rl_addtowatchlist_layout);
                    rlFeedPostOptions = view.findViewById(R.id.feed_post_options_nor);
                    postCardNormal = view.findViewById(R.id.post_card_norma);
                    btnInsight = view.findViewById(R.id.btn_insight);
                    imgDismissCongratulation = view.findViewById(R.id.img_dismiss_con);
                    btnNextFeed = view.findViewById(R.id.btn_next_feed);
                    ImageView dimiss_addtoWatchlist = view.findViewById(R.id.img_dismiss_addtowatch);
                    ImageView ivDismiss_Like_DisLike = view.findViewById(R.id.img_dismiss_like_dislike);
                    ivDismiss_Like_DisLike.setOnClickListener(new DismissLikeTourListener(this));
                    showcasr_dismiss_recom.setOnClickListener(new DismissRecommendationTourListener(this));
                    dimiss_addtoWatchlist.setOnClickListener(new DismissWatchlistTourListener(this));

                    Button btn_waclistTour = view.findViewById(R.id.btn_watchlist_tour);
                    Button btn_insightTour = view.findViewById(R.id.btn_insight_tour);
                    Button btn_share_layout = view.findViewById(R.id.btn_share_review_layout);
                    Button btn_next_trailer_layout = view.findViewById(R.id.btn_next_trailer);
                    Button btn_like_next_layout = view.findViewById(R.id.btn_next_like);
                    Button btn_next_addToWatchlist = view.findViewById(R.id.btn_next);
                    Button btn_next_insight = view.findViewById(R.id.btn_next_option);
                    ImageView ivDismissed_watchTrailer = view.findViewById(R.id.img_dismiss_watchtrailer);
                    ImageView ivDismissed_ShareReview = view.findViewById(R.id.img_dismiss_sharerview);

                    btn_insightTour.setOnClickListener(new InsightTourClickListener(this));
                    btn_next_addToWatchlist.setOnClickListener(new NextTourClickListener(this));
                    btn_next_insight.setOnClickListener(new NextOptionTourClickListener(this));
                    btn_like_next_layout.setOnClickListener(new NextLikeTourClickListener(this));
                    ivDismissed_watchTrailer.setOnClickListener(new DismissTrailerTourListener(this));
                    btn_next_trailer_layout.setOnClickListener(new NextTrailerTourClickListener(this));
                    ivDismissed_ShareReview.setOnClickListener(new DismissShareReviewTourListener(this));
                    btn_share_layout.setOnClickListener(new ShareReviewTourClickListener(this));
                    btn_waclistTour.setOnClickListener(new WatchlistTourClickListener(this));

                    ImageView ivDismissed_feed = view.findViewById(R.id.img_dismiss_feedv);
                    ivDismissed_feed.setOnClickListener(new DismissFeedTourListener(this));

                    btnNextFeed.setOnClickListener(new NextFeedTourClickListener(this));
                    imgDismissCongratulation.setOnClickListener(new DismissCongratulationListener(this));
                }
            }
        }

        Button btn_explore = view.findViewById(R.id.btn_explore);

        // Last tour steps run as a chain: Next on the invite step greys the invite tab and shows
        // the notification step, Next there shows the congratulation card, and Explore closes the
        // overlay.
        btnNextInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlInviteBottom.setVisibility(View.GONE);
                binding.imgInviteTab.setColorFilter(i.i.c.a.b(appContext, R.color.greyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                binding.imgNotificationTab.setColorFilter(i.i.c.a.b(appContext, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                rlNotificationBottom.setVisibility(View.VISIBLE);
            }
        });
        btnNextNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlInviteBottom.setVisibility(View.GONE);
                rlNotificationBottom.setVisibility(View.GONE);
                frameShowcase.setVisibility(View.VISIBLE);
                rlCongratulation.setVisibility(View.VISIBLE);
            }
        });
        btn_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlCongratulation.setVisibility(View.GONE);
                frameShowcase.setVisibility(View.GONE);
                rlDummyContent.setVisibility(View.GONE);
                binding.imgInviteTab.setColorFilter(i.i.c.a.b(appContext, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                // Explore marks the tour "completed" through the presenter and then syncs the
                // status through NetworkUtils.
                feedPresenter.updateTourStatus(M2(), "completed");
                NetworkUtils.syncTourStatus(feedPresenter, appContext);
            }
        });

        if (b) {
            tvBadReply = view.findViewById(R.id.tv_bad_reply);
            tvAverageReply = view.findViewById(R.id.tv_avg_reply);
            tvGoodReply = view.findViewById(R.id.tv_good_reply);
            rlBadReply = view.findViewById(R.id.rl_bad_reply);
            rlAverageReply = view.findViewById(R.id.rl_avg_reply);
            rlGoodReply = view.findViewById(R.id.rl_good_reply);
            recyclerCustomCommentsReply = view.findViewById(R.id.recycler_custom_comments_reply);
            ImageView btn_post_comment_reply = view.findViewById(R.id.btn_post_comment_repy);
            btnCommentOptionReply = view.findViewById(R.id.btn_comment_option_reply);
            RecyclerView recycler_reply = view.findViewById(R.id.recycler_reply);
            RecyclerView recycler_comment = view.findViewById(R.id.recycler_comment);
            etFeedReply = view.findViewById(R.id.et_feed_reply);
            etFeedComment = view.findViewById(R.id.et_feed_comment);
            llArrowDown = view.findViewById(R.id.ll_arrow_down);
            llArrow = view.findViewById(R.id.ll_arrow);
            ImageView btn_post_comment = view.findViewById(R.id.btn_post_comment);
            customCommentCard = view.findViewById(R.id.custom_comment_card);
            customCommentCardReply = view.findViewById(R.id.custom_comment_card_reply);
            rlGood = view.findViewById(R.id.rl_good);
            rlAverage = view.findViewById(R.id.rl_avg);
            rlBad = view.findViewById(R.id.rl_bad);
            tvGood = view.findViewById(R.id.tv_good);
            tvAverage = view.findViewById(R.id.tv_avg);
            tvBad = view.findViewById(R.id.tv_bad);
            btnCommentOptionReply = view.findViewById(R.id.btn_comment_option_reply);
            btnClose = view.findViewById(R.id.btn_close);
            btnCloseReply = view.findViewById(R.id.btn_close_reply);
            btnClose.setOnClickListener(new CloseCommentsClickListener(this));
            btnCloseReply.setOnClickListener(new CloseReplyClickListener(this));
            btnCommentOptionReply.setOnClickListener(new ReplyOptionClickListener(this));
            binding.btnViewPost.setOnClickListener(this);
            recyclerCustomComments = view.findViewById(R.id.recycler_custom_comments);
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            new PaginationDataModel();
            feedPosts = new ArrayList<>();
            selectedGenres = new ArrayList<>();
            statusList = new ArrayList<>();

            binding.imgNotification.setOnClickListener(this);
            binding.imgInviteTab.setOnClickListener(this);

            // Status strip scrolls horizontally. Its load-more stays off until the first status
            // page arrives, and getMyStatus starts the chain that loads the user's own status,
            // then the list and the genres.
            binding.layoutStatus.recyclerStatus.setLayoutManager(new LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false));
            statusAdapter = new StatusAdapter(appContext, feedPresenter);
            binding.layoutStatus.recyclerStatus.setAdapter(statusAdapter);
            statusScrollListener = new InfiniteScrollListener(binding.layoutStatus.recyclerStatus);
            statusScrollListener.isLoadMoreEnabled = false;
            statusScrollListener.loadMoreListener = new StatusLoadMoreListener(this);
            feedPresenter.getMyStatus((Activity) appContext);

            // Good, Average and Bad category buttons for comments and for replies. Each listener
            // reloads the custom comments for its category.
            rlGood.setOnClickListener(new GoodCommentClickListener(this));
            rlAverage.setOnClickListener(new AverageCommentClickListener(this));
            rlBad.setOnClickListener(new BadCommentClickListener(this));
            rlGoodReply.setOnClickListener(new GoodReplyClickListener(this));
            rlAverageReply.setOnClickListener(new AverageReplyClickListener(this));
            rlBadReply.setOnClickListener(new BadReplyClickListener(this));
            binding.layoutRecommendation.rlGenreInput.setOnClickListener(this);
            rlReelsAdd = view.findViewById(R.id.rl_reelsAdd);
            rlReelsAdd.setVisibility(View.GONE);
            RelativeLayout notification = view.findViewById(R.id.notification);

            rlAskRecommendation = view.findViewById(R.id.rl_askRecommendation);
            rlRequestReview = view.findViewById(R.id.rl_rq_review);
            rlRequestWatchNow = view.findViewById(R.id.rl_rq_watchnow);
            rlRequestAdviceReview = view.findViewById(R.id.rl_rq_advi_review);

            recommendView = view.findViewById(R.id.recommend_view);
            reviewView = view.findViewById(R.id.review_view);
            watchNowView = view.findViewById(R.id.watchnow_view);
            adviceView = view.findViewById(R.id.advi_view);

            rlGenre = view.findViewById(R.id.rl_genre);
            rlRequestMovie = view.findViewById(R.id.rl_rq_movie);
            rlRequestWatchNowMovie = view.findViewById(R.id.rl_rq_watchnow_movie);
            rlRequestAdviceMovie = view.findViewById(R.id.rl_rq_advi_movie);
            ImageView img_more = view.findViewById(R.id.img_more);
            btnPublishToggle = view.findViewById(R.id.btn_publish_view);
            imgArrowRecommend = view.findViewById(R.id.btn_right_arr_recommend);
            imgArrowReview = view.findViewById(R.id.right_arr_star);
            imgArrowWatchingNow = view.findViewById(R.id.right_arr_watchingnow);
            imgArrowAdviceReview = view.findViewById(R.id.right_arr_advi_review);
            llPublishOption = view.findViewById(R.id.ll_publish_option);
            RecyclerView recycler_feed_status = view.findViewById(R.id.recycler_feed_status);
            RecyclerView recycler_feed_post = view.findViewById(R.id.recycler_feed_posts);
            recyclerGenre = view.findViewById(R.id.recycler_genre);
            CardView view_post_card = view.findViewById(R.id.view_post_card);
            btnPublish = view.findViewById(R.id.btnPublish);
            RelativeLayout btn_delete = view.findViewById(R.id.rl_delete);
            RelativeLayout rl_edit_comment = view.findViewById(R.id.rl_edit_comment);
            CustomTextView txt_total_likes = view.findViewById(R.id.txt_total_likes);
            CustomTextView btn_reply = view.findViewById(R.id.btn_reply);
            ImageView btn_like = view.findViewById(R.id.btn_like);
            CustomCircularImageView user_pic_comment = view.findViewById(R.id.user_pic_comment);
            CustomTextView txt_username_comment = view.findViewById(R.id.txt_username_comment);
            CustomTextView txt_comment_time = view.findViewById(R.id.txt_comment_time);
            CustomTextView txt_message = view.findViewById(R.id.txt_message);
            btnOk = view.findViewById(R.id.btn_ok);

            binding.layoutStatus.rlAddStatus.setOnClickListener(this);
            // Flexbox settings 0, 0 and 1 stand for a row direction, start alignment and wrapping,
            // so genre chips flow left to right onto new lines.
            LinearLayoutManager layoutManager_status = new LinearLayoutManager(appContext, RecyclerView.VERTICAL, false);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(appContext);
            layoutManager.setFlexDirection(0);
            layoutManager.setJustifyContent(0);
            layoutManager.setFlexWrap(1);

            binding.layoutRecommendation.recyclerGenreChips.setLayoutManager(layoutManager);
            binding.recyclerFeedPosts.setLayoutManager(layoutManager_status);

            binding.rlMyFeed.setOnClickListener(this);
            binding.layoutRecommendation.btnAsk.setOnClickListener(this);
            binding.layoutReviewRequest.btnRequestPublish.setOnClickListener(this);
            binding.layoutWatchingNow.btnRequestPublish.setOnClickListener(this);
            binding.layoutAdviceReview.btnRequestPublish.setOnClickListener(this);

            btnPublish.setOnClickListener(this);
            btnOk.setOnClickListener(this);
            genreAdapter = new GenreAdapter(appContext, this);
            recyclerGenre.setAdapter(genreAdapter);
            binding.imgLogo.setOnClickListener(this);
            binding.btnPublishView.setOnClickListener(this);

            // Comment suggestions are shown in a three-column grid. One adapter serves both the
            // comment and the reply lists, and the first load asks for the default "good"
            // category.
            GridLayoutManager layoutManager1 = new GridLayoutManager(appContext, 3, RecyclerView.VERTICAL, false);
            recyclerCustomComments.setLayoutManager(layoutManager1);

            customCommentAdapter = new CustomCommentAdapter(appContext, etFeedComment, etFeedReply);
            recyclerCustomComments.setAdapter(customCommentAdapter);
            recyclerCustomCommentsReply.setAdapter(customCommentAdapter);
            feedPresenter.getCustomComments((Activity) appContext, commentCategory, customCommentAdapter, commentCategory.toLowerCase(), null);

            binding.layoutReviewRequest.rlSelectMovie.setOnClickListener(this);
            binding.layoutReviewRequest.icCancel.setOnClickListener(this);
            binding.layoutReviewRequest.imgInfo.setOnClickListener(ReviewInfoClickListener.INSTANCE);
            // Movie selector and info icon for the watching-now panel. Its cancel icon is routed
            // to onClick like the review panel's.
            binding.layoutWatchingNow.rlSelectMovie.setOnClickListener(new WatchingNowMovieClickListener(this));
            binding.layoutWatchingNow.icCancel.setOnClickListener(this);
            binding.layoutWatchingNow.imgInfo.setOnClickListener(WatchingNowInfoClickListener.INSTANCE);

            // Advice-review panel controls: record or pick a video, record or pick audio, play,
            // stop, discard, switch between text, video and audio modes, and preview the chosen
            // file.
            binding.layoutAdviceReview.rlRecordVideo.setOnClickListener(new RecordVideoClickListener(this));
            binding.layoutAdviceReview.rlPickGallery.setOnClickListener(new PickGalleryVideoClickListener(this));
            binding.layoutAdviceReview.btnPlay.setOnClickListener(new PlayAudioClickListener(this));
            binding.layoutAdviceReview.btnRecord.setOnClickListener(new RecordAudioClickListener(this));
            binding.layoutAdviceReview.btnRemoveMedia.setOnClickListener(new DiscardMediaClickListener(this));
            binding.layoutAdviceReview.btnTextReview.setOnClickListener(new TextReviewClickListener(this));
            binding.layoutAdviceReview.btnVideoReview.setOnClickListener(new VideoReviewClickListener(this));
            binding.layoutAdviceReview.btnAudioReview.setOnClickListener(new AudioReviewClickListener(this));
            binding.layoutAdviceReview.rlUseMic.setOnClickListener(new UseMicClickListener(this));
            binding.layoutAdviceReview.rlPickAudio.setOnClickListener(new PickAudioClickListener(this));
            binding.layoutAdviceReview.btnStop.setOnClickListener(new StopAudioClickListener(this));
            binding.layoutAdviceReview.icCancel.setOnClickListener(this);
            binding.layoutAdviceReview.txtRecordedVideoName.setOnClickListener(new RecordedVideoPreviewListener(this));
            binding.layoutAdviceReview.txtGalleryVideoName.setOnClickListener(new GalleryVideoPreviewListener(this));
            binding.layoutAdviceReview.rlRoot.setOnClickListener(AdviceRootClickListener.INSTANCE);

            // Starts the feed from page 1 with an empty pagination. Load-more stays disabled until
            // onFeedPostsFetched reports whether a next page exists.
            feedPagination = new PaginationDataModel();
            binding.recyclerFeedPosts.setLayoutManager(new LinearLayoutManager(appContext));
            feedPostAdapter = new FeedPostAdapter(appContext, this, feedPresenter, this, this);
            binding.recyclerFeedPosts.setAdapter(feedPostAdapter);
            feedPage = 1;
            feedScrollListener = new InfiniteScrollListener(binding.recyclerFeedPosts);
            feedScrollListener.isLoadMoreEnabled = false;
            feedScrollListener.loadMoreListener = new FeedLoadMoreListener(this);
            fetchFeedPosts();
        }

        // Requests the profile only when the network is available. The request is chained with the
        // presenter's io and ui schedulers, ProfileResponseConsumer receives the response, and the
        // subscription goes into the presenter's composite disposable.
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            k.b.g.a compositeDisposable = feedPresenter.getCompositeDisposable();
            ApiService dataManager = feedPresenter.dataManager;
            compositeDisposable.b(dataManager.getProfile(dataManager.getAccessToken()).e(feedPresenter.schedulerProvider.io())
                    .a(feedPresenter.schedulerProvider.ui()).b(ProfileResponseConsumer.INSTANCE, k.b.j.b.a.b));
        }
    }

    /**
     * Attaches a player for the given url to the preview view and wires the close button. A null
     * url leaves the view without a player and the close button without a listener. On API levels
     * other than 23, https urls stream through a player from Video_caching.get and other urls play
     * through a newly built player. On API 23 every url goes through the Video_caching player.
     * Each path stores the duration it reads through setVideoDuration.
     */
    public final void setupPlayer(Dialog dialog, ImageView btn_close, PlayerView videoView, String url) {
        if (url != null) {
            View.OnClickListener closeListener;
            // API 23 (M) takes the else branch below regardless of the url scheme.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                videoView.setPlayer(exoPlayer = new m1.b(appContext).a());
                btn_close.setOnClickListener(new FeedPreviewCloseListener(this, dialog));
                // Only urls that begin with "https" stream. An "http" url or a file path falls
                // through to the newly built player.
                if (url.startsWith("https")) {
                    videoView.setPlayer(cachedPlayer = Video_caching.get(appContext));
                    try {
                        String S3_REGION = AppUtils.readConfigProperty("MY_REGION", appContext);
                        String BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", appContext);
                        // The bucket name and region travel as default request headers of the HTTP data source
                        x.a httpDataSourceFactory = new u("Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30",
                                null);
                        // Header values come from the config properties BUCKET_NAME and MY_REGION.
                        httpDataSourceFactory.c("bucket-name", BUCKET_NAME);
                        httpDataSourceFactory.c("region", S3_REGION);
                        r0.b mediaItemBuilder = new r0.b();
                        mediaItemBuilder.c(url);
                        f extractorsFactory = new f();
                        v loadErrorPolicy = new v();
                        r0 mediaItem = mediaItemBuilder.a();
                        r0.e playbackProperties = mediaItem.b;
                        d.i.a.b.a2.u mediaSource = new d.i.a.b.a2.u(playbackProperties.a, httpDataSourceFactory, extractorsFactory,
                                loadErrorPolicy, null, 1048576, playbackProperties.h != null ? playbackProperties.h : null, null);
                        // Starts playback of the streamed source and attaches
                        // FeedPreviewPlayerListener. The early return keeps the local branch from
                        // running, so the close button keeps the FeedPreviewCloseListener set
                        // above.
                        cachedPlayer.W(mediaSource, true);
                        cachedPlayer.g(true);
                        long dur = cachedPlayer.M();
                        Log.e("getContentDuration===", "" + dur);
                        Log.e("getContentDuration===", "" + cachedPlayer.d());
                        feedPresenter.dataManager.setVideoDuration(String.valueOf(dur));
                        cachedPlayer.x(new FeedPreviewPlayerListener(this));
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Local or non-https url: the item is set on the new player, which is moved to
                // position 0, prepared and started. The close button then gets
                // FeedLocalPreviewCloseListener.
                r0 mediaItem = r0.b(url);
                exoPlayer.Z(mediaItem);
                exoPlayer.l(0, 0L);
                exoPlayer.V();
                exoPlayer.g(true);
                exoPlayer.g(true);
                feedPresenter.dataManager.setVideoDuration(String.valueOf(exoPlayer.d()));
                closeListener = new FeedLocalPreviewCloseListener(this, dialog);
            } else {
                // API 23 path: the source is built with a default data source factory for the url,
                // and the close button gets FeedCachedPreviewCloseListener.
                cachedPlayer = Video_caching.get(appContext);
                d.i.a.b.e2.s dataSourceFactory = new d.i.a.b.e2.s(appContext, b0.y(appContext, "simpleExoPlayer"));
                d.i.a.b.a2.u mediaSource = new d.i.a.b.a2.u.b(dataSourceFactory).e(Uri.parse(url));
                cachedPlayer.W(mediaSource, true);
                videoView.setPlayer(cachedPlayer);
                feedPresenter.dataManager.setVideoDuration(String.valueOf(cachedPlayer.d()));
                closeListener = new FeedCachedPreviewCloseListener(this, dialog);
            }
            btn_close.setOnClickListener(closeListener);
        }
    }

    /**
     * Stops every running media before handing over to the superclass: it cancels the resume
     * timer, pauses the post players, stops mediaPlayer, pauses the preview player and
     * cachedPlayer. It then reports tourStep under "feed", or shows the no-connection message when
     * offline.
     */
    @Override
    public void H3() {
        Timer pauseTimer = timer;
        if (pauseTimer != null) {
            pauseTimer.cancel();
        }
        if (feedPostAdapter != null) {
            feedPostAdapter.pausePlayers();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            timer.cancel();
        }
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
        }
        if (cachedPlayer != null) {
            cachedPlayer.p(false);
        }
        FeedPresenter presenter = this.feedPresenter;
        Activity activity = M2();
        int step = tourStep;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.getCompositeDisposable().b(presenter.dataManager.updateTourStep("Bearer " + presenter.dataManager.getAccessToken(), "feed", step)
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(new TourStepConsumer(presenter), new TourStepErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        super.H3();
    }

    /**
     * Requests the status page number statusPage with 10 items per page. The response goes to a
     * StatusListCallback built on the presenter. When offline it only shows the no-connection
     * message.
     */
    public final void fetchStatusList() {
        FeedPresenter presenter = this.feedPresenter;
        Activity activity = (Activity) appContext;
        int page = statusPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = presenter.dataManager;
            dataManager.getStatusList(activity, dataManager.getAccessToken(), page, 10, new StatusListCallback(presenter));
        } else {
            presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Schedules FeedResumeTimerTask one second later on a new Timer, which H3 can cancel. If the
     * data manager holds a video path, the advice panel and the dialog, once built, switch to show
     * the file name and a discard button. The views used depend on whether reviewMode is
     * "video_gallery" or "video_record".
     */
    @Override
    public void L3() {
        (timer = new Timer()).schedule(new FeedResumeTimerTask(this), 1000L);
        super.L3();
        if (feedPresenter.dataManager.getVideoPath() != null) {
            if (reviewMode != null && reviewMode.equalsIgnoreCase("video_gallery")) {
                binding.layoutAdviceReview.rlGallerySelected.setVisibility(View.VISIBLE);
                binding.layoutAdviceReview.rlPickGallery.setVisibility(View.GONE);
                // Dialog views are non-null only after onWriteReview has run, so they are updated
                // only when they exist.
                if (rlPickSelectedPlay != null && rlPickVideo != null) {
                    rlPickSelectedPlay.setVisibility(View.VISIBLE);
                    rlPickVideo.setVisibility(View.GONE);
                }
                File file = new File(feedPresenter.dataManager.getVideoPath());
                binding.layoutAdviceReview.txtGalleryVideoName.setText(file.getName());
                binding.layoutAdviceReview.btnRemoveMedia.setVisibility(View.VISIBLE);
                binding.layoutAdviceReview.btnAddMedia.setVisibility(View.GONE);
                if (txtSelectFileName != null && btnDiscard != null && btnRequestReview != null) {
                    txtSelectFileName.setText(file.getName());
                    btnDiscard.setVisibility(View.VISIBLE);
                    btnRequestReview.setVisibility(View.GONE);
                }
            } else if (reviewMode != null && reviewMode.equalsIgnoreCase("video_record")) {
                binding.layoutAdviceReview.rlRecordSelected.setVisibility(View.VISIBLE);
                binding.layoutAdviceReview.rlRecordVideo.setVisibility(View.GONE);
                if (rlPickRecordSelected != null && rlRecordVideo != null) {
                    rlPickRecordSelected.setVisibility(View.VISIBLE);
                    rlRecordVideo.setVisibility(View.GONE);
                }
                File file = new File(feedPresenter.dataManager.getVideoPath());
                binding.layoutAdviceReview.txtRecordedVideoName.setText(file.getName());
                binding.layoutAdviceReview.btnRemoveMedia.setVisibility(View.VISIBLE);
                binding.layoutAdviceReview.btnAddMedia.setVisibility(View.GONE);
                if (txtVideoRecordSelected != null && btnDiscard != null && btnRequestReview != null) {
                    txtVideoRecordSelected.setText(file.getName());
                    btnDiscard.setVisibility(View.VISIBLE);
                    btnRequestReview.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void N3() {
        super.N3();
    }

    /**
     * Shows the pause icon and starts a new countdown over the full recordedDuration, ticking
     * every 100 ms. It does not continue from where an earlier countdown stopped.
     */
    public final void resumeTimer() {
        binding.layoutAdviceReview.btnPlay.setImageResource(R.drawable.ic_pause);
        if (btnPlay != null) {
            btnPlay.setImageResource(R.drawable.ic_pause);
        }
        long duration = this.recordedDuration;
        countDownTimer = new FeedPlaybackTimer(this, duration, 100L);
        countDownTimer.start();
    }

    @Override
    public int getBindingVariable() {
        return 20;
    }

    /**
     * Builds and shows the write-review dialog for one feed item. It first resets all recording
     * and playback state to a fresh text review and creates a new MediaPlayer, MediaRecorder and
     * handler. Every dialog listener receives this fragment, and the listeners that post or record
     * also receive feed_id.
     */
    @Override
    public void onWriteReview(String feed_id) {
        reviewDialog = new Dialog(appContext);
        reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reviewDialog.setContentView(R.layout.dialog_write_review);
        reviewDialog.setCanceledOnTouchOutside(true);

        reviewMode = "Text";
        isRecording = false;
        isPlaying = false;
        playbackPosition = 0;
        pausedTime = 0L;
        mediaPlayer = new MediaPlayer();
        random = new Random();
        requestType = "";
        mediaRecorder = new MediaRecorder();
        recordStartTime = 0L;
        amplitudes = new int[100];
        amplitudeIndex = 0;
        audioFilePath = null;
        videoFilePath = "";
        recordedDuration = 0L;
        handler = new Handler(Looper.getMainLooper());
        rlRecordVideo = reviewDialog.findViewById(R.id.rl_record_video);
        rlPickVideo = reviewDialog.findViewById(R.id.rl_pick_video);
        rlAudio = reviewDialog.findViewById(R.id.rl_audio);
        rlText = reviewDialog.findViewById(R.id.rl_text);
        rlVideo = reviewDialog.findViewById(R.id.rl_video);
        rlSelectionAudio = reviewDialog.findViewById(R.id.rl_selection_audio);
        rlPickRecordSelected = reviewDialog.findViewById(R.id.rl_pick_record_selected);
        rlPickSelectedPlay = reviewDialog.findViewById(R.id.rl_pick_selected_play);
        rlPickAudioGallery = reviewDialog.findViewById(R.id.rl_pic_audio_gallery);
        rlUseMic = reviewDialog.findViewById(R.id.rl_use_mic);
        btnPlay = reviewDialog.findViewById(R.id.btn_play);
        ImageView btn_record = reviewDialog.findViewById(R.id.btn_record);
        ImageView btn_txt_review = reviewDialog.findViewById(R.id.btn_txt_review);
        ImageView btn_video_review = reviewDialog.findViewById(R.id.btn_video_review);
        ImageView btn_audio_review = reviewDialog.findViewById(R.id.btn_audio_review);
        CustomEditView et_review = reviewDialog.findViewById(R.id.et_review);
        TextView btn_publish = (CustomTextView) reviewDialog.findViewById(R.id.btnPublish);
        CustomTextView txt_header = reviewDialog.findViewById(R.id.txt_header);
        txtLabelSelection = reviewDialog.findViewById(R.id.lebel_selection);
        txtLabel = reviewDialog.findViewById(R.id.lebel);
        txtVideoRecordSelected = reviewDialog.findViewById(R.id.vide_record_selected);
        txtSelectFileName = reviewDialog.findViewById(R.id.txt_select_file_name);
        btnDiscard = reviewDialog.findViewById(R.id.btn_discard);
        btnRequestReview = reviewDialog.findViewById(R.id.btn_request_review);
        txtDuration = reviewDialog.findViewById(R.id.txt_duration);

        // Tapping the selected file name previews the video path currently stored by the data
        // manager.
        txtSelectFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMediaPreview(feedPresenter.dataManager.getVideoPath(), appContext);
            }
        });

        // Label tap previews the stored video, unless the label still shows the upload-audio
        // prompt.
        txtLabelSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!txtLabelSelection.getText().toString().equalsIgnoreCase(appContext.getResources().getString(R.string.upload_audio))) {
                    showMediaPreview(feedPresenter.dataManager.getVideoPath(), appContext);
                }
            }
        });
        btnDiscard.setOnClickListener(new DialogDiscardClickListener(this));
        rlRecordVideo.setOnClickListener(new DialogRecordVideoListener(this, feed_id));
        rlPickVideo.setOnClickListener(new DialogPickVideoListener(this, feed_id));
        btnPlay.setOnClickListener(new DialogPlayClickListener(this));

        btn_record.setOnClickListener(new DialogRecordAudioListener(this, btn_record, feed_id));
        btn_txt_review.setOnClickListener(new DialogTextReviewListener(this, et_review, txt_header, btn_txt_review, btn_video_review, btn_audio_review));
        btn_video_review.setOnClickListener(new DialogVideoReviewListener(this, et_review, txt_header, btn_txt_review, btn_video_review, btn_audio_review));
        btn_audio_review.setOnClickListener(new DialogAudioReviewListener(this, et_review, txt_header, btn_txt_review, btn_video_review, btn_audio_review));
        btn_publish.setOnClickListener(new DialogPublishReviewListener(this, feed_id, et_review));

        rlPickAudioGallery.setOnClickListener(new DialogPickAudioListener(this));
        rlUseMic.setOnClickListener(new DialogUseMicListener(this, btn_record));
        reviewDialog.getWindow().setGravity(Gravity.CENTER);
        reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reviewDialog.show();
        // Dismissing the dialog triggers a shared ReviewDialogDismissListener instance.
        reviewDialog.setOnDismissListener(ReviewDialogDismissListener.INSTANCE);
    }

    /**
     * Routes clicks by view id. Each request row works as a toggle: if any request option is open,
     * that option is closed and all rows come back. Otherwise this option opens alone. For
     * example, tapping the review row while closed sets requestType to "review", shows its movie
     * picker and hides the other rows. A second tap collapses it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_rq_watchnow:
                if (isRequestOptionOpen) {
                    closeRequestOption(2);
                    showRequestOptions();
                } else {
                    requestType = "watching now";
                    openRequestOption(2);
                    showOnlyRequestOption(2);
                }
                break;

            case R.id.rl_rq_review:
                if (isRequestOptionOpen) {
                    closeRequestOption(1);
                    showRequestOptions();
                } else {
                    requestType = "review";
                    openRequestOption(1);
                    showOnlyRequestOption(1);
                }
                break;
            // Advice row opens or closes like the others but leaves requestType unchanged.
            case R.id.rl_rq_advi_review:
                if (isRequestOptionOpen) {
                    closeRequestOption(3);
                    showRequestOptions();
                } else {
                    openRequestOption(3);
                    showOnlyRequestOption(3);
                }
                break;
            // All three navigations use the same navigation-options object, with the same enter
            // and exit animations.
            case R.id.rl_myFeed:
            case R.id.invite: {
                i.v.m_2 navOptions = new i.v.m_2(false, -1, false, R.anim.slide_out_right,
                        R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            }
            case R.id.img_notification: {
                i.v.m_2 navOptions = new i.v.m_2(false, -1, false, R.anim.slide_out_right,
                        R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            }
            case R.id.logo: {
                i.v.m_2 navOptions = new i.v.m_2(false, -1, false, R.anim.slide_out_right,
                        R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_settings, null, navOptions);
                break;
            }

            case R.id.btn_publish_view:
                if (isPublishMenuOpen) {
                    closePublishOptions();
                    closeRecommendation();
                    showRequestOptions();
                } else {
                    isPublishMenuOpen = true;
                    btnPublishToggle.setImageResource(R.drawable.ic_close_24);
                    llPublishOption.setVisibility(View.VISIBLE);
                    binding.layoutAdviceReview.rlRecordSelected.setVisibility(View.GONE);
                    binding.layoutAdviceReview.rlRecordVideo.setVisibility(View.VISIBLE);
                    if (rlShowcasePublishOption != null) {
                        rlShowcasePublishOption.setVisibility(View.GONE);
                    }
                    if (rlShowcaseRecommendation != null) {
                        rlShowcaseRecommendation.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // Each cancel icon clears selectedMovie and resets only its own panel to the
            // movie-name prompt.
            case R.id.ic_cancel_w:
                selectedMovie = null;
                binding.layoutWatchingNow.txtMovieName.setText(appContext.getString(R.string.enter_movie_name));
                binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
                binding.layoutWatchingNow.icCancel.setVisibility(View.GONE);
                break;
            case R.id.ic_cancel:
                selectedMovie = null;
                binding.layoutReviewRequest.txtMovieName.setText(appContext.getString(R.string.enter_movie_name));
                binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
                binding.layoutReviewRequest.icCancel.setVisibility(View.GONE);
                break;
            case R.id.ic_cancel_advi:
                selectedMovie = null;
                binding.layoutAdviceReview.txtMovieName.setText(appContext.getString(R.string.enter_movie_name));
                binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
                binding.layoutAdviceReview.icCancel.setVisibility(View.GONE);
                break;
            // All three request panels share this id. It sends tmdb_id and media_type of
            // selectedMovie. A JSONException is only logged and the request is still sent.
            case R.id.btn_request_publish:
                if (selectedMovie == null) {
                    Toast.makeText(appContext, "please select a movie name", Toast.LENGTH_LONG).show();
                } else {
                    feedPresenter.viewReference.get().showLoading();
                    JSONObject jsonObjectAskReviewRequest = new JSONObject();
                    try {
                        jsonObjectAskReviewRequest.put("tmdb_id", selectedMovie.getId());
                        jsonObjectAskReviewRequest.put("media_type", selectedMovie.getMedia_type());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    feedPresenter.requestReview((Activity) appContext, jsonObjectAskReviewRequest);
                }
                break;

            // Without chips the request uses the typed genre text, and an empty field only shows a
            // toast. With chips the list text loses its brackets, for example [Action, Drama]
            // becomes "Action, Drama". The success message is set here only for typed text,
            // because onGenresSelected sets it for chips.
            case R.id.btnPublish:
                if (selectedGenres.size() == 0) {
                    if (TextUtils.isEmpty(binding.layoutRecommendation.etGenre.getText().toString()))
                        Toast.makeText(appContext, "please enter genre name", Toast.LENGTH_LONG).show();
                    else {
                        feedPresenter.viewReference.get().showLoading();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("feed_string", binding.layoutRecommendation.etGenre.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        feedPresenter.requestRecommendation((Activity) appContext, jsonObject);
                        binding.txtPublishMessage.setText(appContext.getResources().getString(R.string.you_have_published_a_request_for) + " "
                                + binding.layoutRecommendation.etGenre.getText().toString() + " "
                                + appContext.getResources().getString(R.string.recommendation));
                    }
                } else {
                    feedPresenter.viewReference.get().showLoading();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("feed_string", selectedGenres.toString().replace("[", "").replace("]", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    feedPresenter.requestRecommendation((Activity) appContext, jsonObject);
                }
                break;

            // Opens the genre input with an empty field and shows only the recommendation row.
            // Tapping it again collapses it and brings back every row.
            case R.id.rl_askRecommendation:
                if (isRequestOptionOpen) {
                    closeRecommendation();
                    showRequestOptions();
                } else {
                    requestType = "recommendation";
                    isRequestOptionOpen = true;
                    imgArrowRecommend.setImageResource(R.drawable.arrow_bottom_white);
                    rlGenre.setVisibility(View.VISIBLE);
                    binding.layoutRecommendation.etGenre.setText("");
                    recommendView.setVisibility(View.VISIBLE);
                    reviewView.setVisibility(View.GONE);
                    watchNowView.setVisibility(View.GONE);
                    adviceView.setVisibility(View.GONE);
                    showOnlyRequestOption(0);
                }
                break;

            case R.id.btn_view_post:
            case R.id.btn_ok:
                // Reload the feed from its first page
                feedPagination = new PaginationDataModel();
                binding.recyclerFeedPosts.setLayoutManager(new LinearLayoutManager(appContext));
                binding.recyclerFeedPosts.setNestedScrollingEnabled(false);
                feedPostAdapter = new FeedPostAdapter(appContext, this, feedPresenter, this);
                binding.recyclerFeedPosts.setAdapter(feedPostAdapter);
                feedPage = 1;
                feedPosts.clear();
                feedScrollListener = new InfiniteScrollListener(binding.recyclerFeedPosts);
                feedScrollListener.isLoadMoreEnabled = false;
                // Asks for the next page only when the last pagination reported one. Each call
                // moves feedPage forward by one before fetching.
                feedScrollListener.loadMoreListener = new InfiniteScrollListener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (feedPosts != null) {
                            if (feedPagination != null && feedPagination.isIs_next_page()) {
                                feedPage++;
                                fetchFeedPosts();
                            }
                        }
                    }
                };
                fetchFeedPosts();

                // After the reload starts, the publish-success banner is hidden and the publish
                // and request panels fold back to their default state.
                binding.rlPublishSuccess.setVisibility(View.GONE);
                closePublishOptions();
                closeRecommendation();
                showRequestOptions();
                break;

            default:
                break;
        }
    }

    /**
     * Parses one status page. A non-empty page is appended, handed to the adapter and enables
     * load-more. An empty page disables load-more but keeps the strip visible if earlier statuses
     * exist. A false status hides the strip. For example, a strip holding only the user's own
     * status plus a page of 10 shows 11 entries.
     */
    @Override
    public void onStatusListFetched(t jsonElement) {
        try {
            JSONObject response = new JSONObject(jsonElement.toString());
            if (response.optBoolean("status")) {
                statusPagination = gson.b(response.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);

                Type type = new d.i.d.f0.a<List<StatusDataModel>>() {
                }.b;
                List tmp = (List) gson.c(response.optJSONObject("data").optJSONArray("results").toString(), type);

                if (tmp.size() > 0) {
                    statusList.addAll(tmp);
                    statusAdapter.statuses = statusList;
                    statusAdapter.notifyDataSetChanged();
                    statusScrollListener.isLoadMoreEnabled = true;
                    binding.layoutStatus.recyclerStatus.setVisibility(View.VISIBLE);
                    binding.layoutStatus.rlAddStatus.setVisibility(View.VISIBLE);
                } else {
                    statusScrollListener.isLoadMoreEnabled = false;
                    if (statusList.size() != 0) {
                        binding.layoutStatus.recyclerStatus.setVisibility(View.VISIBLE);
                        binding.layoutStatus.rlAddStatus.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutStatus.recyclerStatus.setVisibility(View.GONE);
                        binding.layoutStatus.rlAddStatus.setVisibility(View.GONE);
                    }
                }
            } else {
                statusScrollListener.isLoadMoreEnabled = false;
                binding.layoutStatus.recyclerStatus.setVisibility(View.GONE);
                binding.layoutStatus.rlAddStatus.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces genreList and the adapter's list with the received genres. A null object or a false
     * status leaves both unchanged.
     */
    @Override
    public void onGenresFetched(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Type type = new d.i.d.f0.a<List<GenresDataModel>>() {
            }.b;
            List list = genreList = (List) gson.c(jsonObject.optJSONArray("data").toString(), type);
            genreAdapter.genres = list;
            genreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the handler's watched-list adapter with the page received, replacing its list rather
     * than appending. Load-more on the handler's scroll listener is enabled only when that page
     * has items.
     */
    @Override
    public void onWatchedListFetched(JSONObject jsonObject, WatchedListHandler watchedListHandler) {
        if (jsonObject.optBoolean("status")) {
            k_2 parser = new k_2();
            watchedListHandler.pagination = parser.b(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);
            List tmp = (List) parser.c(jsonObject.optJSONObject("data").optJSONArray("results").toString(),
                    new d.i.d.f0.a<List<WatchedListDataModel>>() {
                    }.b);

            if (tmp.size() > 0) {
                watchedListHandler.watchedListAdapter.watchedList = tmp;
                watchedListHandler.watchedListAdapter.notifyDataSetChanged();
                watchedListHandler.scrollListener.isLoadMoreEnabled = true;
            } else {
                watchedListHandler.scrollListener.isLoadMoreEnabled = false;
            }
        } else {
            watchedListHandler.scrollListener.isLoadMoreEnabled = false;
        }
    }

    /**
     * On success it first asks for the status list, then parses the user's own status and adds it
     * to statusList. It stores the username, updates the welcome text when the tour view exists,
     * and then requests the genres. A failed or null response therefore leaves both the status
     * list and the genres unloaded.
     */
    @Override
    public void onMyStatusFetched(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            fetchStatusList();

            myStatus = gson.b(jsonObject.optJSONObject("data").toString(), StatusDataModel.class);

            if (myStatus != null) {
                // optString yields the text "null" for a JSON null, so that text is turned back
                // into a real null for is_seen.
                String seen = jsonObject.optJSONObject("data").optString("is_seen");
                if (seen == null || seen.equals("null")) {
                    myStatus.setSeen(null);
                }
                statusList.add(myStatus);
                feedPresenter.dataManager.setUsername(myStatus.getUsername());
                if (txtWelcomeUser != null) {
                    txtWelcomeUser.setText("Welcome, \n" + feedPresenter.dataManager.getDisplayName());
                }
                feedPresenter.getGenres((Activity) appContext);
            }
        }
    }

    @Override
    public void onPostLiked(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads feed page feedPage of type "all", six posts per page.
     */
    public final void fetchFeedPosts() {
        feedPresenter.getFeedPosts((Activity) appContext, "all", null, feedPage, 6);
    }

    /**
     * Appends a non-empty page and enables load-more only when the server reports a next page. For
     * example, page 1 with six posts and is_next_page true enables it, and the next scroll then
     * loads page 2. An empty page or a false status disables load-more.
     */
    @Override
    public void onFeedPostsFetched(t jsonElement) {
        try {
            JSONObject feedObject = new JSONObject(jsonElement.toString());
            if (feedObject.optBoolean("status")) {
                this.feedPagination = this.gson.b(feedObject.optJSONObject("data")
                        .optJSONObject("pagination").toString(), PaginationDataModel.class);

                Type type = new d.i.d.f0.a<ArrayList<FeedPostDataModel>>() {
                }.b;
                ArrayList tempFeedPostList = (ArrayList) this.gson.c(
                        feedObject.optJSONObject("data").optJSONArray("results").toString(), type);
                if (tempFeedPostList.size() > 0) {
                    feedPosts.addAll(tempFeedPostList);
                    feedPostAdapter.setPosts(feedPosts);
                    feedScrollListener.isLoadMoreEnabled = feedPagination.isIs_next_page();
                } else {
                    feedScrollListener.isLoadMoreEnabled = false;
                }
            } else {
                feedScrollListener.isLoadMoreEnabled = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings back all four request rows.
     */
    public final void showRequestOptions() {
        rlAskRecommendation.setVisibility(View.VISIBLE);
        rlRequestReview.setVisibility(View.VISIBLE);
        rlRequestWatchNow.setVisibility(View.VISIBLE);
        rlRequestAdviceReview.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the publish menu and, through index 0, folds every request panel.
     */
    public final void closePublishOptions() {
        isPublishMenuOpen = false;
        btnPublishToggle.setImageResource(R.drawable.arrow_bottom_white);
        llPublishOption.setVisibility(View.GONE);
        closeRequestOption(0);
    }

    /**
     * Clears the open flag, shows all four section views and hides the advice movie card. Index 0
     * folds all three movie panels, while 1, 2 and 3 fold only review, watching-now or advice. Any
     * other index resets only the shared state.
     */
    public final void closeRequestOption(int index) {
        isRequestOptionOpen = false;
        recommendView.setVisibility(View.VISIBLE);
        reviewView.setVisibility(View.VISIBLE);
        watchNowView.setVisibility(View.VISIBLE);
        adviceView.setVisibility(View.VISIBLE);
        binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
        switch (index) {
            case 0:
                imgArrowReview.setImageResource(R.drawable.arrow_right_white);
                rlRequestMovie.setVisibility(View.GONE);
                imgArrowWatchingNow.setImageResource(R.drawable.arrow_right_white);
                rlRequestWatchNowMovie.setVisibility(View.GONE);
                imgArrowAdviceReview.setImageResource(R.drawable.arrow_right_white);
                rlRequestAdviceMovie.setVisibility(View.GONE);
                break;
            case 1:
                imgArrowReview.setImageResource(R.drawable.arrow_right_white);
                rlRequestMovie.setVisibility(View.GONE);
                break;
            case 2:
                imgArrowWatchingNow.setImageResource(R.drawable.arrow_right_white);
                rlRequestWatchNowMovie.setVisibility(View.GONE);
                break;
            case 3:
                imgArrowAdviceReview.setImageResource(R.drawable.arrow_right_white);
                rlRequestAdviceMovie.setVisibility(View.GONE);
        }
    }

    /**
     * Indices 0 to 2 show only that row and then hide the advice row after the switch. Index 3,
     * like any other value, shows only the advice row and returns early so it stays visible.
     */
    public final void showOnlyRequestOption(int index) {
        switch (index) {
            case 0:
                rlAskRecommendation.setVisibility(View.VISIBLE);
                rlRequestReview.setVisibility(View.GONE);
                rlRequestWatchNow.setVisibility(View.GONE);
                break;
            case 1:
                rlAskRecommendation.setVisibility(View.GONE);
                rlRequestReview.setVisibility(View.VISIBLE);
                rlRequestWatchNow.setVisibility(View.GONE);
                break;
            case 2:
                rlAskRecommendation.setVisibility(View.GONE);
                rlRequestReview.setVisibility(View.GONE);
                rlRequestWatchNow.setVisibility(View.VISIBLE);
                break;
            default:
                rlAskRecommendation.setVisibility(View.GONE);
                rlRequestReview.setVisibility(View.GONE);
                rlRequestWatchNow.setVisibility(View.GONE);
                rlRequestAdviceReview.setVisibility(View.VISIBLE);
                return;
        }
        rlRequestAdviceReview.setVisibility(View.GONE);
    }

    /**
     * Marks an option open and clears selectedMovie. Indices 1 and 2 reset their movie panel and
     * then hide the advice view after the switch. Index 3 resets the advice panel, clicks the
     * text-review tab, clears the stored video path and returns with the advice view shown. Other
     * indices change only the flag and the movie.
     */
    public final void openRequestOption(int index) {
        isRequestOptionOpen = true;
        selectedMovie = null;
        switch (index) {
            case 1:
                imgArrowReview.setImageResource(R.drawable.arrow_bottom_white);
                rlRequestMovie.setVisibility(View.VISIBLE);
                binding.layoutReviewRequest.txtMovieName.setText(appContext.getString(R.string.enter_movie_name));
                binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
                binding.layoutReviewRequest.icCancel.setVisibility(View.GONE);
                recommendView.setVisibility(View.GONE);
                reviewView.setVisibility(View.VISIBLE);
                watchNowView.setVisibility(View.GONE);
                break;
            case 2:
                imgArrowWatchingNow.setImageResource(R.drawable.arrow_bottom_white);
                rlRequestWatchNowMovie.setVisibility(View.VISIBLE);
                binding.layoutWatchingNow.txtMovieName.setText(appContext.getString(R.string.enter_movie_name));
                binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
                binding.layoutWatchingNow.icCancel.setVisibility(View.GONE);

                recommendView.setVisibility(View.GONE);
                reviewView.setVisibility(View.GONE);
                watchNowView.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgArrowAdviceReview.setImageResource(R.drawable.arrow_bottom_white);

                rlRequestAdviceMovie.setVisibility(View.VISIBLE);
                binding.layoutAdviceReview.txtMovieName.setText(appContext.getString(R.string.enter_movie_name));
                binding.layoutAdviceReview.icCancel.setVisibility(View.GONE);
                binding.layoutAdviceReview.etReview.setText("");
                binding.layoutAdviceReview.btnTextReview.performClick();
                feedPresenter.dataManager.setVideoPath(null);

                recommendView.setVisibility(View.GONE);
                reviewView.setVisibility(View.GONE);
                watchNowView.setVisibility(View.GONE);
                adviceView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        adviceView.setVisibility(View.GONE);
    }

    /**
     * Highlights the chosen category button and greys the other two, where 0 is Good, 1 is Average
     * and 2 is Bad. Any other index keeps the previous category but still reloads. A new adapter
     * replaces the old one, so earlier suggestions are dropped before the fetch.
     */
    public final void selectCommentCategory(int index) {
        if (index == 0) {
            rlGood.setBackground(appContext.getDrawable(R.drawable.redeem_button));
            tvGood.setTextColor(appContext.getResources().getColor(R.color.white));
            tvGood.setFontName("Poppins-Bold.ttf");
            rlAverage.setBackgroundResource(0);
            tvAverage.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvAverage.setFontName("Poppins-Regular.ttf");
            rlBad.setBackgroundResource(0);
            tvBad.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvBad.setFontName("Poppins-Regular.ttf");
            commentCategory = "Good";
        } else if (index == 1) {
            rlAverage.setBackground(appContext.getDrawable(R.drawable.redeem_button));
            tvAverage.setTextColor(appContext.getResources().getColor(R.color.white));
            tvAverage.setFontName("Poppins-Bold.ttf");
            rlGood.setBackgroundResource(0);
            tvGood.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvGood.setFontName("Poppins-Regular.ttf");
            rlBad.setBackgroundResource(0);
            tvBad.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvBad.setFontName("Poppins-Regular.ttf");
            commentCategory = "Average";
        } else if (index == 2) {
            rlBad.setBackground(appContext.getDrawable(R.drawable.redeem_button));
            tvBad.setTextColor(appContext.getResources().getColor(R.color.white));
            tvBad.setFontName("Poppins-Bold.ttf");
            rlAverage.setBackgroundResource(0);
            tvAverage.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvAverage.setFontName("Poppins-Regular.ttf");
            rlGood.setBackgroundResource(0);
            tvGood.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvGood.setFontName("Poppins-Regular.ttf");
            commentCategory = "Bad";
        }
        GridLayoutManager layoutManager = new GridLayoutManager(appContext, 3, RecyclerView.VERTICAL, false);
        recyclerCustomComments.setLayoutManager(layoutManager);
        customCommentAdapter = new CustomCommentAdapter(appContext, etFeedComment, etFeedReply);
        recyclerCustomComments.setAdapter(customCommentAdapter);
        feedPresenter.getCustomComments((Activity) appContext, commentCategory, customCommentAdapter, commentCategory.toLowerCase(), null);
    }

    /**
     * Does the same as selectCommentCategory for the reply buttons. The one new adapter is set on
     * both the reply and the comment lists so they show the same suggestions.
     */
    public final void selectReplyCategory(int index) {
        if (index == 0) {
            rlGoodReply.setBackground(appContext.getDrawable(R.drawable.redeem_button));
            tvGoodReply.setTextColor(appContext.getResources().getColor(R.color.white));
            tvGoodReply.setFontName("Poppins-Bold.ttf");
            rlAverageReply.setBackgroundResource(0);
            tvAverageReply.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvAverageReply.setFontName("Poppins-Regular.ttf");
            rlBadReply.setBackgroundResource(0);
            tvBadReply.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvBadReply.setFontName("Poppins-Regular.ttf");
            commentCategory = "Good";
        } else if (index == 1) {
            rlAverageReply.setBackground(appContext.getDrawable(R.drawable.redeem_button));
            tvAverageReply.setTextColor(appContext.getResources().getColor(R.color.white));
            tvAverageReply.setFontName("Poppins-Bold.ttf");
            rlGoodReply.setBackgroundResource(0);
            tvGoodReply.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvGoodReply.setFontName("Poppins-Regular.ttf");
            rlBadReply.setBackgroundResource(0);
            tvBadReply.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvBadReply.setFontName("Poppins-Regular.ttf");
            commentCategory = "Average";
        } else if (index == 2) {
            rlBadReply.setBackground(appContext.getDrawable(R.drawable.redeem_button));
            tvBadReply.setTextColor(appContext.getResources().getColor(R.color.white));
            tvBadReply.setFontName("Poppins-Bold.ttf");
            rlAverageReply.setBackgroundResource(0);
            tvAverageReply.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvAverageReply.setFontName("Poppins-Regular.ttf");
            rlGoodReply.setBackgroundResource(0);
            tvGoodReply.setTextColor(appContext.getResources().getColor(R.color.warmGrey));
            tvGoodReply.setFontName("Poppins-Regular.ttf");
            commentCategory = "Bad";
        }
        GridLayoutManager layoutManager = new GridLayoutManager(appContext, 3, RecyclerView.VERTICAL, false);
        recyclerCustomCommentsReply.setLayoutManager(layoutManager);
        // A layout manager can only be attached to one RecyclerView
        recyclerCustomComments.setLayoutManager(new GridLayoutManager(appContext, 3, RecyclerView.VERTICAL, false));
        customCommentAdapter = new CustomCommentAdapter(appContext, etFeedComment, etFeedReply);
        recyclerCustomComments.setAdapter(customCommentAdapter);
        recyclerCustomCommentsReply.setAdapter(customCommentAdapter);
        feedPresenter.getCustomComments((Activity) appContext, commentCategory, customCommentAdapter, commentCategory.toLowerCase(), null);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Removes the post at the given adapter position after the server confirms. The index must
     * still match the adapter's list at the moment the response arrives.
     */
    @Override
    public void onPostDeleted(JSONObject jsonObject, int index) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            feedPostAdapter.posts.remove(index);
            feedPostAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommentLiked(JSONObject jsonObject) {
        if (jsonObject != null) {
            jsonObject.optBoolean("status");
        }
    }

    @Override
    public void onPostShared(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCommentDeleted(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onReplyPosted(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCommentReported(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCommentPosted(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Toast.makeText(appContext, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPostDisliked(JSONObject jsonObject) {
        if (jsonObject != null) {
            jsonObject.optBoolean("status");
        }
    }

    @Override
    public void onReplyDeleted(JSONObject jsonObject) {
    }

    @Override
    public void onWatchlistUpdated(JSONObject jsonObject) {
    }

    /**
     * Marks the user at the given position as followed and refreshes the follow adapter. A false
     * status leaves the list untouched.
     */
    @Override
    public void onUserFollowed(JSONObject jsonObject, int index, WatchListRetrieveHandler retrieveHandler) {
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            retrieveHandler.followAdapter.users.get(index).setIs_followed(true);
            retrieveHandler.followAdapter.notifyDataSetChanged();
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String content) {
        Toast.makeText(appContext, content, Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds selectedGenres from the items flagged as selected. The free-text genre field is
     * disabled while any chip is chosen and enabled when none is. An empty input list clears the
     * selection but leaves the field as it was. For example, picking Action and Drama shows the
     * message "... Action, Drama recommendation." when requestType is "recommendation".
     */
    @Override
    public void onGenresSelected(List<GenresDataModel> list) {
        selectedGenres.clear();
        if (list.size() > 0) {
            boolean enabled = false;
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index).isSelect()) {
                    String genre = list.get(index).getGenre();
                    selectedGenres.add(genre);
                }
            }
            Log.e("onSelectedGenreList==>", "" + selectedGenres.size());
            EditText etGenre;
            if (selectedGenres.size() > 0) {
                binding.txtPublishMessage.setText(appContext.getResources()
                        .getString(R.string.you_have_published_a_request_for) + " "
                        + selectedGenres.toString().replace("[", "").replace("]", "") + " " + requestType + ".");
                etGenre = binding.layoutRecommendation.etGenre;
            } else {
                etGenre = binding.layoutRecommendation.etGenre;
                enabled = true;
            }
            etGenre.setClickable(enabled);
            binding.layoutRecommendation.etGenre.setEnabled(enabled);
        }
    }

    /**
     * Hides loading before checking the status, so a failed publish also removes the spinner. On
     * success it clears the movie panels, folds the publish menu and reloads the feed from page 1.
     */
    @Override
    public void onPostPublished(JSONObject jsonObject) {
        feedPresenter.viewReference.get().hideLoading();
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            selectedMovie = null;
            binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
            closePublishOptions();
            showRequestOptions();
            feedPosts.clear();
            feedPage = 1;
            fetchFeedPosts();
        }
    }

    /**
     * Same reset and reload as onPostPublished, applied to request responses.
     */
    @Override
    public void onRequestPublished(JSONObject jsonObject) {
        feedPresenter.viewReference.get().hideLoading();
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            selectedMovie = null;
            binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
            closePublishOptions();
            showRequestOptions();
            feedPosts.clear();
            feedPage = 1;
            fetchFeedPosts();
        }
    }

    /**
     * On success it clears the movie panels, dismisses the review dialog if it is showing and
     * folds every panel. It does not reload the feed.
     */
    @Override
    public void onReviewSubmitted(JSONObject jsonObject) {
        feedPresenter.viewReference.get().hideLoading();
        if (jsonObject.optBoolean("status")) {
            selectedMovie = null;
            binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
            if (reviewDialog != null && reviewDialog.isShowing()) {
                reviewDialog.dismiss();
            }
            closePublishOptions();
            closeRecommendation();
            showRequestOptions();
        }
    }

    /**
     * On success it also empties genreList and requests the genres again, so chips picked earlier
     * are deselected. It then reloads the feed from page 1.
     */
    @Override
    public void onRecommendationPublished(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            feedPresenter.viewReference.get().hideLoading();
            selectedMovie = null;
            binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
            closePublishOptions();
            showRequestOptions();
            genreList.clear();
            feedPresenter.getGenres((Activity) appContext);
            feedPosts.clear();
            feedPage = 1;
            fetchFeedPosts();
        }
    }

    /**
     * When a more-comments listener is present, the response is passed to
     * feedPostAdapter.showComments after 100 ms on the handler. Otherwise a successful response is
     * parsed into the given adapter, or into customCommentAdapter when none is given.
     */
    @Override
    public void onCustomCommentsFetched(JSONObject jsonObject, CustomCommentAdapter adapter, String id, FeedPostAdapter.OnMoreCommentsListener moreComment) {
        if (moreComment != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    feedPostAdapter.showComments(jsonObject, adapter, id);
                }
            }, 100L);
        } else if (jsonObject != null && jsonObject.optBoolean("status")) {
            List commentList = (List) new k_2().c(jsonObject.optJSONArray("data").toString(), new d.i.d.f0.a<List<CustomCommentDataModel>>() {
            }.b);
            (adapter != null ? adapter : customCommentAdapter).setComments(commentList);
        }
    }

    /**
     * Status code 0 is logged through the data manager under SERVER_ERROR without telling the
     * user. Any other code shows the response text as a toast.
     */
    @Override
    public void onError(int statusCode, String response) {
        if (statusCode == 0) {
            feedPresenter.dataManager.logError("SERVER_ERROR", response, "FeedFragment");
        } else {
            Toast.makeText(appContext, response, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success it shows the server message, clears the movie panels, folds the menus, dismisses
     * the review dialog and reloads the feed from page 1.
     */
    @Override
    public void onReviewPublished(JSONObject response) {
        feedPresenter.viewReference.get().hideLoading();
        if (response != null && response.optBoolean("status")) {
            Toast.makeText(appContext, response.optString("message"), Toast.LENGTH_LONG).show();
            selectedMovie = null;
            binding.layoutReviewRequest.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutAdviceReview.rlSelectedMovie.setVisibility(View.GONE);
            binding.layoutWatchingNow.rlSelectedMovie.setVisibility(View.GONE);
            closePublishOptions();
            showRequestOptions();
            if (reviewDialog != null && reviewDialog.isShowing()) {
                reviewDialog.dismiss();
            }
            feedPosts.clear();
            feedPage = 1;
            fetchFeedPosts();
        }
    }

    /**
     * Closes the dialog used to create the watchlist and shows a confirmation dialog whose
     * view-now and continue buttons each receive that dialog.
     */
    @Override
    public void onWatchlistCreated(JSONObject jsonObject, Dialog dialog) {
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Dialog dialog2 = new Dialog(appContext);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.dialog_watchlist_created);
            RelativeLayout btn_continue = dialog2.findViewById(R.id.btn_continue);
            RelativeLayout btn_view_now = dialog2.findViewById(R.id.btn_view_now);
            btn_view_now.setOnClickListener(new WatchlistCreatedViewListener(dialog2));
            btn_continue.setOnClickListener(new WatchlistCreatedContinueListener(dialog2));
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.getWindow().setGravity(Gravity.CENTER);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.show();
        }
    }

    /**
     * Pauses the post players and stops mediaPlayer. It then pauses and releases the preview
     * player and stops and releases cachedPlayer after the superclass call.
     */
    @Override
    public void x3() {
        super.x3();
        if (feedPostAdapter != null) {
            feedPostAdapter.pausePlayers();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (cachedPlayer != null) {
            cachedPlayer.p(false);
            cachedPlayer.a();
        }
    }

    /**
     * Same teardown as x3, run after the superclass's z3.
     */
    @Override
    public void z3() {
        super.z3();
        if (feedPostAdapter != null) {
            feedPostAdapter.pausePlayers();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (cachedPlayer != null) {
            cachedPlayer.p(false);
            cachedPlayer.a();
        }
    }

    /**
     * True only when write-storage, camera and record-audio permissions are all granted.
     */
    public boolean hasVideoPermissions() {
        int writeStoragePermission = i.i.c.a.a(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = i.i.c.a.a(appContext, Manifest.permission.CAMERA);
        int audioPermission = i.i.c.a.a(appContext, Manifest.permission.RECORD_AUDIO);

        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED && audioPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts recording only when the audio permissions are granted. Otherwise it asks for them,
     * and onRequestPermissionsResult records only when pickType is 1 and reviewMode is "audio".
     * MediaRecorder needs the source, then the format, then the encoder and the output file before
     * prepare and start. On failure the recorder is released and set to null, so stopRecording and
     * the amplitude sampling skip it.
     */
    public final void startRecording() {
        if (hasAudioPermissions()) {
            MediaRecorder recorder = mediaRecorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setOutputFile(audioFilePath);
                mediaRecorder.prepare();
                mediaRecorder.start();
                // The start time is taken only after start succeeds, so the displayed duration
                // counts from real recording.
                recordStartTime = SystemClock.elapsedRealtime();
                handler.postDelayed(recordTimerRunnable, 100L);
                Log.d("Voice Recorder", "started recording to " + audioFilePath);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                recorder.release();
                mediaRecorder = null;
            } catch (IOException e) {
                Log.e("Voice Recorder", "prepare() failed " + e.getMessage());
                recorder.release();
                mediaRecorder = null;
            }
        } else {
            requestAudioPermissions();
        }
    }

    /**
     * True only when write-storage, read-storage and record-audio permissions are all granted.
     */
    public boolean hasAudioPermissions() {
        int writeStoragePermission = i.i.c.a.a((Activity) appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = i.i.c.a.a((Activity) appContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int audioPermission = i.i.c.a.a((Activity) appContext, Manifest.permission.RECORD_AUDIO);

        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED && audioPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests with code 1. The array order of write storage, read storage and record audio is the
     * order in which onRequestPermissionsResult reads grantResults.
     */
    public final void requestAudioPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        requestPermissions(permissions, 1);
    }

    /**
     * Does nothing without audioFilePath. Otherwise it releases any previous player, stops
     * recording so the file is complete, prepares the file synchronously, plays it and starts a
     * countdown over its duration. Labels show audioFileName when it is set, and errors are only
     * logged.
     */
    public final void playAudio() {
        try {
            if (audioFilePath != null) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                if (!mediaPlayer.isPlaying()) {
                    stopRecording();
                    try {
                        mediaPlayer.setDataSource(audioFilePath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        startTimer(mediaPlayer.getDuration());
                        if (audioFileName != null) {
                            (txtLabelSelection == null ? binding.layoutAdviceReview.txtAudioLabel : txtLabelSelection).setText(audioFileName);
                            if (txtLabel != null)
                                txtLabel.setText(audioFileName);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets pickType to 0 on both paths, so the permission callback reopens the audio picker after
     * a grant.
     */
    public final void pickAudio() {
        if (hasAudioPermissions()) {
            pickType = 0;
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, pickMediaRequestCode);
        } else {
            requestAudioPermissions();
            pickType = 0;
        }
    }

    /**
     * Shows the preview dialog for a url or file path with the like bar hidden. playerView is
     * stored so the teardown methods can pause and release it. Touches outside do not close it, so
     * closing goes through the listener that setupPlayer puts on btn_close.
     */
    public void showMediaPreview(String url, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        ImageView img_play = dialog.findViewById(R.id.img_play);
        ImageView img_stop = dialog.findViewById(R.id.img_stop);
        ImageView img_pause = dialog.findViewById(R.id.img_pause);
        ImageView img_video = dialog.findViewById(R.id.img_video);
        ImageView img_audio = dialog.findViewById(R.id.img_audio);
        ImageView btn_close = dialog.findViewById(R.id.btn_close);
        ImageView btn_like = dialog.findViewById(R.id.btn_like);
        ImageView btn_dislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btn_share = dialog.findViewById(R.id.btn_share);
        AppCompatSeekBar ic_seek = dialog.findViewById(R.id.ic_seek);
        CustomTextView txt_duration = dialog.findViewById(R.id.txt_duration);
        LinearLayout li_likesView = dialog.findViewById(R.id.li_likesView);
        playerView = dialog.findViewById(R.id.video_view);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));
        li_likesView.setVisibility(View.GONE);
        setupPlayer(dialog, btn_close, playerView, url);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -1 is Activity.RESULT_OK. Request 1000 is a picked video: its resolved path
        // becomes videoFilePath and opens PlayerActivity with the "filepath" extra.
        if (requestCode == 1000 && resultCode == -1) {
            Uri selectedVideoUri = data.getData();
            Log.e("onActivityResult===>", selectedVideoUri.getPath());
            String selectedVideoPath = FileUtils.getPath(appContext, selectedVideoUri);
            videoFilePath = selectedVideoPath;
            Log.e("onActivityResult===>", selectedVideoPath);
            appContext.startActivity(new Intent(appContext, PlayerActivity.class).putExtra("filepath", selectedVideoPath));
        } else if (requestCode == pickMediaRequestCode && resultCode == -1) {
            Uri selectedAudioUri = data.getData();
            Log.e("onActivityResult===>", selectedAudioUri.getPath());
            String selectedAudioPath = FileUtils.getPath(appContext, selectedAudioUri);
            String name = FileUtils.getFileName(selectedAudioUri);
            if (name != null) {
                binding.layoutAdviceReview.btnRemoveMedia.setVisibility(View.VISIBLE);
                binding.layoutAdviceReview.txtAudioName.setText(name);
                if (txtLabel != null) {
                    txtLabel.setText(name);
                    if (txtLabelSelection != null) {
                        btnDiscard.setVisibility(View.VISIBLE);
                        txtLabelSelection.setText(appContext.getResources().getString(R.string.upload_audio));
                    }
                }
                if (txtLabelSelection != null) {
                    btnDiscard.setVisibility(View.VISIBLE);
                    txtLabelSelection.setText(name);
                    if (txtLabel != null) {
                        txtLabel.setText(appContext.getResources().getString(R.string.upload_audio));
                    }
                }
            }
            showMediaPreview(selectedAudioPath, appContext);
            reviewMode = "audio";
            audioFilePath = selectedAudioPath;
        }
    }

    /**
     * Recording takes priority: the recorder is stopped, released and cleared, and the timer loop
     * is removed. MediaRecorder.stop throws a RuntimeException when too little was recorded, which
     * is handled by releasing and clearing as well. Only when no recorder exists is a playing
     * mediaPlayer stopped.
     */
    public void stopRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
                mediaRecorder.release();
                recordStartTime = 0L;
                mediaRecorder = null;
                handler.removeCallbacks(recordTimerRunnable);
                if (audioFileName != null) {
                    (txtLabelSelection == null ? binding.layoutAdviceReview.txtAudioLabel : txtLabelSelection).setText(audioFileName);
                    if (txtLabel != null)
                        txtLabel.setText(audioFileName);
                }
            } catch (RuntimeException e) {
                try {
                    e.printStackTrace();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    handler.removeCallbacks(recordTimerRunnable);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a countdown over the given length in milliseconds, ticking every 100 ms.
     */
    public void startTimer(long duration) {
        countDownTimer = new FeedPlaybackTimer(this, duration, 100L);
        countDownTimer.start();
    }

    /**
     * Code 1 reads three results in the order write storage, read storage, record audio. Code 2
     * reads write storage, camera, record audio and opens VideoRecorderActivity when all three are
     * granted. Any denial shows a toast, and an empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    boolean writeExternalPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean audioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (writeExternalPermission && audioPermission && readExternalPermission) {
                        if (pickType == 1 && reviewMode.equalsIgnoreCase("audio")) {
                            // Recording starts 100 ms after the grant, using the same setup and
                            // failure handling as startRecording.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FeedFragment fragment = FeedFragment.this;
                                    MediaRecorder recorder = fragment.mediaRecorder = new MediaRecorder();
                                    try {
                                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                        fragment.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                                        fragment.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                        fragment.mediaRecorder.setOutputFile(fragment.audioFilePath);
                                        fragment.mediaRecorder.prepare();
                                        fragment.mediaRecorder.start();
                                        fragment.recordStartTime = SystemClock.elapsedRealtime();
                                        fragment.handler.postDelayed(fragment.recordTimerRunnable, 100L);
                                        Log.d("Voice Recorder", "started recording to " + fragment.audioFilePath);
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                        recorder.release();
                                        fragment.mediaRecorder = null;
                                    } catch (IOException e) {
                                        Log.e("Voice Recorder", "prepare() failed " + e.getMessage());
                                        recorder.release();
                                        fragment.mediaRecorder = null;
                                    }
                                }
                            }, 100L);
                        } else {
                            // Picker choice after a grant: pickType 0 opens the audio picker with
                            // pickMediaRequestCode, and 101 opens the video picker with code 1000.
                            if (pickType == 0) {
                                Intent intent = new Intent();
                                intent.setType("audio/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, pickMediaRequestCode);
                            } else if (pickType == 101) {
                                Intent intent = new Intent();
                                intent.setType("video/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, 1000);
                            }
                        }
                    } else {
                        Toast.makeText(appContext, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 2:
                if (grantResults.length > 0) {
                    boolean writeExternalPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean audioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (writeExternalPermission && cameraPermission && audioPermission) {
                        appContext.startActivity(new Intent(appContext, VideoRecorderActivity.class));
                    } else {
                        Toast.makeText(appContext, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context each time the fragment attaches, replacing any earlier one.
        appContext = context;
    }

    /**
     * Dismisses the dialog when one is given, then shows the added-to-watchlist confirmation with
     * view-now and close buttons.
     */
    @Override
    public void onAddedToWatchlist(JSONObject jsonObject, Dialog dialog) {
        if (jsonObject.optBoolean("status")) {
            String message = jsonObject.optString("message");
            if (dialog != null) {
                dialog.dismiss();
            }
            Dialog dialog2 = new Dialog(appContext);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.dialog_added_to_watchlist);
            RelativeLayout btn_close_and_next = dialog2.findViewById(R.id.btn_close_and_next);
            RelativeLayout btn_view_now = dialog2.findViewById(R.id.btn_view_now);
            btn_view_now.setOnClickListener(new AddedToWatchlistViewListener(dialog2));
            btn_close_and_next.setOnClickListener(new AddedToWatchlistCloseListener(dialog2));
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.getWindow().setGravity(Gravity.CENTER);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.show();
        }
    }

    /**
     * Folds the genre input, resets its arrow and shows all four section views again.
     */
    public final void closeRecommendation() {
        isRequestOptionOpen = false;
        imgArrowRecommend.setImageResource(R.drawable.arrow_right_white);
        rlGenre.setVisibility(View.GONE);
        recommendView.setVisibility(View.VISIBLE);
        reviewView.setVisibility(View.VISIBLE);
        watchNowView.setVisibility(View.VISIBLE);
        adviceView.setVisibility(View.VISIBLE);
    }

    /**
     * Only logs the server's reply to a tour status update.
     */
    @Override
    public void onTourStatusUpdated(JSONObject jsonObject) {
        Log.w("onSuccessTuto", "" + jsonObject.toString());
    }
}
