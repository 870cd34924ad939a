/*
 * Shows one feed post, loaded by the id stored under feed_id, with comment chips rated Good,
 * Average or Bad on a main card and a reply card, plus a dialog for writing text or choosing video
 * or audio input. onViewReady registers the fragment as the presenter's navigator and requests the
 * feed and comments. The presenter answers through the overridden callbacks, which fill feedPosts
 * and the adapters or show toasts. showReviewDialog resets the shared public fields (mediaType,
 * recorder, player, paths, handler) and hands this fragment to the listener objects it builds;
 * recordTicker and PlaybackCountDownTimer update durationText from those fields. The lifecycle
 * overrides stop the media players the fragment holds.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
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

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.feed.post.CustomCommentDataModel;
import com.privodor.app.data.model.feed.post.FeedPostDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.watchlist.WatchedListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.PlayerActivity;
import com.privodor.app.ui.activity.VideoRecorderActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import d.c.b.a.CommonUtils;
import d.f.k0.o_2;
import d.g.a.c.FragmentSingleFeedBinding;
import d.g.a.e.d.CustomCommentAdapter;
import d.g.a.e.d.FeedPostAdapter;
import base.BaseFragment;
import d.g.a.e.g.WatchListRetrieveHandler;
import d.g.a.e.g.WatchlistPageHandler;
import d.g.a.e.j.AudioReviewTabListener;
import d.g.a.e.j.FeedLoadMoreListener;
import d.g.a.e.j.FeedResponseConsumer;
import d.g.a.e.j.PickVideoClickListener;
import d.g.a.e.j.PlayAudioClickListener;
import d.g.a.e.j.PreviewPlayerListener;
import d.g.a.e.j.PublishReviewClickListener;
import d.g.a.e.j.RecordAudioClickListener;
import d.g.a.e.j.RecordVideoClickListener;
import d.g.a.e.j.TextReviewTabListener;
import d.g.a.e.j.UseMicClickListener;
import d.g.a.e.j.VideoReviewTabListener;
import d.g.a.e.k.b.FeedNavigator;
import d.g.a.f.DialogResponseCallback;
import d.g.a.f.FileUtils;
import d.g.a.f.InfiniteScrollListener;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import d.g.a.g.c.FeedPresenter;
import d.i.a.b.e2.s;
import d.i.a.b.e2.u;
import d.i.a.b.e2.v;
import d.i.a.b.e2.x;
import d.i.a.b.f2.b0;
import d.i.a.b.m1;
import d.i.a.b.r0;
import d.i.a.b.w1.f;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the navigator the presenter reports to, the click listener for back, publish,
 * notification and invite, and the feed adapter's action listener; the many response methods below
 * are those callbacks, and several only show the response's message when status is true.
 */
public class SingleFeedFragment extends BaseFragment implements FeedNavigator, View.OnClickListener, ResponseCallback, DialogResponseCallback, FeedPostAdapter.FeedActionListener {
    public static final int DEFAULT_INDEX = 0;
    public String tag = "SingleFeedFragment";
    /**
     * Must be set before onViewReady, which calls setNavigator on it at once; apiService, the
     * schedulers and the disposable container are all reached through it.
     */
    public FeedPresenter presenter;
    public FragmentSingleFeedBinding binding;
    public Context context;
    public FeedPostAdapter feedAdapter;
    public InfiniteScrollListener scrollListener;
    public PaginationDataModel pagination;
    public ArrayList<FeedPostDataModel> feedPosts;
    /**
     * After setupVideoPlayer returns for a non-null path, at most one of exoPlayer and videoPlayer
     * is non-null: exoPlayer for https paths or API level 23, videoPlayer for any other path.
     */
    public m1 exoPlayer;
    /**
     * Set by showVideoPreview to the latest preview dialog's view; z3, H3 and x3 reach the
     * attached player through it.
     */
    public PlayerView playerView;
    public m1 videoPlayer;
    public CustomCommentAdapter commentAdapter;
    public RecyclerView commentsRecycler;
    public RecyclerView replyRecycler;
    public CardView commentCard, commentCardReply;
    public RelativeLayout goodLayout, averageLayout, badLayout, goodReplyLayout, averageReplyLayout, badReplyLayout;
    public ImageView optionDownButton, closeButton, optionReplyButton, closeReplyButton;
    public LinearLayout arrowDownLayout, arrowLayout;
    public CustomTextView goodText, averageText, badText, goodReplyText, averageReplyText, badReplyText;
    /**
     * Points to the timer from the latest startCountdown call; H3 cancels it.
     */
    public CountDownTimer countDownTimer;
    public CustomInputEditText commentInput;
    public CustomInputEditText replyInput;
    /**
     * A new dialog on each showReviewDialog call; onStatusResponse dismisses it when the response
     * status is true.
     */
    public Dialog reviewDialog;
    public RelativeLayout recordVideoLayout, pickVideoLayout, audioLayout, textLayout, videoLayout, selectionAudioLayout, pickSelectedPlayLayout, pickRecordSelectedLayout, audioGalleryLayout, micLayout;
    /**
     * Bound in showReviewDialog; PlaybackCountDownTimer.onFinish puts the play icon back on it.
     */
    public ImageView playButton;
    public CustomTextView labelText;
    public CustomTextView selectionLabel;
    /**
     * stopPlayback treats a non-null recorder as a recording to stop and clears it afterwards,
     * even when stop throws; startRecording also clears it when setup fails.
     */
    public MediaRecorder mediaRecorder;
    public CustomTextView recordSelectedText;
    public CustomTextView selectedFileNameText;
    public CustomTextView discardButton;
    /**
     * Written by two sources: recordTicker shows elapsed recording time and PlaybackCountDownTimer
     * shows remaining playback time, both as m:ss.
     */
    public CustomTextView durationText;
    public CustomTextView requestReviewButton;
    /**
     * Set to SystemClock.elapsedRealtime by startRecording and back to 0 by stopPlayback and
     * showReviewDialog; recordTicker measures elapsed time from it.
     */
    public long recordStartTime = 0;
    public int[] amplitudes = new int[100];
    /**
     * Next slot recordTicker writes in amplitudes; it wraps from 99 back to 0, so the array holds
     * the last 100 samples, about 10 seconds at one sample per 100 ms.
     */
    public int amplitudeIndex = 0;
    /**
     * Replaced in onViewReady and showReviewDialog; recordTicker, the delayed startRecording after
     * a permission grant and the delayed comment delivery all post to whichever instance is
     * current.
     */
    public Handler handler = new Handler();
    /**
     * Chooses what a grant for request code 1 does: 0 opens the audio picker, and 1 with mediaType
     * audio starts recording. The audio gallery click sets it to 0.
     */
    public int permissionStep = 0;
    /**
     * Request code for the audio picker; n3 matches results against it.
     */
    public int audioPickRequestCode = 12021;
    public MediaPlayer mediaPlayer;
    /**
     * File path resolved from a request code 1000 result in n3; showReviewDialog empties it.
     */
    public String selectedVideoPath = "";
    public String audioFilePath;
    /**
     * Written by PlaybackCountDownTimer on every tick with the milliseconds still to play.
     */
    public long playbackRemaining;
    public boolean loadingPending = false;

