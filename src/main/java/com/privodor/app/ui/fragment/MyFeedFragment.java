/*
 * Shows a user's feed in a paged list and hosts a review dialog that takes text, a recorded or
 * picked video, or recorded or picked audio. onViewReady attaches the presenter, builds the
 * RecyclerView with FeedAdapter and InfiniteScrollListener, and asks for the first page; presenter
 * callbacks such as onFeedLoaded and onWatchlistLoaded then fill the adapters or show toasts. The
 * review dialog's views and recording state live in fields that separate listener objects,
 * onResume, onActivityResult and the permission callback read and change, so those fields stay
 * null until showReviewDialog has run. While audio records, timerRunnable re-posts itself on
 * handler every 100 ms until stopRecording removes it, and the lifecycle methods pause or tear
 * down the recorder and players.
 */
package com.privodor.app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.feed.post.FeedPostDataModel;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.watchlist.WatchedListDataModel;
import com.privodor.app.ui.activity.PlayerActivity;
import com.privodor.app.ui.activity.VideoRecorderActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import shared.codegen.outline.support.CommonUtils;
import app.support.NetworkUtils;
import shared.client.app.databinding.MyFeedBinding;
import shared.client.app.ui.adapter.FeedAdapter;
import shared.client.app.ui.adapter.FeedItemHolder;
import base.BaseFragment;
import shared.client.app.ui.watchlist.WatchListRetrieveHandler;
import shared.client.app.ui.watchlist.WatchlistLoadHandler;
import shared.client.app.ui.listener.AudioGalleryListener;
import shared.client.app.ui.listener.AudioReviewListener;
import shared.client.app.ui.listener.AddedViewNowListener;
import shared.client.app.ui.listener.DialogCloseListener;
import shared.client.app.ui.listener.DialogDismissCallback;
import shared.client.app.ui.listener.DialogDismissClickListener;
import shared.client.app.ui.listener.DiscardClickListener;
import shared.client.app.ui.listener.FeedLoadMoreListener;
import shared.client.app.ui.listener.FeedSubscriber;
import shared.client.app.ui.listener.LocalVideoPlayListener;
import shared.client.app.ui.listener.MicListener;
import shared.client.app.ui.listener.PickVideoClickListener;
import shared.client.app.ui.listener.PlayAudioClickListener;
import shared.client.app.ui.listener.PlayerEventListener;
import shared.client.app.ui.listener.PublishReviewListener;
import shared.client.app.ui.listener.RecordButtonListener;
import shared.client.app.ui.listener.RecordVideoClickListener;
import shared.client.app.ui.listener.RemoteVideoPlayListener;
import shared.client.app.ui.listener.TextReviewListener;
import shared.client.app.ui.listener.VideoCloseListener;
import shared.client.app.ui.listener.VideoReviewListener;
import shared.client.app.ui.listener.WatchlistViewNowListener;
import shared.client.app.util.FeedActionCallback;
import shared.client.app.util.InfiniteScrollListener;
import shared.client.app.util.UriUtils;
import mvp.BasePresenter;
import shared.client.app.presenter.feed.FeedPresenter;
import shared.client.app.ui.contract.view.FeedView;
import shared.media.player.helper.PlayerFactory;
import d.i.a.b.e2.s;
import d.i.a.b.e2.u;
import d.i.a.b.e2.v;
import d.i.a.b.e2.x;
import d.i.a.b.f2.b0;
import d.i.a.b.m1;
import d.i.a.b.r0;
import d.i.a.b.w1.f;
import d.i.d.k_2;
import d.i.d.t;

import i.v.m_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import app.support.AppUtils;

public class MyFeedFragment extends BaseFragment implements FeedView, View.OnClickListener, FeedAdapter.Callback, FeedActionCallback {

    /**
     * Passed as the source label to apiService.reportError in onError when the error code is 0.
     */
    public String logTag = "MyFeedFragment";
    /**
     * Filled from the "user_id" argument on first view creation and sent with every first-page
     * loadFeed call; it stays null when that argument is absent.
     */
    public String userId;

    public static final int DEFAULT_CODE = 0;
    public MyFeedBinding binding;
    public boolean isBusy = false;
    public int currentPage = 1;
    public String type = "";


    public Context context;
    public FeedAdapter feedAdapter;
    public FeedPresenter presenter;
    /**
     * Created on each onViewReady call and used by onFeedLoaded to turn the pagination and results
     * JSON text into model objects, so feed responses must not arrive before onViewReady has run.
     */
    public k_2 gson;

    /**
     * Page sent with the first loadFeed request; reset to 1 each time the view is created for the
     * first time.
     */
    public int pageNumber = 1;

    /**
     * Replaced by each successful feed response; its isIs_next_page flag decides whether the
     * scroll listener may ask for another page.
     */
    public PaginationDataModel pagination;
    public ArrayList<StatusDataModel> statusList;
    /**
     * Holds posts from every page received so far; onFeedLoaded appends to it and hands the whole
     * list to the adapter, so earlier pages stay visible.
     */
    public ArrayList<FeedPostDataModel> feedPosts;
    /**
     * Its hasMore flag gates further loads; it starts false and is set from pagination only after
     * a non-empty page arrives.
     */
    public InfiniteScrollListener endlessScroller;