    public int initialPage = 1, currentPage = 1;
    public Gson gson;
    /**
     * ratingType starts as lower-case good and becomes Good, Average or Bad on a chip click;
     * getCustomComments receives it both as is and in lower case. feedId is read in onViewReady.
     */
    public String ratingType = "good", feedId;

    /**
     * These flags and counters, together with lastTickTime, are reset by showReviewDialog for each
     * new dialog.
     */
    public boolean isRecordingActive = false;
    public boolean isPlaybackActive = false;
    public int selectionState = 0;
    /**
     * When set, stopPlayback puts this text back on labelText after a recording ends.
     */
    public String defaultLabel;
    public long lastTickTime = 0;
    public Random random = new Random();
    // Updates the elapsed recording time and keeps a ring buffer of amplitudes every 100 ms.
    public final Runnable recordTicker = new Runnable() {
        public void run() {
            long time = SystemClock.elapsedRealtime();
            // A negative start time counts as zero elapsed time.
            long elapsedTime = recordStartTime < 0 ? 0 : time - recordStartTime;
            // Example: 125300 ms elapsed gives seconds = 125 % 60 = 5 and minutes = 125300 / 60000
            // = 2, shown as 2:05.
            int seconds = (int) (elapsedTime / 1000) % 60;
            int minutes = (int) (elapsedTime / (60 * 1000));
            if (durationText != null)
                durationText.setText(minutes + ":" + (seconds < 10 ? ("0" + seconds) : seconds));
            // Samples are taken only while a recorder exists; the time text updates either way.
            if (mediaRecorder != null) {
                amplitudes[amplitudeIndex] = mediaRecorder.getMaxAmplitude();
                amplitudeIndex = amplitudeIndex >= amplitudes.length - 1 ? 0 : amplitudeIndex + 1;
            }
            // Re-posts itself, so it keeps running until stopPlayback removes it with
            // handler.removeCallbacks.
            handler.postDelayed(this, 100);
        }
    };
    /**
     * Current input mode: Text by default and after discard, audio after an audio pick; L3
     * compares it, ignoring case, with video_gallery and video_record.
     */
    public String mediaType = "Text";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_feed;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Shuts down each media source this fragment holds before super.z3 runs: the feed adapter's
     * player, mediaPlayer, the preview view's player and exoPlayer, each behind a null check so it
     * also works when no preview or dialog was opened.
     */
    @Override
    public void z3() {
        if (feedAdapter != null) {
            feedAdapter.releasePlayer();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();

        }
        // The player on the preview view is paused and then released through the Player interface;
        // a later preview attaches a fresh player.
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (exoPlayer != null) {
            exoPlayer.p(false);
            exoPlayer.a();
        }
        super.z3();
    }