    //Audio Recording && Uploading
    public String recordedFileName, selectionMode = "Text";
    public boolean isRecordingAudio = false;
    public boolean isPlaying = false;
    public String audioFilePath;
    public MediaPlayer mediaPlayer;
    public MediaRecorder mediaRecorder;
    public Random random = new Random();
    public long recordedDuration;
    /**
     * Only cancelled in onPause, and only when something has assigned it.
     */
    public CountDownTimer countDownTimer;


    /**
     * Holds the elapsedRealtime value taken when recording starts and is reset to 0 when the
     * recorder is stopped or released; timerRunnable subtracts it from the current time.
     */
    public long recordStartMillis = 0;
    /**
     * Ring buffer of recent peak amplitudes: at one sample per 100 ms tick, 100 slots cover about
     * the last 10 seconds before older values are overwritten.
     */
    public int[] amplitudeSamples = new int[100]; // Array to store amplitude samples
    public int amplitudeIndex = 0; // Index of the current amplitude sample
    /**
     * Posts timerRunnable and the delayed recorder start; removeCallbacks only cancels posts made
     * through the same Handler instance, which is why the old one is cleared before being replaced
     * in showReviewDialog.
     */
    public Handler handler = new Handler();


    /**
     * Reschedules itself on each run, so once posted it keeps ticking every 100 ms until
     * handler.removeCallbacks(timerRunnable) is called on the handler that posted it.
     */
    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Elapsed time is measured with elapsedRealtime, which keeps counting through deep
            // sleep and is unaffected by wall-clock changes; for a start at 5,000 ms and a current
            // value of 67,500 ms this gives 62,500 ms.
            long millis = recordStartMillis >= 0 ? SystemClock.elapsedRealtime() - recordStartMillis : 0;
            int minutes = (int) CommonUtils.toMinutes(millis, presenter.apiService, millis, 60000L);
            // Remainder after whole minutes: 62,500 ms is 62 whole seconds, and 62 % 60 gives 2.
            int seconds = (int) (millis / 1000) % 60;

            // Seconds below 10 get a leading "0", so 2 becomes "02"; durationText belongs to the
            // review dialog, so this tick needs showReviewDialog to have assigned it.
            CommonUtils.setDurationText(CommonUtils.joinWith(minutes, ":"), seconds < 10 ? CommonUtils.concatenate("0", seconds) : seconds, durationText);

            // Sample the amplitude for the current duration
            if (mediaRecorder != null) {
                // getMaxAmplitude returns the peak since its previous call (0 on the first call),
                // so each slot holds roughly the loudest point of one 100 ms interval.
                int maxAmplitude = mediaRecorder.getMaxAmplitude();
                amplitudeSamples[amplitudeIndex] = maxAmplitude;

                // Move to the next amplitude sample
                amplitudeIndex = (amplitudeIndex < amplitudeSamples.length - 1) ? amplitudeIndex + 1 : 0;
            }