    /**
     * Unlike z3 and x3, this does not release playerView's player: it cancels the countdown, stops
     * mediaPlayer and only pauses the preview player.
     */
    @Override
    public void H3() {
        V = true;
        if (feedAdapter != null)
            feedAdapter.releasePlayer();
        // Once cancelled the timer stops ticking, so playbackRemaining keeps its last value and
        // onFinish does not restore the play icon.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();

        }
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
        }
        if (exoPlayer != null) {
            exoPlayer.p(false);
        }
    }

    /**
     * When apiService holds a selected file path, shows that file's name in the dialog for the two
     * video modes: video_gallery replaces the pick row with the selected-file row, video_record
     * replaces the record row, and both show discard and hide the request button. Other modes
     * change nothing.
     */
    @Override
    public void L3() {
        V = true;
        if (presenter.apiService.getSelectedFilePath() != null) {
            if (mediaType != null && mediaType.equalsIgnoreCase("video_gallery")) {
                // These views are bound only by showReviewDialog, so each group is null-checked
                // before use.
                if (pickSelectedPlayLayout != null && pickVideoLayout != null) {
                    pickSelectedPlayLayout.setVisibility(View.VISIBLE);
                    pickVideoLayout.setVisibility(View.GONE);
                }
                // Only the last path segment is shown; constructing a File does not check that the
                // file exists.
                File file = new File(presenter.apiService.getSelectedFilePath());

                if (selectedFileNameText != null && discardButton != null && requestReviewButton != null) {
                    selectedFileNameText.setText(file.getName());
                    discardButton.setVisibility(View.VISIBLE);
                    requestReviewButton.setVisibility(View.GONE);
                }
            } else if (mediaType != null && mediaType.equalsIgnoreCase("video_record")) {

                if (pickRecordSelectedLayout != null && recordVideoLayout != null) {
                    pickRecordSelectedLayout.setVisibility(View.VISIBLE);
                    recordVideoLayout.setVisibility(View.GONE);
                }
                File file = new File(presenter.apiService.getSelectedFilePath());

                if (recordSelectedText != null && discardButton != null && requestReviewButton != null) {
                    recordSelectedText.setText(file.getName());
                    discardButton.setVisibility(View.VISIBLE);
                    requestReviewButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void N3() {
        V = true;
    }

    /**
     * Releases the same players as z3 and sets V, but without calling a super method.
     */
    @Override
    public void x3() {
        if (feedAdapter != null) {
            feedAdapter.releasePlayer();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();

        }
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (exoPlayer != null) {
            exoPlayer.p(false);
            exoPlayer.a();
        }
        V = true;
    }

    /**
     * Keeps the context handed in; onViewReady falls back to the view's context, then M2(), only
     * when this was not set.
     */
    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;
    }

    /**
     * Handles the views that registered this fragment as their listener: back pops the navigation
     * stack, publish only shows a toast asking for a movie name, and notification and invite
     * navigate to their destinations with the slide animations in the options built just before.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;

            case R.id.btn_request_publish:
                Toast.makeText(context, "please select a movie name", Toast.LENGTH_LONG).show();
                break;

            case R.id.img_notification: {
                i.v.m_2 navOptions = new i.v.m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navOptions);
                break;
            }

            case R.id.invite: {
                i.v.m_2 navOptions = new i.v.m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Order matters: the binding and navigator come first so presenter callbacks find this
     * fragment, then the context is resolved. Views, listeners and the feed and comment requests
     * are set up only when savedInstanceState is true; the user-data request at the end runs in
     * both cases.
     */
    @Override
    public void onViewReady(View view, boolean savedInstanceState) {
        binding = ((FragmentSingleFeedBinding) viewDataBinding);
        presenter.setNavigator(this);
        gson = new Gson();
        // p3 normally sets context; the view's context and then M2() are fallbacks.
        if (context == null) {
            if (view.getContext() != null) {
                context = view.getContext();
            } else if (M2() != null) {
                context = M2();
            }
        }
        // A fresh Handler on the calling thread; recordTicker and the delayed comment delivery in
        // onCommentsLoaded post to it.
        handler = new Handler();
        CustomTextView usernameComment = view.findViewById(R.id.txt_username_comment);
        CustomTextView totalComment = view.findViewById(R.id.txt_total_likes_comment);

        // When this flag is false, none of the views below are bound and no feed is requested, so
        // fields such as feedPosts, feedAdapter and scrollListener stay null.
        if (savedInstanceState) {
            // feedId is read from w under feed_id and sent to getSingleFeed below.
            feedId = w.getString("feed_id");
            RelativeLayout deleteCommentLayout = view.findViewById(R.id.rl_delete);
            RelativeLayout editCommentLayout = view.findViewById(R.id.rl_edit_comment);

            binding.back.setOnClickListener(this);

            badReplyText = view.findViewById(R.id.tv_bad_reply);
            averageReplyText = view.findViewById(R.id.tv_avg_reply);
            goodReplyText = view.findViewById(R.id.tv_good_reply);
            badReplyLayout = view.findViewById(R.id.rl_bad_reply);
            averageReplyLayout = view.findViewById(R.id.rl_avg_reply);
            goodReplyLayout = view.findViewById(R.id.rl_good_reply);
            replyRecycler = view.findViewById(R.id.recycler_custom_comments_reply);
            ImageView sendComment = view.findViewById(R.id.btn_post_comment_repy);
            optionReplyButton = view.findViewById(R.id.btn_comment_option_reply);
            RecyclerView recyclerCommentReply = view.findViewById(R.id.recycler_reply);
            RecyclerView recyclerCustomComment = view.findViewById(R.id.recycler_comment);
            replyInput = view.findViewById(R.id.et_feed_reply);
            commentInput = view.findViewById(R.id.et_feed_comment);
            arrowDownLayout = view.findViewById(R.id.ll_arrow_down);
            arrowLayout = view.findViewById(R.id.ll_arrow);
            ImageView sendCustomComment = view.findViewById(R.id.btn_post_comment);

            commentCard = view.findViewById(R.id.custom_comment_card);
            commentCardReply = view.findViewById(R.id.custom_comment_card_reply);

            //Good Layout
            goodLayout = view.findViewById(R.id.rl_good);
            averageLayout = view.findViewById(R.id.rl_avg);
            badLayout = view.findViewById(R.id.rl_bad);
            goodText = view.findViewById(R.id.tv_good);
            averageText = view.findViewById(R.id.tv_avg);
            badText = view.findViewById(R.id.tv_bad);

            optionDownButton = view.findViewById(R.id.btn_comment_option_down);
            optionReplyButton = view.findViewById(R.id.btn_comment_option_reply);
            closeButton = view.findViewById(R.id.btn_close);
            closeReplyButton = view.findViewById(R.id.btn_close_reply);

            // optionDownButton and optionReplyButton both toggle arrowLayout between visible and
            // gone; closeButton sets it visible.
            optionDownButton.setOnClickListener(v -> {
                if (arrowLayout.getVisibility() == View.VISIBLE) {
                    arrowLayout.setVisibility(View.GONE);
                } else {
                    arrowLayout.setVisibility(View.VISIBLE);
                }
            });


            closeButton.setOnClickListener(v -> arrowLayout.setVisibility(View.VISIBLE));

            // Closing the reply card shows the main comment card in its place.
            closeReplyButton.setOnClickListener(v -> {
                commentCardReply.setVisibility(View.GONE);
                commentCard.setVisibility(View.VISIBLE);
            });

            optionReplyButton.setOnClickListener(v -> {
                if (arrowLayout.getVisibility() == View.VISIBLE) {
                    arrowLayout.setVisibility(View.GONE);
                } else {
                    arrowLayout.setVisibility(View.VISIBLE);
                }
            });

            commentsRecycler = view.findViewById(R.id.recycler_custom_comments);
            presenter.loadCustomComments((Activity) context);
            binding.imgNotification.setOnClickListener(this);
            ArrayList<String> days_dates = new ArrayList<>();
            ArrayList<String> days_dates_of_month = new ArrayList<>();
            ArrayList<String> days_name = new ArrayList<>();
            pagination = new PaginationDataModel();
            // feedPosts starts empty here and onFeedsLoaded appends every page to it.
            feedPosts = new ArrayList<>();
            ArrayList<Integer> totalList_postion = new ArrayList<>();
            ArrayList<String> stringArrayList = new ArrayList<>();
            binding.btnRequestPublish.setOnClickListener(this);

            // Each chip sets ratingType and calls its row's update method, which sets the same
            // value again and reloads comments; main chips use updateRatingSelection, reply chips
            // updateReplyRatingSelection.
            goodLayout.setOnClickListener(v -> {
                ratingType = "Good";
                updateRatingSelection(0);
            });

            averageLayout.setOnClickListener(v -> {
                ratingType = "Average";
                updateRatingSelection(1);
            });

            badLayout.setOnClickListener(v -> {
                ratingType = "Bad";
                updateRatingSelection(2);
            });

            goodReplyLayout.setOnClickListener(v -> {
                ratingType = "Good";
                updateReplyRatingSelection(0);
            });

            averageReplyLayout.setOnClickListener(v -> {
                ratingType = "Average";
                updateReplyRatingSelection(1);
            });

            badReplyLayout.setOnClickListener(v -> {
                ratingType = "Bad";
                updateReplyRatingSelection(2);
            });

            RelativeLayout notification = view.findViewById(R.id.notification);
            RelativeLayout genre = view.findViewById(R.id.rl_genre);
            RelativeLayout rlReqMovie = view.findViewById(R.id.rl_rq_movie);
            RelativeLayout rlReqWatchNow = view.findViewById(R.id.rl_rq_watchnow_movie);
            RelativeLayout rlReqAdviMovie = view.findViewById(R.id.rl_rq_advi_movie);
            ImageView imgMore = view.findViewById(R.id.img_more);
            ImageView btnPublishView = view.findViewById(R.id.btn_publish_view);
            ImageView btnRightArrRecommend = view.findViewById(R.id.btn_right_arr_recommend);
            ImageView rightArrStart = view.findViewById(R.id.right_arr_star);
            ImageView rightArrWathingnow = view.findViewById(R.id.right_arr_watchingnow);
            ImageView rightArrAdiviReview = view.findViewById(R.id.right_arr_advi_review);
            LinearLayout llPublishOption = view.findViewById(R.id.ll_publish_option);
            RecyclerView recyclerFeedStatus = view.findViewById(R.id.recycler_feed_status);
            RecyclerView recyclerFeedPosts = view.findViewById(R.id.recycler_feed_posts);
            CardView viewPostCard = view.findViewById(R.id.view_post_card);
            CustomTextView btnPublish = view.findViewById(R.id.btnPublish);
            CustomTextView txtTotalLikes = view.findViewById(R.id.txt_total_likes);
            CustomTextView btnReply = view.findViewById(R.id.btn_reply);
            ImageView btnLike = view.findViewById(R.id.btn_like);
            CustomCircularImageView userCommentPost = view.findViewById(R.id.user_pic_comment);
            CustomTextView txtUsernameComment = view.findViewById(R.id.txt_username_comment);
            CustomTextView txtCommentTime = view.findViewById(R.id.txt_comment_time);
            CustomTextView txtMessage = view.findViewById(R.id.txt_message);
            CustomTextView btnOk = view.findViewById(R.id.btn_ok);

            LinearLayoutManager feedLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                    false);
            binding.recyclerFeed.setLayoutManager(feedLayoutManager);
            // Custom comments are laid out in a vertical grid of three columns.
            GridLayoutManager manager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
            commentsRecycler.setLayoutManager(manager);
            commentAdapter = new CustomCommentAdapter(context, commentInput, replyInput);
            commentsRecycler.setAdapter(commentAdapter);
            // Both recyclers share this one adapter until an update method gives one of them a new
            // adapter.
            replyRecycler.setAdapter(commentAdapter);
            // Loads comments for the starting rating, sending good both as the type and in lower
            // case, with a null last argument.
            presenter.getCustomComments((Activity) context, ratingType, commentAdapter, ratingType.toLowerCase(), null);
            pagination = new PaginationDataModel();
            binding.recyclerFeed.setLayoutManager(new LinearLayoutManager(context));
            feedAdapter = new FeedPostAdapter(context, this, presenter, this);
            binding.recyclerFeed.setAdapter(feedAdapter);
            // Paging starts at page 1, matching the page number in the request below.
            currentPage = 1;
            presenter.getSingleFeed((Activity) context, feedId, null, 1, 6);
            // Paging stays off until onFeedsLoaded reads is_next_page; the load-more listener is
            // given this fragment.
            scrollListener = new InfiniteScrollListener(binding.recyclerFeed);
            scrollListener.hasNextPage = false;
            scrollListener.loadMoreListener = new FeedLoadMoreListener(this);
        }

        // Runs whatever the flag: when o_2.g(M2()) is true, the user-data request for the stored
        // access token is chained with the presenter's io and ui schedulers and a
        // FeedResponseConsumer for this fragment, and added to the presenter's disposable
        // container.
        if (o_2.g(M2())) {
            presenter.getCompositeDisposable().b(presenter.apiService.getUserData(presenter.apiService.getAccessToken())
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.ui())
                    .b(new FeedResponseConsumer(this), k.b.j.b.a.b));
        }


    }

    /**
     * Calls onLoadMore through the presenter's navigator for every response, then dismisses the
     * dialog only when status is true and it exists and is showing.
     */
    @Override
    public void onStatusResponse(JSONObject response) {
        presenter.navigator.get().onLoadMore();
        if (response.optBoolean("status")) {
            if (reviewDialog != null && reviewDialog.isShowing()) {
                reviewDialog.dismiss();
            }
        }
    }

    /**
     * On status true, dismisses the given dialog if there is one and shows a centred confirmation
     * whose two buttons both just dismiss it; a false status does nothing.
     */
    @Override
    public void onAddedToWatchlist(JSONObject response, Dialog reviewDialog) {
        boolean status = response.optBoolean("status");
        if (status) {
            String message = response.optString("message");
            if (reviewDialog != null)
                reviewDialog.dismiss();

            Dialog dialog = new Dialog(context);
            RelativeLayout btnContinue = (RelativeLayout) CommonUtils.setupDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_added_to_watchlist, R.id.btn_close_and_next);
            RelativeLayout btnViewNow = (RelativeLayout) dialog.findViewById(R.id.btn_view_now);
            btnViewNow.setOnClickListener(v -> dialog.dismiss());
            btnContinue.setOnClickListener(v -> dialog.dismiss());
            CommonUtils.showDialog(0, CommonUtils.configureDialogWindow(dialog, true, Gravity.CENTER), dialog);
        }
    }

    /**
     * Same flow as onAddedToWatchlist with its own layout and continue button; the dialog passed
     * in must not be null, as isShowing is called on it without a check.
     */
    @Override
    public void onWatchlistCreated(JSONObject response, Dialog reviewDialog) {
        boolean status = response.optBoolean("status");
        if (status) {
            String message = response.optString("message");
            if (reviewDialog.isShowing())
                reviewDialog.dismiss();

            Dialog dialog = new Dialog(context);
            RelativeLayout btnContinue = (RelativeLayout) CommonUtils.setupDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_watchlist_created, R.id.btn_continue);
            RelativeLayout btnViewNow = (RelativeLayout) dialog.findViewById(R.id.btn_view_now);
            btnViewNow.setOnClickListener(v -> dialog.dismiss());
            btnContinue.setOnClickListener(v -> dialog.dismiss());
            CommonUtils.showDialog(0, CommonUtils.configureDialogWindow(dialog, true, Gravity.CENTER), dialog);
        }
    }

    /**
     * Highlights the chosen main chip (0 Good, 1 Average, 2 Bad) with the redeem_button background
     * and white bold text, greys the other two, sets ratingType, then reloads comments for it. Any
     * other position changes no style and keeps ratingType, but still reloads.
     */
    public final void updateRatingSelection(int position) {
        switch (position) {
            case 0:
                CommonUtils.setBackgroundFromResource(context, R.drawable.redeem_button, goodLayout);
                CommonUtils.setTextColorFromResource(context, R.color.white, goodText);
                goodText.setFontName("Poppins-Bold.ttf");
                // Resource id 0 clears the background of an unselected chip.
                averageLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, averageText);
                averageText.setFontName("Poppins-Regular.ttf");
                badLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, badText);
                badText.setFontName("Poppins-Regular.ttf");
                ratingType = "Good";
                break;
            case 1:
                CommonUtils.setBackgroundFromResource(context, R.drawable.redeem_button, averageLayout);
                CommonUtils.setTextColorFromResource(context, R.color.white, averageText);
                averageText.setFontName("Poppins-Bold.ttf");
                goodLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, goodText);
                goodText.setFontName("Poppins-Regular.ttf");
                badLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, badText);
                badText.setFontName("Poppins-Regular.ttf");
                ratingType = "Average";
                break;
            case 2:
                CommonUtils.setBackgroundFromResource(context, R.drawable.redeem_button, badLayout);
                CommonUtils.setTextColorFromResource(context, R.color.white, badText);
                badText.setFontName("Poppins-Bold.ttf");
                averageLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, averageText);
                averageText.setFontName("Poppins-Regular.ttf");
                goodLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, goodText);
                goodText.setFontName("Poppins-Regular.ttf");
                ratingType = "Bad";
                break;
        }
        // A new adapter is built on each call, so comments from the previous rating are not kept;
        // commentAdapter now points to it while replyRecycler keeps whatever adapter it had.
        GridLayoutManager manager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        commentsRecycler.setLayoutManager(manager);
        commentAdapter = new CustomCommentAdapter(context, commentInput, replyInput);
        commentsRecycler.setAdapter(commentAdapter);
        presenter.getCustomComments((Activity) context, ratingType, commentAdapter, ratingType.toLowerCase(), null);
    }

    /**
     * Reply-card counterpart of updateRatingSelection using the reply chips and replyRecycler; it
     * also reassigns commentAdapter, so afterwards that field refers to the reply list's adapter
     * while commentsRecycler keeps its own.
     */
    public final void updateReplyRatingSelection(int position) {
        switch (position) {
            case 0:
                CommonUtils.setBackgroundFromResource(context, R.drawable.redeem_button, goodReplyLayout);
                CommonUtils.setTextColorFromResource(context, R.color.white, goodReplyText);
                goodReplyText.setFontName("Poppins-Bold.ttf");
                averageReplyLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, averageReplyText);
                averageReplyText.setFontName("Poppins-Regular.ttf");
                badReplyLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, badReplyText);
                badReplyText.setFontName("Poppins-Regular.ttf");
                ratingType = "Good";
                break;
            case 1:
                CommonUtils.setBackgroundFromResource(context, R.drawable.redeem_button, averageReplyLayout);
                CommonUtils.setTextColorFromResource(context, R.color.white, averageReplyText);
                averageReplyText.setFontName("Poppins-Bold.ttf");
                goodReplyLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, goodReplyText);
                goodReplyText.setFontName("Poppins-Regular.ttf");
                badReplyLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, badReplyText);
                badReplyText.setFontName("Poppins-Regular.ttf");
                ratingType = "Average";
                break;
            case 2:
                CommonUtils.setBackgroundFromResource(context, R.drawable.redeem_button, badReplyLayout);
                CommonUtils.setTextColorFromResource(context, R.color.white, badReplyText);
                badReplyText.setFontName("Poppins-Bold.ttf");
                averageReplyLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, averageReplyText);
                averageReplyText.setFontName("Poppins-Regular.ttf");
                goodReplyLayout.setBackgroundResource(0);
                CommonUtils.setTextColorFromResource(context, R.color.warmGrey, goodReplyText);
                goodReplyText.setFontName("Poppins-Regular.ttf");
                ratingType = "Bad";
                break;
        }
        GridLayoutManager manager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        replyRecycler.setLayoutManager(manager);
        commentAdapter = new CustomCommentAdapter(context, commentInput, replyInput);
        replyRecycler.setAdapter(commentAdapter);
        // ratingType is shared with the main row, so a reply choice also changes the value the
        // main row last set.
        presenter.getCustomComments((Activity) context, ratingType, commentAdapter, ratingType.toLowerCase(), null);
    }

    /**
     * Reparses the response text as JSON; with status true it reads data.pagination and
     * data.results, appends a non-empty page to feedPosts, hands the whole list to the adapter and
     * takes hasNextPage from is_next_page. An empty page or false status turns paging off; a
     * JSONException is only printed and leaves paging as it was.
     */
    @Override
    public void onFeedsLoaded(d.i.d.t response) {
        try {
            JSONObject mainObject = new JSONObject(response.toString());
            if (mainObject.optBoolean("status")) {
                pagination = gson.fromJson(mainObject.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);
                Type type = new TypeToken<ArrayList<FeedPostDataModel>>() {
                }.getType();
                ArrayList<FeedPostDataModel> groups = gson.fromJson(mainObject.optJSONObject("data").optJSONArray("results").toString(), type);
                if (groups.size() > 0) {
                    // Pages accumulate: a first page of 6 posts and a second of 4 give the adapter
                    // a list of 10.
                    feedPosts.addAll(groups);
                    feedAdapter.setFeedList(feedPosts);
                    scrollListener.hasNextPage = pagination.isIs_next_page();
                } else {
                    scrollListener.hasNextPage = false;
                }
            } else {
                scrollListener.hasNextPage = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitted(JSONObject response) {

    }

    @Override
    public void onGenresLoaded(List<GenresDataModel> genres) {

    }

    @Override
    public void onRawResponse(d.i.d.t response) {

    }

    /**
     * Shows the message field as a toast only for a non-null response with status true;
     * onMessageResponse, onStatusMessage and the other message callbacks below do the same.
     */
    @Override
    public void onMessageSent(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
        }
    }

    @Override
    public void onMessageResponse(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStatusMessage(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
        }
    }

    @Override
    public void onReported(JSONObject response) {

    }

    /**
     * Uses the status field as the toast text instead of message; onStatusFlaggedAlt does the
     * same.
     */
    @Override
    public void onStatusFlagged(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "status", context, 1);
        }
    }

    @Override
    public void onStatusFlaggedAlt(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "status", context, 1);
        }
    }

    @Override
    public void onMessageDisplayedAlt(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
        }
    }

    @Override
    public void onDataEmpty(JSONObject response) {

    }

    @Override
    public void onSkipped(JSONObject response) {

    }

    /**
     * On status true marks the user at that position in the handler's adapter as followed, redraws
     * the whole list and toasts the message; the position must be a valid index into users.
     */
    @Override
    public void onFollowed(JSONObject response, int postion, WatchListRetrieveHandler watchListRetrieveHandler) {
        if (response.optBoolean("status")) {
            String message = response.optString("message");
            watchListRetrieveHandler.userAdapter.users.get(postion).setIs_followed(true);
            watchListRetrieveHandler.userAdapter.notifyDataSetChanged();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUnused(JSONObject response) {

    }

    @Override
    public int getFeedType() {
        return 61;
    }

    @Override
    public void onResponseIgnored(JSONObject response) {

    }

    @Override
    public void onMessageDisplayed(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
        }
    }

    @Override
    public void onCallbackEmpty(JSONObject response) {

    }

    @Override
    public void onMessageShown(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
        }
    }

    @Override
    public void onResultSent(JSONObject response) {

    }

    @Override
    public void onEmpty(JSONObject response) {

    }

    /**
     * Builds the preview dialog, points playerView at its video view, hides the likes row and lets
     * setupVideoPlayer choose a player for path. Touching outside does not close it; the close
     * button wired in setupVideoPlayer does, and with a null path no player is set and that button
     * gets no listener.
     */
    public void showVideoPreview(String path, Context mContext) {
        Dialog dlg = new Dialog(mContext);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.dialog_video_preview);
        ImageView playVideo = dlg.findViewById(R.id.img_play);
        ImageView stopVideo = dlg.findViewById(R.id.img_stop);
        ImageView pauseVideo = dlg.findViewById(R.id.img_pause);
        ImageView videoIc = dlg.findViewById(R.id.img_video);
        ImageView audioIc = dlg.findViewById(R.id.img_audio);
        ImageView cancelDiaog = dlg.findViewById(R.id.btn_close);
        ImageView btnLike = dlg.findViewById(R.id.btn_like);
        ImageView btnDislike = dlg.findViewById(R.id.btn_dislike);
        ImageView btnShare = dlg.findViewById(R.id.btn_share);
        AppCompatSeekBar videoPlayBar = dlg.findViewById(R.id.ic_seek);
        CustomTextView videoTime = dlg.findViewById(R.id.txt_duration);
        LinearLayout li_likesView = dlg.findViewById(R.id.li_likesView);
        // Overwrites the field, so the lifecycle methods only reach the latest preview's player.
        playerView = dlg.findViewById(R.id.video_view);
        dlg.getWindow().setBackgroundDrawable(mContext.getDrawable(R.drawable.box_shape_border_av));
        li_likesView.setVisibility(View.GONE);

        setupVideoPlayer(dlg, cancelDiaog, playerView, path);
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    /**
     * Does nothing for a null path. Otherwise clears both player fields, then picks a player: API
     * level 23 always uses exoPlayer with a source built from the parsed Uri; other levels build
     * videoPlayer, which an https path swaps for exoPlayer fed by a source carrying bucket-name
     * and region; any other path keeps videoPlayer with a media item from the path. Every branch
     * binds playerView, stores a duration string on apiService and wires the close button to
     * dismiss the dialog and call p(false) on the player in use.
     */
    public final void setupVideoPlayer(Dialog dlg, ImageView cancelDiaog, PlayerView playerView, String path) {
        if (path != null) {
            // Both fields are nulled before building, which keeps at most one player reference
            // after this method.
            if (this.videoPlayer != null) {
                this.videoPlayer.a();
                this.videoPlayer = null;
            }
            if (this.exoPlayer != null) {
                this.exoPlayer.a();
                this.exoPlayer = null;
            }
            if (Build.VERSION.SDK_INT != 23) {
                this.videoPlayer = (new m1.b(this.context)).a();
                playerView.setPlayer(this.videoPlayer);
                // Provisional close handler; each branch below sets its own for the player it ends
                // up using.
                cancelDiaog.setOnClickListener(view -> {
                    dlg.dismiss();
                    videoPlayer.p(false);
                });
                // Only an https prefix takes the networked branch; an http or local path is handed
                // to r0.b like a file.
                if (path.startsWith("https")) {
                    this.exoPlayer = d.h.a.a.c.q(this.context);
                    playerView.setPlayer(this.exoPlayer);
                    // From here videoPlayer is null, so the close handler below targets exoPlayer.
                    this.videoPlayer.a();
                    this.videoPlayer = null;
                    cancelDiaog.setOnClickListener(view -> {
                        dlg.dismiss();
                        exoPlayer.p(false);
                    });
                    try {
                        // The values read through o_2.c are attached to dataSourceFactory under
                        // the two keys below.
                        String region = o_2.c("MY_REGION", this.context);
                        String bucketName = o_2.c("BUCKET_NAME", this.context);
                        x.a dataSourceFactory = new u("Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30", null);
                        dataSourceFactory.c("bucket-name", bucketName);
                        dataSourceFactory.c("region", region);
                        r0.b builder = new r0.b();
                        builder.c(path);
                        f bandwidthMeter = new f();
                        v loadErrorHandlingPolicy = new v();
                        r0 mediaItem = builder.a();
                        Objects.requireNonNull(mediaItem.b);
                        d.i.a.b.a2.u mediaSource = new d.i.a.b.a2.u(
                                mediaItem.b.a,
                                dataSourceFactory,
                                bandwidthMeter,
                                loadErrorHandlingPolicy,
                                null,
                                1048576,
                                mediaItem.b.h,
                                null
                        );

                        this.exoPlayer.W(mediaSource, true);
                        this.exoPlayer.g(true);
                        long duration = this.exoPlayer.M();
                        Log.e("getContentDuration===", duration + "");
                        Log.e("getContentDuration===", this.exoPlayer.d() + "");
                        this.presenter.apiService.setVideoDuration(String.valueOf(duration));
                        this.exoPlayer.x(new PreviewPlayerListener(this));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Local and non-https paths use a media item built directly from the path
                    // string.
                    r0 mediaItem = r0.b(path);
                    this.videoPlayer.Z(mediaItem);

                    this.videoPlayer.l(0, 0);
                    this.videoPlayer.V();
                    this.videoPlayer.g(true);
                    this.videoPlayer.g(true);

                    // Stores videoPlayer.d() on apiService each time the state becomes
                    // STATE_READY, which ExoPlayer can report again after buffering or seeking.
                    this.videoPlayer.x(new Player.Listener() {
                        @Override
                        public void onPlaybackStateChanged(int state) {
                            if (state == Player.STATE_READY) {
                                presenter.apiService.setVideoDuration(String.valueOf(videoPlayer.d()));
                            }
                        }
                    });
                    cancelDiaog.setOnClickListener(view -> {
                        dlg.dismiss();
                        videoPlayer.p(false);
                    });
                }
            } else {
                // API level 23 skips the https check: every path is parsed as a Uri, and
                // playerView is bound after the source is set.
                this.exoPlayer = d.h.a.a.c.q(this.context);
                s factory = new s(this.context, b0.y(this.context, "simpleExoPlayer"));
                d.i.a.b.a2.u mediaSource = (new d.i.a.b.a2.u.b(factory)).e(Uri.parse(path));
                this.exoPlayer.W(mediaSource, true);
                playerView.setPlayer(this.exoPlayer);
                this.presenter.apiService.setVideoDuration(String.valueOf(this.exoPlayer.d()));
                cancelDiaog.setOnClickListener(view -> {
                    dlg.dismiss();
                    exoPlayer.p(false);
                });
            }
        }
    }

    /**
     * Type 0 is sent to apiService.showServerError with this fragment's tag; any other type shows
     * the message as a toast, where 1 is Toast.LENGTH_LONG.
     */
    @Override
    public void onError(int error_type, String error_msg) {
        if (error_type == 0) {
            this.presenter.apiService.showServerError("SERVER_ERROR", error_msg, this.tag);
        } else {
            Toast.makeText(this.context, error_msg, 1).show();
        }
    }

    @Override
    public void onLoadMore() {
        performLoadMore();
    }

    @Override
    public void onRefresh() {
        performRefresh();
    }

    /**
     * Routes picker results by request code, acting only on RESULT_OK: 1000 turns the picked video
     * into a file path and opens PlayerActivity with it under filepath; audioPickRequestCode shows
     * the audio file's name in the dialog labels, opens a preview, switches mediaType to audio and
     * keeps the path for playback.
     */
    @Override
    public void n3(int requestCode, int resultCode, Intent data) {
        super.n3(requestCode, resultCode, data);
        Uri uri;
        String path = null;
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            uri = data.getData();
            Log.e("onActivityResult===>", uri.getPath());
            String[] proj = {"_data"};
            // Reads the _data column of the picked item; with a null cursor, path stays null and
            // PlayerActivity is still started with it.
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                cursor.moveToFirst();
                path = cursor.getString(columnIndex);
                cursor.close();
            }
            selectedVideoPath = path;
            Log.e("onActivityResult===>", String.valueOf(selectedVideoPath));
            context.startActivity(new Intent(context, PlayerActivity.class).putExtra("filepath", path));

        } else if (requestCode == audioPickRequestCode && resultCode == Activity.RESULT_OK) {
            uri = data.getData();
            Log.e("onActivityResult===>", uri.getPath());
            path = FileUtils.getPath(context, uri);
            String fileName = FileUtils.getFileName(uri);
            if (fileName != null) {
                // If both labels exist, the second block wins: labelText is set to the name and
                // then reset to upload_audio, so selectionLabel ends with the name and labelText
                // with upload_audio.
                if (labelText != null) {
                    discardButton.setVisibility(View.VISIBLE);
                    labelText.setText(fileName);
                    if (selectionLabel != null)
                        CommonUtils.setTextFromResource(context, R.string.upload_audio, selectionLabel);
                }
                if (selectionLabel != null) {
                    discardButton.setVisibility(View.VISIBLE);
                    selectionLabel.setText(fileName);
                    if (labelText != null)
                        CommonUtils.setTextFromResource(context, R.string.upload_audio, labelText);
                }
            }
            // The preview opens even when no name was found; it plays the path resolved by
            // FileUtils.getPath.
            showVideoPreview(path, context);
            mediaType = "audio";
            // startPlayback plays from audioFilePath, so after this it plays the picked file.
            audioFilePath = path;
        }
    }

    /**
     * Builds a fresh dialog, resets all state from any earlier one (mode Text, flags, recorder and
     * player objects, paths, amplitude buffer, handler) and binds its views to the shared fields.
     * The record, play, tab, publish and mic listeners are separate objects given this fragment
     * plus videoUrl or the views they need. Must run before startPlayback, startRecording or L3
     * can use the dialog's views.
     */
    @Override
    public void showReviewDialog(String videoUrl) {
        reviewDialog = new Dialog(context);
        reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reviewDialog.setContentView(R.layout.dialog_write_review);
        reviewDialog.setCanceledOnTouchOutside(true);
        // Resetting to Text means L3 shows no selected file until a video mode is chosen again.
        mediaType = "Text";
        isRecordingActive = false;
        isPlaybackActive = false;
        selectionState = 0;
        lastTickTime = 0;
        mediaPlayer = new MediaPlayer();
        random = new Random();
        mediaRecorder = new MediaRecorder();
        recordStartTime = 0;
        amplitudes = new int[100];
        amplitudeIndex = 0;
        // With audioFilePath null, startPlayback does nothing until a path is set, for example by
        // the audio picker in n3.
        audioFilePath = null;
        selectedVideoPath = "";
        playbackRemaining = 0;
        handler = new Handler();
        recordVideoLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_record_video);
        pickVideoLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_pick_video);
        audioLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_audio);
        textLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_text);
        videoLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_video);
        selectionAudioLayout = (RelativeLayout) reviewDialog.findViewById(R.id.rl_selection_audio);
        pickRecordSelectedLayout = reviewDialog.findViewById(R.id.rl_pick_record_selected);
        pickSelectedPlayLayout = reviewDialog.findViewById(R.id.rl_pick_selected_play);
        audioGalleryLayout = reviewDialog.findViewById(R.id.rl_pic_audio_gallery);
        micLayout = reviewDialog.findViewById(R.id.rl_use_mic);
        playButton = reviewDialog.findViewById(R.id.btn_play);
        ImageView recordButton = reviewDialog.findViewById(R.id.btn_record);
        ImageView textReview = reviewDialog.findViewById(R.id.btn_txt_review);
        ImageView videoReview = reviewDialog.findViewById(R.id.btn_video_review);
        ImageView audioReview = reviewDialog.findViewById(R.id.btn_audio_review);
        CustomEditView reviewText = reviewDialog.findViewById(R.id.et_review);
        TextView btnPublish = reviewDialog.findViewById(R.id.btnPublish);
        CustomTextView txtHeader = reviewDialog.findViewById(R.id.txt_header);
        selectionLabel = reviewDialog.findViewById(R.id.lebel_selection);
        labelText = reviewDialog.findViewById(R.id.lebel);
        recordSelectedText = reviewDialog.findViewById(R.id.vide_record_selected);
        selectedFileNameText = reviewDialog.findViewById(R.id.txt_select_file_name);
        discardButton = reviewDialog.findViewById(R.id.btn_discard);
        requestReviewButton = reviewDialog.findViewById(R.id.btn_request_review);
        durationText = reviewDialog.findViewById(R.id.txt_duration);
        // Opens a preview only when the label shows something other than the upload_audio text,
        // that is, a chosen file name.
        selectionLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectionLabel.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.upload_audio))) {
                    showVideoPreview(presenter.apiService.getSelectedFilePath(), context);
                }
            }
        });
        // Always reopens the preview of apiService's selected path.
        selectedFileNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPreview(presenter.apiService.getSelectedFilePath(), context);
            }
        });
        // Discard returns to Text mode and restores the choice rows and request button;
        // audioFilePath and apiService's selected path are left as they were.
        discardButton.setOnClickListener(v -> {
            mediaType = "Text";
            pickVideoLayout.setVisibility(View.VISIBLE);
            recordVideoLayout.setVisibility(View.VISIBLE);
            selectionAudioLayout.setVisibility(View.VISIBLE);
            pickRecordSelectedLayout.setVisibility(View.GONE);
            pickSelectedPlayLayout.setVisibility(View.GONE);
            requestReviewButton.setVisibility(View.VISIBLE);
            discardButton.setVisibility(View.GONE);
            labelText.setVisibility(View.VISIBLE);
        });
        recordVideoLayout.setOnClickListener(new RecordVideoClickListener(this, videoUrl));

        pickVideoLayout.setOnClickListener(new PickVideoClickListener(this, videoUrl));

        playButton.setOnClickListener(new PlayAudioClickListener(this));

        recordButton.setOnClickListener(new RecordAudioClickListener(this, recordButton, videoUrl));

        TextReviewTabListener textReviewListener = new TextReviewTabListener(this, reviewText, txtHeader, textReview, videoReview, audioReview);
        textReview.setOnClickListener(textReviewListener);

        videoReview.setOnClickListener(new VideoReviewTabListener(this, reviewText, txtHeader, textReview, videoReview, audioReview));

        audioReview.setOnClickListener(new AudioReviewTabListener(this, reviewText, txtHeader, textReview, videoReview, audioReview));

        btnPublish.setOnClickListener(new PublishReviewClickListener(this, videoUrl, reviewText));

        // permissionStep 0 tells onRequestPermissionsResult to open the picker once access is
        // granted; with all three permissions held, the picker opens right away.
        audioGalleryLayout.setOnClickListener(v -> {
            permissionStep = 0;
            if (checkAudioPermissions()) {
                startActivityForResult(CommonUtils.createTypedIntent("audio/*", Intent.ACTION_GET_CONTENT), audioPickRequestCode);
            } else {
                requestAudioPermissions();
            }
        });

        micLayout.setOnClickListener(new UseMicClickListener(this, recordButton));

        reviewDialog.getWindow().setGravity(Gravity.CENTER);
        reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        reviewDialog.show();
        reviewDialog.setOnDismissListener(dialog2 -> {

        });
    }

    /**
     * Code 1 follows requestAudioPermissions and code 2 opens VideoRecorderActivity; both read
     * grantResults in the order write storage, read storage, record audio and need all three
     * granted. An empty result, as when the request is cancelled, does nothing; any other code is
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean ReadStoragePermission, RecordAudioPermission, WriteStoragePermission;
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    WriteStoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    ReadStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    RecordAudioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (WriteStoragePermission && RecordAudioPermission && ReadStoragePermission) {
                        // With all granted: step 1 in audio mode starts recording 100 ms later,
                        // step 0 opens the audio picker, and step 1 in another mode does nothing.
                        if (permissionStep == 1 && mediaType.equalsIgnoreCase("audio")) {
                            handler.postDelayed(() -> {
                                startRecording();
                            }, 100);
                        } else if (permissionStep == 0) {
                            Intent intent = CommonUtils.createTypedIntent("audio/*", Intent.ACTION_GET_CONTENT);
                            startActivityForResult(intent, audioPickRequestCode);
                        }
                    } else {
                        Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 2:

                if (grantResults.length > 0) {
                    WriteStoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    ReadStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    RecordAudioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (WriteStoragePermission && RecordAudioPermission && ReadStoragePermission) {
                        context.startActivity(new Intent(context, VideoRecorderActivity.class));
                    } else {
                        Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when write storage, read storage and record audio are all granted; context must be
     * an Activity because of the cast.
     */
    public boolean checkAudioPermissions() {
        int result = ContextCompat.checkSelfPermission((Activity) context, "android.permission.WRITE_EXTERNAL_STORAGE");
        int result1 = ContextCompat.checkSelfPermission((Activity) context, "android.permission.READ_EXTERNAL_STORAGE");
        int result2 = ContextCompat.checkSelfPermission((Activity) context, "android.permission.RECORD_AUDIO");
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 1 is handled in onRequestPermissionsResult, which expects grants in this
     * array's order.
     */
    public final void requestAudioPermissions() {
        ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 1);
    }

    /**
     * Rechecks permissions, then configures a new recorder in the order MediaRecorder requires:
     * source, format, encoder, output file, prepare, start. It records the start time and starts
     * recordTicker after 100 ms. If setup throws, the recorder is released and set to null so
     * stopPlayback sees no recording; without permissions it asks again.
     */
    public final void startRecording() {

        if (checkAudioPermissions()) {
            mediaRecorder = new MediaRecorder();
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                // audioFilePath must already point to a writable location; showReviewDialog sets
                // it to null.
                mediaRecorder.setOutputFile(audioFilePath);
                mediaRecorder.prepare();
                mediaRecorder.start();
                // Taken after start so recordTicker measures from when recording actually began.
                recordStartTime = SystemClock.elapsedRealtime();
                handler.postDelayed(recordTicker, 100);
                Log.d("Voice Recorder", "started recording to " + audioFilePath);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                mediaRecorder.release();
                mediaRecorder = null;
            } catch (IOException e) {
                CommonUtils.logWithMessage(e, CommonUtils.newStringBuilder("prepare() failed "), "Voice Recorder");
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } else {
            requestAudioPermissions();
        }
    }

    /**
     * Stops whichever is active, the recorder taking precedence: ending a recording clears the
     * recorder, start time and ticker and restores labelText to defaultLabel; otherwise a playing
     * mediaPlayer is stopped.
     */
    public void stopPlayback() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
                mediaRecorder.release();
                recordStartTime = 0;
                mediaRecorder = null;
                handler.removeCallbacks(recordTicker);
                if (defaultLabel != null && labelText != null) {
                    labelText.setText(defaultLabel);
                }
            } catch (RuntimeException e) {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example right after start; the recorder is still released and the ticker
                // removed.
                try {
                    e.printStackTrace();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    handler.removeCallbacks(recordTicker);
                } catch (Exception e1) {
                    e1.printStackTrace();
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
     * Plays audioFilePath from the start: releases any old player, makes a new one, calls
     * stopPlayback to end a running recording, then prepares synchronously, starts and begins a
     * countdown for the duration. A null path does nothing and every exception is only printed.
     */
    public final void startPlayback() {

        try {
            if (audioFilePath != null) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                // A just-created player is never playing, so this branch always runs; stopPlayback
                // then finds the new idle player and only acts on the recorder.
                if (!mediaPlayer.isPlaying()) {
                    stopPlayback();
                    try {
                        mediaPlayer.setDataSource(audioFilePath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        // getDuration is in milliseconds, the unit the countdown takes.
                        startCountdown(mediaPlayer.getDuration());

                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
            }
        } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a timer ticking every 100 ms, and countDownTimer refers to the latest one,
     * which H3 cancels.
     */
    public void startCountdown(long duration) {

        countDownTimer = new PlaybackCountDownTimer(this, duration, 100);
        countDownTimer.start();
    }

    /**
     * On status true stores data.pagination on the handler and replaces, not appends, the
     * adapter's items with data.results. hasNextPage ends true only when status is true and the
     * page is non-empty.
     */
    @Override
    public void onWatchlistLoaded(JSONObject response, WatchlistPageHandler watchHandler) {
        boolean status = false;
        if (response.optBoolean("status")) {
            Gson gson = new Gson();
            status = true;
            watchHandler.pagination = (PaginationDataModel) CommonUtils.parseNestedObject(response, "data", "pagination", gson, PaginationDataModel.class);
            List<WatchedListDataModel> groups = (List<WatchedListDataModel>) CommonUtils.parseNestedArray(response, "data", "results", gson, new TypeToken<List<WatchedListDataModel>>() {
            }.getType());
            if (groups.size() > 0) {
                watchHandler.watchlistAdapter.items = groups;
                watchHandler.watchlistAdapter.notifyDataSetChanged();
            } else
                status = false;
        }
        watchHandler.scrollListener.hasNextPage = status;
    }

    /**
     * On status true toasts the message, removes the item at position from the adapter's list,
     * redraws it and pops back through nav_host_fragment; context must be a DashboardActivity
     * because of the cast.
     */
    @Override
    public void onFeedDeleted(JSONObject response, int position) {
        if (response != null && response.optBoolean("status")) {
            CommonUtils.showJsonToast(response, "message", context, 1);
            this.feedAdapter.feedList.remove(position);
            this.feedAdapter.notifyDataSetChanged();
            androidx.navigation.Navigation.findNavController(((DashboardActivity) this.context).findViewById(R.id.nav_host_fragment)).popBackStack();
        }
    }

    @Override
    public void onCommentsLoaded(JSONObject response, CustomCommentAdapter adapter, String str, FeedPostAdapter.PostViewHolder holder) {
        // With a holder, the response goes to the feed adapter after 100 ms. Without one, the
        // "data" list fills the adapter passed in, or this fragment's current commentAdapter when
        // none is passed.
        if (holder != null) {
            // The delay goes through handler, so delivery to the feed adapter happens 100 ms later
            // on that handler's thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    feedAdapter.handleCommentResponse(response, adapter, str);
                }
            }, 100);
        } else if (response != null && response.optBoolean("status")) {
            // A null response or false status leaves every adapter unchanged.
            Gson gson = new Gson();
            // The fallback commentAdapter is whichever adapter an update method built last, which
            // after updateReplyRatingSelection is the reply list's.
            List<CustomCommentDataModel> customCommentsDataModels = (List<CustomCommentDataModel>) CommonUtils.parseArray(response, "data",
                    gson, new TypeToken<List<CustomCommentDataModel>>() {
                    }.getType());
            (adapter != null ? adapter : commentAdapter).setComments(customCommentsDataModels);
        }
    }
}