            handler.postDelayed(timerRunnable, 100); // Update every 100 milliseconds
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfeed;
    }


    @Override
    public void onViewReady(View view, boolean isFirstLvisTArchy) {
        // viewBinding must already be a MyFeedBinding when this runs; every later binding access
        // depends on this cast.
        binding = (MyFeedBinding) viewBinding;

        // The view is attached before any presenter call so that responses from initLoader and
        // loadFeed have this fragment to report to.
        presenter.attachView(this);
        gson = new k_2();

        // Keeps a context from an earlier call; otherwise the view's context is tried first and
        // then the fragment's own.
        if (context == null) {
            if (view.getContext() != null) {
                context = view.getContext();
            } else if (getContext() != null) {
                context = getContext();
            }
        }

        handler = new Handler();
        if (isFirstLvisTArchy) {
            // Without a "user_id" argument, userId and the title are left as they were.
            Bundle arguments = getArguments();
            if (arguments.getString("user_id") != null) {
                userId = arguments.getString("user_id");
                binding.title.setText("Feed");
            }
            // context is cast to Activity here and in the calls below, so the fragment must be
            // hosted by an Activity-backed context.
            presenter.initLoader((Activity) context);

            RelativeLayout rl_delete = view.findViewById(R.id.rl_delete);
            RelativeLayout rl_edit_comment = view.findViewById(R.id.rl_edit_comment);
            ArrayList<StatusDataModel> list = new ArrayList<>();
            feedPosts = new ArrayList<>();
            statusList = new ArrayList<>();
            binding.backButton.setOnClickListener(this);

            binding.inviteButton.setOnClickListener(this);
            binding.notificationButton.setOnClickListener(this);


            CustomTextView tvBadReply = view.findViewById(R.id.tv_bad_reply);
            CustomTextView tvAvgReply = view.findViewById(R.id.tv_avg_reply);
            CustomTextView tvGoodReply = view.findViewById(R.id.tv_good_reply);
            RelativeLayout rlBadReply = view.findViewById(R.id.rl_bad_reply);
            RelativeLayout rlAvgReply = view.findViewById(R.id.rl_avg_reply);
            RelativeLayout rlGoodReply = view.findViewById(R.id.rl_good_reply);

            RecyclerView reply_costom_comment = view.findViewById(R.id.recycler_custom_comments_reply);
            ImageView btnPostComment_reply = view.findViewById(R.id.btn_post_comment_repy);
            ImageView btnCommentOption_reply = view.findViewById(R.id.btn_comment_option_reply);
            RecyclerView reply_recycler = view.findViewById(R.id.recycler_reply);
            RecyclerView comment_recycler = view.findViewById(R.id.recycler_comment);
            CustomInputEditText et_feed_reply = view.findViewById(R.id.et_feed_reply);
            CustomInputEditText et_feed_comment = view.findViewById(R.id.et_feed_comment);
            LinearLayout ll_arrow_down = view.findViewById(R.id.ll_arrow_down);
            LinearLayout ll_arrow = view.findViewById(R.id.ll_arrow);
            ImageView btnPostComment = view.findViewById(R.id.btn_post_comment);
            CardView custom_comment_card = view.findViewById(R.id.custom_comment_card);
            CardView custom_comment_card_reply = view.findViewById(R.id.custom_comment_card_reply);
            RelativeLayout rlGood = view.findViewById(R.id.rl_good);
            RelativeLayout rlAvg = view.findViewById(R.id.rl_avg);
            RelativeLayout rlbad = view.findViewById(R.id.rl_bad);
            CustomTextView tvGood = view.findViewById(R.id.tv_good);
            CustomTextView tvAvg = view.findViewById(R.id.tv_avg);
            CustomTextView tvBad = view.findViewById(R.id.tv_bad);


            binding.backButton.setOnClickListener(this);
            ArrayList<WatchedListDataModel> ApiPost = new ArrayList<WatchedListDataModel>();
            list = new ArrayList<StatusDataModel>();
            pagination = new PaginationDataModel();

            feedPosts = new ArrayList<>();
            statusList = new ArrayList<>();
            binding.inviteButton.setOnClickListener(this);


            RelativeLayout notificationIcon = view.findViewById(R.id.notification);
            CustomTextView txtLikes = (CustomTextView) view.findViewById(R.id.txt_total_likes);
            CustomTextView btnReply = (CustomTextView) view.findViewById(R.id.btn_reply);
            ImageView btnLike = (ImageView) view.findViewById(R.id.btn_like);
            CustomCircularImageView userPic = (CustomCircularImageView) view.findViewById(R.id.user_pic_comment);
            CustomTextView userName = (CustomTextView) view.findViewById(R.id.txt_username_comment);
            CustomTextView commentTime = (CustomTextView) view.findViewById(R.id.txt_comment_time);
            CustomTextView commentMessage = (CustomTextView) view.findViewById(R.id.txt_message);

            pagination = new PaginationDataModel();

            // Nested scrolling is turned off so the list does not take part in nested scroll
            // dispatch with an enclosing scrolling parent.
            binding.recyclerFeed.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerFeed.setNestedScrollingEnabled(false);
            // The fragment is passed twice because it serves as both the adapter's Callback and
            // the FeedActionCallback, and the adapter also gets the presenter for its item
            // actions.
            feedAdapter = new FeedAdapter(context, this, presenter, this);
            binding.recyclerFeed.setAdapter(feedAdapter);

            pageNumber = 1;
            endlessScroller = new InfiniteScrollListener(binding.recyclerFeed);
            // hasMore starts false so the load-more listener cannot fire before onFeedLoaded has
            // seen the first page's pagination.
            endlessScroller.hasMore = false;
            endlessScroller.loadMoreListener = new FeedLoadMoreListener(this);
            // The first request asks for page 1 of "myfeed" with a page size of 6, not the 40 that
            // getPageSize returns.
            presenter.loadFeed((Activity) context, "myfeed", userId, pageNumber, 6);
        }
        // When offline this second request is skipped with no retry; otherwise apiService.getFeed
        // is called with the access token, given the io and main schedulers from
        // presenter.schedulers, handed to a FeedSubscriber that wraps this fragment, and its
        // subscription is added to presenter.disposables().
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            presenter.disposables().b(presenter.apiService.getFeed(presenter.apiService.getAccessToken())
                    .e(presenter.schedulers.io())
                    .a(presenter.schedulers.main())
                    .b(new FeedSubscriber(this), k.b.j.b.a.b));
        }
    }


    @Override
    public void onFeedLoaded(t response) {
        // A null response leaves hasMore unchanged.
        if (response == null) return;
        try {
            JSONObject root = new JSONObject(response.toString());
            // A false or missing "status" ends paging, because optBoolean returns false when the
            // key is absent.
            if (root.optBoolean("status")) {
                JSONObject dataObj = root.optJSONObject("data");

                JSONObject paginationObj = dataObj.optJSONObject("pagination");
                pagination = gson.b(paginationObj.toString(), PaginationDataModel.class);
                // The anonymous subclass keeps the generic ArrayList<FeedPostDataModel> argument
                // past erasure, which a plain class literal could not do, so the parser can build
                // FeedPostDataModel elements.
                Type postListType = new d.i.d.f0.a<ArrayList<FeedPostDataModel>>() {
                }.b;
                ArrayList<FeedPostDataModel> newPosts = gson.c(dataObj.optJSONArray("results").toString(), postListType);
                if (newPosts.size() > 0) {
                    // Posts are appended without checking for duplicates, so a page fetched twice
                    // shows up twice.
                    feedPosts.addAll(newPosts);
                    feedAdapter.setPosts(feedPosts);
                    endlessScroller.hasMore = pagination.isIs_next_page();
                } else {
                    // An empty results array also ends paging, even if the pagination says another
                    // page exists.
                    endlessScroller.hasMore = false;
                }
            } else {
                endlessScroller.hasMore = false;
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and hasMore keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Navigation goes through the NavController found from the clicked view, so that view must
        // be inside a navigation host.
        switch (view.getId()) {
            case R.id.back:
                androidx.navigation.Navigation.findNavController(view).popBackStack();
                break;
            case R.id.img_notification:
                // The notification and invite destinations are opened with identical animation
                // arguments.
                m_2 navOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);

                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            case R.id.invite:

                m_2 navOption = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);

                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, navOption);
                break;
            case R.id.rl_myFeed:
                if (type != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    throw new NullPointerException();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Chooses among three playback paths: exactly API 23 uses streamPlayer for any path, and other
     * versions use streamPlayer with extra request headers for "https" paths and exoPlayer for the
     * rest. Each path reports a duration through apiService.saveRecordedDuration, and a null path
     * sets up nothing, leaving btnClose without a listener.
     */
    public final void setupVideoPlayer(Dialog dialog, ImageView btnClose, PlayerView videoView, String recordedFilePath) {
        if (recordedFilePath != null) {

            // Only API level 23 takes this branch; 22 and below and 24 and above all go to the
            // else branch.
            if (Build.VERSION.SDK_INT == 23) {
                streamPlayer = PlayerFactory.createPlayer(context);
                s dataSourceFactory = new s(context, b0.y(context, "simpleExoPlayer"));
                d.i.a.b.a2.u videoSource = new d.i.a.b.a2.u.b(dataSourceFactory).e(Uri.parse(recordedFilePath));
                streamPlayer.W(videoSource, true);
                videoView.setPlayer(streamPlayer);
                // The value saved here is read right after the source is set, not after the player
                // reports ready as the local-file branch does.
                presenter.apiService.saveRecordedDuration(String.valueOf(streamPlayer.d()));
                btnClose.setOnClickListener(new LocalVideoPlayListener(this, dialog));
            } else {

                // exoPlayer is rebuilt on every call, after passing the previous instance to a(),
                // before the source type is examined.
                if (exoPlayer != null) exoPlayer.a();
                exoPlayer = new m1.b(context).a();
                videoView.setPlayer(exoPlayer);

                // This close listener stays for "https" sources, while the local-file branch below
                // replaces it with RemoteVideoPlayListener.
                btnClose.setOnClickListener(new VideoCloseListener(this, dialog));

                // The check is case-sensitive, so "HTTPS" or "http" paths take the local-file
                // branch.
                if (recordedFilePath.startsWith("https")) {

                    if (streamPlayer != null) streamPlayer.a();
                    streamPlayer = PlayerFactory.createPlayer(context);
                    videoView.setPlayer(streamPlayer);

                    // Both values are read from the app's config on every call and end up as
                    // request headers on the stream.
                    String region = AppUtils.readConfigProperty("MY_REGION", context);
                    String bucketname = AppUtils.readConfigProperty("BUCKET_NAME", context);


                    // The bucket name and region are sent as default request headers
                    x.a factory = new u("Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30", null);
                    factory.c("bucket-name", bucketname);
                    factory.c("region", region);

                    r0.b mediaItemBuilder = new r0.b();
                    mediaItemBuilder.c(recordedFilePath);

                    f extractorsFactory = new f();
                    v loadControl = new v();

                    r0 mediaItem = mediaItemBuilder.a();
                    Objects.requireNonNull(mediaItem.b);
                    r0.e playbackProperties = mediaItem.b;
                    // The source is built from the item's URI together with the header-carrying
                    // factory, so every request for this stream includes the bucket-name and
                    // region headers.
                    d.i.a.b.a2.u videoSource = new d.i.a.b.a2.u(playbackProperties.a, factory, extractorsFactory, loadControl,
                            null, 1048576, playbackProperties.h, null);

                    streamPlayer.W(videoSource, true);
                    streamPlayer.g(true);

                    // The duration is read and saved straight after the source is set, without
                    // waiting for playback to become ready.
                    long localDuration = streamPlayer.M();
                    Log.e("getContentDuration===", "" + localDuration);
                    Log.e("getContentDuration===", "" + streamPlayer.d());


                    presenter.apiService.saveRecordedDuration(String.valueOf(localDuration));
                    // Later playback events for the streamed source go to PlayerEventListener,
                    // which holds a reference to this fragment.
                    streamPlayer.x(new PlayerEventListener(this));

                } else {

                    r0 mediaItem = r0.b(recordedFilePath);
                    exoPlayer.Z(mediaItem);
                    exoPlayer.l(0, 0L);
                    exoPlayer.V();
                    exoPlayer.g(true);

                    exoPlayer.g(true);
                    // The duration is saved each time the state becomes STATE_READY, which can
                    // happen again after rebuffering, so the stored value may be written more than
                    // once.
                    exoPlayer.x(new Player.Listener() {
                        @Override
                        public void onPlaybackStateChanged(int state) {
                            if (state == Player.STATE_READY) {
                                presenter.apiService.saveRecordedDuration(String.valueOf(exoPlayer.d()));
                            }
                        }
                    });
                    btnClose.setOnClickListener(new RemoteVideoPlayListener(this, dialog));

                }

            }


        }
    }


    /**
     * The dialog opened by the latest showReviewDialog call; onDeleteResult dismisses it after a
     * successful delete.
     */
    public Dialog reviewDialog;

    /**
     * streamPlayer serves API 23 and "https" sources and exoPlayer the remaining ones; onDestroy
     * handles both, and onPause and onDestroyView touch only streamPlayer and the preview view's
     * player.
     */
    public m1 streamPlayer;
    public m1 exoPlayer;


    /**
     * Set from the video picked with request code 1000 and cleared to "" whenever the review
     * dialog opens.
     */
    public String selectedVideoPath = "";
    /**
     * Refers only to the newest preview dialog's view, so earlier previews are no longer reached
     * by the lifecycle methods.
     */
    public PlayerView playerView;
    public RelativeLayout recordVideoLayout, pickRecordSelectedLayout, pickSelectedPlayLayout;
    public RelativeLayout videoLayout, pickVideoLayout, textLayout, audioLayout, audioSelectionLayout, audioGalleryLayout, micLayout;

    public CustomTextView durationText, discardText, audioLabel, requestReviewText, audioSelectionLabel, videoRecordSelectedText, selectedFileNameText;
    public ImageView playButton;

    public int recordState = 0;
    public long recordedMillis = 0;


    @Override
    public void showReviewDialog(String entityId) {
        reviewDialog = new Dialog(context);
        reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reviewDialog.setContentView(R.layout.dialog_write_review);

        reviewDialog.setCanceledOnTouchOutside(true);

        selectionMode = "Text";
        isRecordingAudio = false;
        isPlaying = false;
        recordState = 0;
        recordedMillis = 0;

        // The old MediaPlayer and MediaRecorder are released before new ones are made so their
        // native resources do not outlive the previous dialog.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        random = new Random();
        if (mediaRecorder != null) mediaRecorder.release();
        mediaRecorder = new MediaRecorder();
        recordStartMillis = 0;
        amplitudeSamples = new int[100];
        amplitudeIndex = 0;
        audioFilePath = null;
        selectedVideoPath = "";
        recordedDuration = 0;
        // Callbacks are removed from the old handler before it is replaced; afterwards no
        // removeCallbacks on the new handler could stop a timer still posted on the old one.
        handler.removeCallbacks(timerRunnable);
        handler = new Handler();


        // These views are kept in fields so that the listener objects, onResume and
        // onActivityResult can update the dialog after this method returns.
        recordVideoLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_record_video);
        pickVideoLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_pick_video);
        audioLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_audio);
        textLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_text);
        videoLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_video);
        audioSelectionLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_selection_audio);
        pickRecordSelectedLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_pick_record_selected);
        pickSelectedPlayLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_pick_selected_play);
        audioGalleryLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_pic_audio_gallery);
        micLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_use_mic);
        playButton = reviewDialog.findViewById(R.id.btn_play);
        ImageView btnMic = reviewDialog.findViewById(R.id.btn_record);
        ImageView btnTxtReview = reviewDialog.findViewById(R.id.btn_txt_review);
        ImageView btnVideoReview = reviewDialog.findViewById(R.id.btn_video_review);
        ImageView btnAudioReview = reviewDialog.findViewById(R.id.btn_audio_review);
        CustomEditView et_review = reviewDialog.findViewById(R.id.et_review);
        TextView tv_publish = reviewDialog.findViewById(R.id.btnPublish);
        CustomTextView h_txt = reviewDialog.findViewById(R.id.txt_header);
        audioSelectionLabel = reviewDialog.findViewById(R.id.lebel_selection);
        audioLabel = reviewDialog.findViewById(R.id.lebel);
        videoRecordSelectedText = reviewDialog.findViewById(R.id.vide_record_selected);
        selectedFileNameText = reviewDialog.findViewById(R.id.txt_select_file_name);
        discardText = reviewDialog.findViewById(R.id.btn_discard);
        requestReviewText = reviewDialog.findViewById(R.id.btn_request_review);
        durationText = reviewDialog.findViewById(R.id.txt_duration);

        // A tap previews the stored recorded file unless the label still reads the upload_audio
        // string, which means no audio has been chosen yet; the comparison ignores case.
        audioSelectionLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!audioSelectionLabel.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.upload_audio))) {
                    showVideoPreview(presenter.apiService.getRecordedFilePath(), context);
                }
            }
        });
        // The file-name label always opens a preview of the stored recorded file, without checking
        // what it shows.
        selectedFileNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoPreview(presenter.apiService.getRecordedFilePath(), context);
            }
        });
        // The listener objects receive this fragment and change its fields directly; entityId
        // reaches the ones that record, pick or publish.
        discardText.setOnClickListener(new DiscardClickListener(this));

        recordVideoLayout.setOnClickListener(new RecordVideoClickListener(this, entityId));
        pickVideoLayout.setOnClickListener(new PickVideoClickListener(this, entityId));
        playButton.setOnClickListener(new PlayAudioClickListener(this));
        btnMic.setOnClickListener(new RecordButtonListener(this, btnMic, entityId));
        // Each mode button gets the editor, header and all three mode buttons so it can switch the
        // other two when chosen.
        btnTxtReview.setOnClickListener(new TextReviewListener(this, et_review, h_txt, btnTxtReview, btnVideoReview, btnAudioReview));
        btnVideoReview.setOnClickListener(new VideoReviewListener(this, et_review, h_txt, btnTxtReview, btnVideoReview, btnAudioReview));
        btnAudioReview.setOnClickListener(new AudioReviewListener(this, et_review, h_txt, btnTxtReview, btnVideoReview, btnAudioReview));
        tv_publish.setOnClickListener(new PublishReviewListener(this, entityId, et_review));
        audioGalleryLayout.setOnClickListener(new AudioGalleryListener(this));
        micLayout.setOnClickListener(new MicListener(this));

        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        reviewDialog.getWindow().setGravity(Gravity.CENTER);
        reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reviewDialog.show();

        // The dismiss listener is a shared instance and is attached after show.
        reviewDialog.setOnDismissListener(DialogDismissCallback.INSTANCE);
    }

    public void showVideoPreview(String recordedFilePath, Context context) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);

        ImageView btnPlay = (ImageView) dialog.findViewById(R.id.img_play);
        ImageView btnStop = (ImageView) dialog.findViewById(R.id.img_stop);
        ImageView btnPause = (ImageView) dialog.findViewById(R.id.img_pause);

        ImageView btnVideoUpload = (ImageView) dialog.findViewById(R.id.img_video);
        ImageView btnAudioUpload = (ImageView) dialog.findViewById(R.id.img_audio);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ImageView btnLike = dialog.findViewById(R.id.btn_like);
        ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btnShare = dialog.findViewById(R.id.btn_share);
        AppCompatSeekBar seekBar = dialog.findViewById(R.id.ic_seek);

        CustomTextView txtDuration = dialog.findViewById(R.id.txt_duration);

        LinearLayout likesView = dialog.findViewById(R.id.li_likesView);
        // Overwrites the previous preview's view, so lifecycle methods only reach the newest
        // preview's player.
        playerView = dialog.findViewById(R.id.video_view);

        // getDrawable(int) on Context needs API 21 or above.
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));
        likesView.setVisibility(View.GONE);


        setupVideoPlayer(dialog, btnClose, playerView, recordedFilePath);


        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Stops and releases an active recorder, or failing that stops a playing MediaPlayer; both
     * branches of the recorder path end with the recorder released and null, the start time at 0
     * and the timer removed, so later calls find nothing to stop.
     */
    public void stopRecording() {
        if (mediaRecorder != null) {
            try {
                // Stop the recording
                mediaRecorder.stop();
                mediaRecorder.release();
                recordStartMillis = 0;
                mediaRecorder = null;
                handler.removeCallbacks(timerRunnable);

                // The label shows the recorded file name only after a stop that did not throw.
                if (recordedFileName != null) {
                    audioLabel.setText(recordedFileName);
                }

            } catch (RuntimeException e) {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured,
                // for example when it is stopped right after start; the recorder is still released
                // so it is not left in an unusable state.
                try {
                    e.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                mediaRecorder.release();
                recordStartMillis = 0;
                mediaRecorder = null;
                handler.removeCallbacks(timerRunnable);

            }
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // stop on a MediaPlayer that is not in a stoppable state throws IllegalStateException,
            // which is only logged here.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }


    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (presenter.apiService.getRecordedFilePath() != null) {
            if (selectionMode != null && selectionMode.equalsIgnoreCase("video_gallery")) {
                // The dialog's views are null until showReviewDialog has run, so each update
                // checks them first.
                if (pickSelectedPlayLayout != null && pickVideoLayout != null) {
                    pickSelectedPlayLayout.setVisibility(View.VISIBLE);
                    pickVideoLayout.setVisibility(View.GONE);
                }

                // Only the last path part is shown: a path ending in "/clips/review.mp4" shows
                // "review.mp4".
                File file = new File(presenter.apiService.getRecordedFilePath());
                if (selectedFileNameText != null && discardText != null && requestReviewText != null) {
                    selectedFileNameText.setText(file.getName());
                    discardText.setVisibility(View.VISIBLE);
                    requestReviewText.setVisibility(View.GONE);
                }

            } else if (selectionMode != null && selectionMode.equalsIgnoreCase("video_record")) {
                if (pickRecordSelectedLayout != null && recordVideoLayout != null) {
                    pickRecordSelectedLayout.setVisibility(View.VISIBLE);
                    recordVideoLayout.setVisibility(View.GONE);
                }

                File file = new File(presenter.apiService.getRecordedFilePath());
                if (videoRecordSelectedText != null && discardText != null && requestReviewText != null) {
                    videoRecordSelectedText.setText(file.getName());
                    discardText.setVisibility(View.VISIBLE);
                    requestReviewText.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdapter != null)
            feedAdapter.stopPlayback();

        handler.removeCallbacks(timerRunnable);
        if (mediaRecorder != null)
            stopRecording();

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (exoPlayer != null)
            exoPlayer.a();
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (streamPlayer != null) {
            streamPlayer.p(false);
            streamPlayer.a();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedAdapter != null)
            feedAdapter.stopPlayback();

        if (countDownTimer != null)
            countDownTimer.cancel();

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
        if (playerView != null && playerView.getPlayer() != null)
            playerView.getPlayer().pause();

        if (streamPlayer != null)
            streamPlayer.p(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (feedAdapter != null)
            feedAdapter.stopPlayback();

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (streamPlayer != null) {
            streamPlayer.p(false);
            streamPlayer.a();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {

            Uri selectedImageURI = data.getData();
            Log.e("onActivityResult===>", selectedImageURI.getPath());
            // The "_data" column of the media provider gives a file-system path; a null cursor or
            // a null value ends the method without opening the player.
            String[] projection = {"_data"};
            Cursor cursor = context.getContentResolver().query(selectedImageURI, projection, null, null, null);
            String path;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                cursor.moveToFirst();
                path = cursor.getString(columnIndex);
                cursor.close();
            } else {
                path = null;
            }

            if (path == null) return;
            selectedVideoPath = path;
            Log.e("onActivityResult===>", path);
            // The chosen path is handed to PlayerActivity under the "filepath" extra.
            context.startActivity(new Intent(context, PlayerActivity.class).putExtra("filepath", path));


        } else if (requestCode == audioPickRequestCode && resultCode == Activity.RESULT_OK) {


            Uri selectedImageURI = data.getData();


            Log.e("onActivityResult===>", selectedImageURI.getPath());


            // UriUtils turns the returned content URI into a file path and a display name.
            String filePath = UriUtils.getPath(context, selectedImageURI);
            String fileName = UriUtils.getFileName(selectedImageURI);

            // When both labels exist both blocks run in order, so audioSelectionLabel ends up
            // showing the file name and audioLabel the upload_audio text; with only one label
            // present, that label shows the file name.
            if (fileName != null && audioLabel != null) {
                discardText.setVisibility(View.VISIBLE);
                audioLabel.setText(fileName);
                if (audioSelectionLabel != null) {
                    audioSelectionLabel.setText(context.getResources().getString(R.string.upload_audio));
                }
            }
            if (fileName != null && audioSelectionLabel != null) {
                discardText.setVisibility(View.VISIBLE);
                audioSelectionLabel.setText(fileName);
                if (audioLabel != null) {
                    audioLabel.setText(context.getResources().getString(R.string.upload_audio));
                }
            }
            // The audio is previewed through the video preview dialog with the resolved path; a
            // null path opens the dialog without setting up a player.
            showVideoPreview(filePath, context);

            // After a pick the mode becomes "audio" and audioFilePath points at the picked file.
            selectionMode = "audio";
            audioFilePath = filePath;


        }
    }


    @Override
    public void onItemAction(JSONObject postObj, FeedItemHolder holder, String action, FeedAdapter.ActionListener listener) {


    }


    @Override
    public void onOk(JSONObject jsonResponse, int position) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);

            // position must still be a valid index in the adapter's posts when the response
            // arrives.
            feedAdapter.posts.remove(position);
            feedAdapter.notifyDataSetChanged();

        }

    }


    @Override
    public void onFollowResult(JSONObject jsonResponse, int position, WatchListRetrieveHandler handler) {
        if (jsonResponse.optBoolean("status")) {
            String message = jsonResponse.optString("message");
            handler.binding.items.get(position).setIs_followed(true);
            handler.binding.notifyDataSetChanged();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();


        }
    }

    @Override
    public void onWatchlistLoaded(JSONObject jsonResponse, WatchlistLoadHandler loadHandler) {
        if (jsonResponse.optBoolean("status")) {
            k_2 parser = new k_2();
            loadHandler.pagination = (PaginationDataModel) CommonUtils.parseObject(jsonResponse, "data", "pagination", parser, PaginationDataModel.class);
            List<WatchedListDataModel> watchedItems = (List<WatchedListDataModel>) CommonUtils.parseArray(jsonResponse, "data", "results", parser,
                    new d.i.d.f0.a<List<WatchedListDataModel>>() {
                    }.b);
            if (watchedItems.size() > 0) {
                if (loadHandler.watchlistAdapter.watchedList != null) {
                    watchedItems.addAll(0, loadHandler.watchlistAdapter.watchedList);
                }
                loadHandler.watchlistAdapter.watchedList = watchedItems;
                loadHandler.watchlistAdapter.notifyDataSetChanged();
                loadHandler.scrollListener.hasMore = loadHandler.pagination.isIs_next_page();
            } else {
                loadHandler.scrollListener.hasMore = false;
            }
        } else {
            loadHandler.scrollListener.hasMore = false;
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        if (errorCode == 0) {
            presenter.apiService.reportError("SERVER_ERROR", message, logTag);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onWatchlistCreated(JSONObject jsonResponse, Dialog dialog) {
        if (jsonResponse.optBoolean("status")) {
            String message = jsonResponse.optString("message");
            if (dialog.isShowing())
                dialog.dismiss();
            Dialog createdDialog = new Dialog(context);
            // setDialogLayout is given the dialog, the no-title feature, the layout and the
            // continue button id, and returns the continue button, which is cast to
            // RelativeLayout.
            RelativeLayout btnContinue = (RelativeLayout) CommonUtils.setDialogLayout(createdDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_watchlist_created, R.id.btn_continue);
            RelativeLayout btnViewNow = createdDialog.findViewById(R.id.btn_view_now);
            btnViewNow.setOnClickListener(new WatchlistViewNowListener(this, createdDialog));
            btnContinue.setOnClickListener(new DialogDismissClickListener(createdDialog));
            CommonUtils.applyWindowParams(0, CommonUtils.createWindowParams(createdDialog, true, Gravity.CENTER), createdDialog);
        }
    }

    @Override
    public void onLikeResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onDeleteResult(JSONObject jsonResponse) {
        // The loader is hidden before the status is checked, so it disappears whether or not the
        // delete succeeded.
        presenter.loaderProvider.get().hideLoader();
        if (jsonResponse.optBoolean("status")) {
            if (reviewDialog != null) {
                if (reviewDialog.isShowing()) {
                    reviewDialog.dismiss();
                }
            }

        }
    }

    @Override
    public void onRawResponse(t rawResponse) {

    }

    @Override
    public void onHideResult(JSONObject jsonResponse) {

    }

    @Override
    public void onPinResult(JSONObject jsonResponse) {

    }

    @Override
    public void onMuteResult(JSONObject jsonResponse) {

    }

    @Override
    public void onReportResult(JSONObject jsonResponse) {

    }

    @Override
    public void onBlockResult(JSONObject jsonResponse) {

    }

    @Override
    public void onEditResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onSaveResult(JSONObject jsonResponse) {

    }

    @Override
    public void onVoteResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onDeleteCommentResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onReplyResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onShareResult(JSONObject jsonResponse) {

    }

    @Override
    public void onStatusResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onMessageResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onDeleteCommentResultStub(JSONObject jsonResponse) {

    }

    @Override
    public void onCommentResult(JSONObject jsonResponse) {
        if (jsonResponse == null) return;

        if (jsonResponse.optBoolean("status")) {
            CommonUtils.showMessage(jsonResponse, "message", context, Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onUploadResult(JSONObject jsonResponse) {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public int getPageSize() {
        return 40;
    }


    /**
     * All three permissions must be granted; a single denial returns false, and context must be an
     * Activity for the casts.
     */
    public boolean hasRecordPermissions() {
        int write = ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int audio = ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.RECORD_AUDIO);
        return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED && audio == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Request code 1 routes the answer to case 1 of onRequestPermissionsResult, and the order
     * write, read, audio matches grantResults indices 0, 1 and 2 there.
     */
    public final void requestRecordPermissions() {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
    }

    /**
     * Read in case 1 of onRequestPermissionsResult: 1 starts microphone recording and 0 opens the
     * audio picker.
     */
    public int permissionAction = 0;
    /**
     * Matched in onActivityResult to recognise an audio file chosen from the picker.
     */
    public int audioPickRequestCode = 12021;

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        boolean writePermission = false;
        boolean readPermission = false;
        boolean audioPermission = false;
        switch (requestCode) {
            case 1:
                if (grantResults.length <= 0) {
                    return;
                }
                writePermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                readPermission = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
                audioPermission = (grantResults[2] == PackageManager.PERMISSION_GRANTED);
                if (writePermission && audioPermission && readPermission) {
                    // Recording needs permissionAction 1 and the mode "audio"; the recorder is set
                    // up on handler 100 ms later instead of inside this callback.
                    if (permissionAction == 1 && selectionMode.equalsIgnoreCase("audio")) {
                     handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaRecorder != null) mediaRecorder.release();
                                mediaRecorder = new MediaRecorder();
                                try {
                                    // MediaRecorder requires this order of source, format,
                                    // encoder, output file, prepare and start; for example,
                                    // setting the encoder before the output format throws
                                    // IllegalStateException.
                                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                    mediaRecorder.setOutputFile(audioFilePath);
                                    mediaRecorder.prepare();
                                    mediaRecorder.start();
                                    // Record the start time
                                    recordStartMillis = SystemClock.elapsedRealtime();

                                    // Start the timer to update the recorded duration
                                    handler.postDelayed(timerRunnable, 100);

                                    // Log that the recording has started
                                    Log.d("Voice Recorder", "started recording to " + audioFilePath);
                                } catch (IllegalStateException e) {
                                    // On either failure the recorder is released and cleared, so
                                    // stopRecording and onDestroy later skip it; the timer was
                                    // never posted because the post comes after start.
                                    e.printStackTrace();
                                    mediaRecorder.release();
                                    mediaRecorder = null;
                                } catch (IOException e) {
                                    CommonUtils.logException(e, CommonUtils.buildMessage("prepare() failed "), "Voice Recorder");
                                    mediaRecorder.release();
                                    mediaRecorder = null;
                                }
                            }
                        }, 100);
                    } else if (permissionAction == 0) {
                        Intent intent = CommonUtils.createPickIntent("audio/*", Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, audioPickRequestCode);
                    }

                    // 1 for recording
                    // 0 for audio selecting
                } else
                    Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                break;
            case 2:
                if (grantResults.length <= 0) {
                    return;
                }
                writePermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                readPermission = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
                audioPermission = (grantResults[2] == PackageManager.PERMISSION_GRANTED);
                if (writePermission && audioPermission && readPermission) {
                    // Case 2 opens the video recorder only when all three permissions were
                    // granted; the recorded path is picked up later in onResume.
                    context.startActivity(new Intent(context, VideoRecorderActivity.class));
                } else
                    Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onAddedToWatchlist(JSONObject jsonResponse, Dialog dialog) {
        if (jsonResponse.optBoolean("status")) {
            String message = jsonResponse.optString("message");
            if (dialog != null)
                dialog.dismiss();
            Dialog addedDialog = new Dialog(context);
            // The returned close-and-next button gets DialogCloseListener, and the view-now button
            // is looked up separately in the same dialog.
            RelativeLayout btnCloseAndNext = (RelativeLayout) CommonUtils.setDialogLayout(addedDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_added_to_watchlist, R.id.btn_close_and_next);
            RelativeLayout btnViewListNow = addedDialog.findViewById(R.id.btn_view_now);
            btnViewListNow.setOnClickListener(new AddedViewNowListener(this, addedDialog));
            btnCloseAndNext.setOnClickListener(new DialogCloseListener(addedDialog));
            CommonUtils.applyWindowParams(0, CommonUtils.createWindowParams(addedDialog, true, Gravity.CENTER), addedDialog);
        }
    }


}
