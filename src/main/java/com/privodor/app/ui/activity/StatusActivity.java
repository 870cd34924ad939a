/*
 * Shows one user's status reels and moves through them, then on to the next or previous user in a
 * list. The presenter loads a user's reels. onReelsLoaded parses them and builds a matching
 * trendingList, then posts ReelsLoadedRunnable, and bindReel fills the screen for each reel that
 * the StoriesProgressView reaches. Taps on the left and right frames step backwards and forwards;
 * showNextUser and the left-frame branch load a neighbouring user's reels from userList by
 * userPos. Audio and video comments play in a dialog through a presigned S3 URL handed to
 * playVideo. L3, H3 and x3 start, pause and tear down the stories, the watch timer and the player,
 * and H3 reports seenCount.
 */
package com.privodor.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.privodor.app.R;
import com.privodor.app.data.model.feed.status.ReelsDataModel;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.VideoDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.watchlist.WatchedListDataModel;
import com.privodor.app.ui.custview.StoriesProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

import d.i.a.b.e2.s;
import d.i.a.b.e2.u;
import d.i.a.b.e2.v;
import d.i.a.b.e2.x;
import d.i.a.b.m1;
import d.i.a.b.r0;
import d.i.a.b.w1.f;
import d.i.d.f0.a;
import d.i.d.k_2;

import i.v.m_2;

import app.data.repository.ApiService;
import shared.app.main.databinding.ActivityStatusBinding;
import mvp.BasePresenter;
import shared.app.main.mvp.presenter.ExploreErrorConsumer;
import shared.app.main.mvp.presenter.ExploreResultConsumer;
import shared.app.main.mvp.presenter.ReelViewErrorConsumer;
import shared.app.main.mvp.presenter.ReelViewResultConsumer;
import shared.app.main.mvp.presenter.ReelsDataErrorConsumer;
import shared.app.main.mvp.presenter.ReelsDataResultConsumer;
import shared.app.main.mvp.presenter.StatusPresenter;
import shared.app.main.ui.activity.AddNextClickListener;
import shared.app.main.ui.activity.AudioPosterTarget;
import shared.app.main.ui.activity.ClosePreviewListener;
import shared.app.main.ui.activity.NextPrimaryClickListener;
import shared.app.main.ui.activity.NextSecondaryClickListener;
import shared.app.main.ui.activity.OwnerButtonClickListener;
import shared.app.main.ui.activity.OwnerPrimaryClickListener;
import shared.app.main.ui.activity.OwnerSecondaryClickListener;
import shared.app.main.ui.activity.ReelsLoadedRunnable;
import shared.app.main.ui.activity.StartStoriesRunnable;
import shared.app.main.ui.activity.StatusScrollListener;
import shared.app.main.ui.activity.ViewNowClickListener;
import shared.app.main.ui.activity.ViewerButtonClickListener;
import shared.app.main.ui.activity.ViewerPrimaryClickListener;
import shared.app.main.ui.activity.ViewerSecondaryClickListener;
import shared.app.main.ui.activity.WatchTimerTask;
import shared.app.main.ui.adapter.ReviewsAdapter;
import shared.app.main.ui.adapter.TimeAgoFormatter;
import base.BaseFragment;
import shared.app.main.ui.contract.view.ViewCallbacks;
import shared.app.main.ui.dialog.WatchListRetrieveHandler;
import shared.app.main.ui.dialog.WatchedListHolder;
import shared.app.main.ui.story.PausableProgressBar;
import shared.common.support.helpers.CommonUtils;
import app.support.NetworkUtils;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.support.AppUtils;

/**
 * Implements the presenter's view callbacks and handles clicks on the story screen; reels,
 * positions and mode flags live in public fields that the separate listener and runnable classes
 * receive through `this`.
 */
public class StatusActivity extends BaseFragment implements ViewCallbacks, StoriesProgressView.StoriesListener, View.OnClickListener {

    /**
     * Used as the starting value of windowIndex and positionMs, so a fresh simplePlayer starts at
     * window 0 and position 0.
     */
    public static final int ZERO = 0;
    public ActivityStatusBinding binding;
    public StatusPresenter presenter;
    /**
     * onWatchedListLoaded reads its pagination, adapter and scrollListener, so it must be assigned
     * before that callback runs.
     */
    public WatchedListHolder viewHolder;
    public Context context;
    public String logTag = "StatusActivity";

    /**
     * Posts run on the main thread. L3 clears every pending callback on it before posting the
     * start of the stories, so a repeated L3 leaves only one start pending.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String userId;
    public String media;
    public String tmdbId;
    public String mediaType;
    /**
     * Holds data.seen_indicator from the last non-empty reels response; optInt gives 0 when the
     * key is missing.
     */
    public int seenIndicator;
    public k_2 gson;
    /**
     * Replaced as a whole on each non-empty reels response; currentPos and reelPos index into it.
     */
    public List<ReelsDataModel> reels;
    public List<ReviewDataModel> reviews;
    public ReviewsAdapter reviewsAdapter;
    public PaginationDataModel pagination;
    /**
     * Built in onReelsLoaded with one entry per reel in the same order, so reelPos also indexes it
     * when img_report opens the detail screen.
     */
    public ArrayList<TrendingContentData> trendingList;

    public StoriesProgressView storiesView;
    /**
     * L3 creates a new timer on each call and H3 cancels it; a cancelled Timer cannot be
     * rescheduled, which is why L3 does not reuse it.
     */
    public Timer timer;
    /**
     * Turns elapsed realtime into minute, second and tenth-of-second parts for an m:ss label.
     */
    public Runnable elapsedTicker = new Runnable() {
        @Override
        public void run() {
            long timeInMilliseconds = SystemClock.elapsedRealtime() - 0L;
            int minutes = (int) CommonUtils.elapsedMinutes(timeInMilliseconds, presenter.apiService, timeInMilliseconds, 60000L);
            // Seconds wrap at 60: 125000 ms gives 125 % 60 = 5. The tenths part is 125000 / 100 =
            // 1250, and 1250 % 10 = 0.
            int seconds = (int) (timeInMilliseconds / 1000L) % 60;
            int millis = (int) (timeInMilliseconds / 100L) % 10;

            // Seconds below 10 get a leading zero, so 5 seconds is written as ":05".
            String output = minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
            throw null;
        }
    };

    /**
     * Non-empty only in owner mode, when the "type" key was present. bindReel then shows counts
     * instead of prompts, and markReelSeen uses the position as given instead of position - 1.
     */
    public String viewType = "";
    public ReelsDataModel currentReel;
    /**
     * -1 means no reel bound, or that the last load returned a single reel. The left frame ignores
     * taps at -1, and showNextUser pops back instead of loading another user.
     */
    public int currentPos = -1;
    /**
     * Reset to 0 by L3 and sent as the watched count by H3.
     */
    public int seenCount;
    public String filter = "all";
    public int userPos;
    public int reelPos;
    public ArrayList<StatusDataModel> userList;
    /**
     * Tracks the two-step back tap. The first left tap only rewinds within the current user; a
     * second tap on the first reel moves to the previous user.
     */
    public boolean movedBack = false;
    public m1 simplePlayer, cachePlayer;
    public PlayerView playerView;

    /**
     * Goes from false to true the first time the cache player's listener sees state 3; nothing in
     * this class sets it back.
     */
    public boolean videoReady = false;
    /**
     * playWhenReady, windowIndex and positionMs seed only the simplePlayer built for non-https
     * URLs.
     */
    public boolean playWhenReady = true;
    public int windowIndex = ZERO;
    public long positionMs = ZERO;
    public int[] seekAmounts = new int[100];

    /**
     * The context comes from hostContext, then from M2(), then from the view, so later casts to
     * Activity depend on whichever of these is non-null first.
     */
    @Override
    public void onViewReady(View view, boolean isReCreate) {
        binding = (ActivityStatusBinding) viewBinding;
        presenter.attachView(this);
        if (hostContext != null) {
            context = hostContext;
        } else {
            if (M2() != null) {
                context = M2();
            } else {
                context = view.getContext();
            }
        }
        storiesView = (StoriesProgressView) view.findViewById(R.id.stories);
        // The parsers, pagination, trendingList, handler, mode and arguments are set up only when
        // isReCreate is true. The click listeners at the end of the method are attached on every
        // call.
        if (isReCreate) {
            gson = new k_2();
            pagination = new PaginationDataModel();
            trendingList = new ArrayList<>();
            handler = new Handler(Looper.getMainLooper());

            // Nothing is read unless w holds "uid". With "type" present, the screen takes owner
            // mode and fetches reels with an empty uid; without it, it takes viewer mode and
            // fetches the given uid's reels.
            if (w != null && w.getString("uid") != null) {
                userId = w.getString("uid");
                if (w.getString("type") != null) {
                    viewType = w.getString("type");
                    binding.ownerButton.setVisibility(View.VISIBLE);
                    binding.viewerButton.setVisibility(View.GONE);
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.secondaryButton.setVisibility(View.VISIBLE);
                    binding.hiddenLayout.setVisibility(View.GONE);
                    // Owner mode passes an empty uid, unlike the viewer branch, which passes the
                    // stored uid.
                    presenter.getUserReels((Activity) context, "");
                    binding.ownerButton.setOnClickListener(new OwnerButtonClickListener(this));
                    binding.primaryButton.setOnClickListener(new OwnerPrimaryClickListener(this));
                    binding.secondaryButton.setOnClickListener(new OwnerSecondaryClickListener(this));
                } else {
                    binding.primaryButton.setOnClickListener(new ViewerPrimaryClickListener(this));
                    binding.secondaryButton.setOnClickListener(new ViewerSecondaryClickListener(this));
                    binding.viewerButton.setOnClickListener(new ViewerButtonClickListener(this));
                    viewType = "";
                    presenter.getUserReels((Activity) context, w.getString("uid"));
                    binding.ownerButton.setVisibility(View.GONE);
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.hiddenLayout.setVisibility(View.GONE);
                    binding.secondaryButton.setVisibility(View.VISIBLE);
                    binding.viewerButton.setVisibility(View.VISIBLE);
                }
                // "user_pos" goes through Integer.parseInt, so a missing or non-numeric value
                // throws NumberFormatException here; it must be present whenever "uid" is.
                userPos = Integer.parseInt(w.getString("user_pos"));
                // userList and userPos together drive the step to the previous or next user; both
                // stay unset when "uid" is absent.
                userList = (ArrayList<StatusDataModel>) w.getSerializable("userList");
                Log.e("user_pos===>", "" + userPos);
            }

            binding.scrollView.setScrollViewListener(new StatusScrollListener(this));

        }
        binding.imgReport.setOnClickListener(this);
        binding.frameLeft.setOnClickListener(this);
        binding.frameRight.setOnClickListener(this);
        binding.frameRights.setOnClickListener(this);
    }

    /**
     * Binds the reel at position into the header, poster and activity views. It also records
     * media, tmdbId and mediaType, which the watchlist refetch and detail navigation read later.
     */
    public final void bindReel(int position) {
        try {
            TimeAgoFormatter mToTimeConverter = new TimeAgoFormatter();
            // currentPos is assigned before reels.get. An out-of-range position therefore still
            // moves currentPos while the other fields keep their old values; the exception is
            // printed by the catch at the end.
            currentPos = position;
            new ArrayList<>();
            currentReel = reels.get(position);
            reelPos = position;
            media = reels.get(position).getMedia();
            tmdbId = reels.get(position).getTmdb_id();
            mediaType = reels.get(position).getMedia_type();

            binding.btnClosess.setOnClickListener(this);

            String formattedDate = mToTimeConverter.format(currentReel.getLast_activity_at());
            binding.txtLastActivity.setText(formattedDate);
            binding.txtUsername.setText(currentReel.getUser_name());
            // An image string that is null, empty or the literal text "null" (any case) falls back
            // to the default profile drawable.
            if (currentReel.getProfile_image() != null && currentReel.getProfile_image().length() != 0 && !currentReel.getProfile_image().equalsIgnoreCase("null")) {
                d.e.a.b gb = d.e.a.e.e(context).e(currentReel.getProfile_image());
                gb.A = R.drawable.ic_svg_user_profle;
                gb.z = R.drawable.ic_svg_user_profle;
                gb.q(binding.imgUser);
            } else {
                binding.imgUser.setImageResource(R.drawable.ic_svg_user_profle);
            }
            binding.imgUser.setOnClickListener(this);
            binding.txtUsername.setOnClickListener(this);

            if (currentReel.getPoster_path() != null && currentReel.getPoster_path().length() != 0 && !currentReel.getPoster_path().equalsIgnoreCase("null")) {
                String posterUrl = currentReel.getPoster_path();
                // A poster path is prefixed with the fixed w500 image base unless it already
                // starts with it; "/abc.jpg" becomes the base followed by "/abc.jpg", while a full
                // base URL passes through unchanged.
                if (posterUrl == null || !posterUrl.startsWith("https://image.tmdb.org/t/p/w500")) {
                    posterUrl = "https://image.tmdb.org/t/p/w500" + currentReel.getPoster_path();
                }
                d.e.a.b gb = d.e.a.e.e(context).e(posterUrl);
                gb.A = R.drawable.ic_card_placeholders;
                gb.z = R.drawable.ic_card_placeholders;
                gb.q(binding.imgPoster);
            } else {
                binding.imgPoster.setImageResource(R.drawable.ic_card_placeholders);
            }

            if (currentReel.getActivity() != null) {
                if (currentReel.getActivity().getRatings() != null) {
                    binding.ratingLayout.setVisibility(View.VISIBLE);
                    // The rating is parsed from text, so "4.5" sets four and a half stars. A
                    // non-numeric value throws and skips every later binding in this method,
                    // including the title.
                    float rating = Float.parseFloat(currentReel.getActivity().getRatings());
                    binding.ratingBar.setRating(rating);
                    binding.txtRatedOn.setText(mToTimeConverter.format(currentReel.getActivity().getRated_on()));
                } else {
                    binding.ratingLayout.setVisibility(View.GONE);
                }
                if (currentReel.getActivity().getComment_type() != null) {
                    binding.commentLayout.setVisibility(View.VISIBLE);
                    // Only "text", "audio" and "video" (any case) change the icon and text. Any
                    // other type leaves the comment layout visible with the previous reel's icon
                    // and text.
                    if (currentReel.getActivity().getComment_type().equalsIgnoreCase("text")) {
                        binding.imgPlay.setVisibility(View.GONE);
                        binding.imgCommentType.setImageResource(R.drawable.ic_svg_text_file);
                        binding.txtComment.setText(currentReel.getActivity().getComment());
                    } else if (currentReel.getActivity().getComment_type().equalsIgnoreCase("audio")) {
                        binding.imgPlay.setVisibility(View.VISIBLE);
                        binding.imgCommentType.setImageResource(R.drawable.ic_music_file);
                        binding.txtComment.setText(context.getResources().getString(R.string.play_audio_review));
                    } else if (currentReel.getActivity().getComment_type().equalsIgnoreCase("video")) {
                        binding.imgPlay.setVisibility(View.VISIBLE);
                        binding.imgCommentType.setImageResource(R.drawable.ic_video_file);
                        binding.txtComment.setText(context.getResources().getString(R.string.play_video_review));
                    }

                    binding.txtCommentedAt.setText(mToTimeConverter.format(currentReel.getActivity().getCommented_at()));

                    binding.imgPlay.setOnClickListener(this);
                } else {
                    binding.commentLayout.setVisibility(View.GONE);
                }

                // The heart icon follows the reel's own liked flag, while the like row's
                // visibility follows the activity's like_status; the two can disagree.
                if (currentReel.isIs_liked()) {
                    binding.imgLike.setImageResource(R.drawable.heart_red2x);
                } else {
                    binding.imgLike.setImageResource(R.drawable.ic_svg_heart);
                }
                if (currentReel.getActivity().getLike_status() != null) {
                    binding.likeLayout.setVisibility(View.VISIBLE);
                    binding.txtLikedOn.setText(mToTimeConverter.format(currentReel.getActivity().getLiked_on()));
                } else {
                    binding.likeLayout.setVisibility(View.GONE);
                }

                ColorStateList inactiveColor;
                // Only the in-watchlist branch sets the saved image. The other branch changes only
                // the tint, so the image from an earlier reel can remain.
                if (currentReel.getActivity().isIn_watchlist()) {
                    binding.imgWatchlist.setImageResource(R.drawable.ic_saved);
                    inactiveColor = ColorStateList.valueOf(context.getResources().getColor(R.color.red));
                    binding.imgWatchlist.setImageTintList(inactiveColor);
                } else {
                    inactiveColor = ColorStateList.valueOf(context.getResources().getColor(R.color.whtiss));
                    binding.imgWatchlist.setImageTintList(inactiveColor);
                }

                // Owner mode fills txtViews with counts; viewer mode never sets txtViews and shows
                // prompts instead.
                if (viewType.length() != 0) {

                    binding.txtViews.setText(currentReel.getTotal_views() + "  " + h3(R.string.people_viewed_your_reel));
                    binding.txtWatchlist.setText(h3(R.string.your_activities_influenced) + " " + currentReel.getTotal_watchlist() + "  " + h3(R.string.people_to_add_to_watchlist));
                    binding.txtLikes.setText(currentReel.getTotal_likes() + "  " + h3(R.string.people_likes_your_activities));
                } else {
                    binding.txtWatchlist.setText(context.getResources().getString(R.string.add_to_watchlist));
                    binding.txtLikes.setText(context.getResources().getString(R.string.show_some_love));
                }
                if (currentReel.getActivity().getWatching_at() != null) {
                    binding.watchingLayout.setVisibility(View.VISIBLE);
                    binding.txtWatchingAt.setText(mToTimeConverter.format(currentReel.getActivity().getWatching_at()));
                } else {
                    binding.watchingLayout.setVisibility(View.GONE);
                }

            }
            // Runs even when getActivity() is null, so the title, header and poster are still
            // bound in that case.
            binding.txtTitle.setText(currentReel.getTitle());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_status;
    }


    @Override
    public int getBindingVariable() {
        return 63;

    }


    /**
     * Acts only on a true "status". It refetches reels data for the current tmdbId and mediaType
     * through the presenter's API, dismisses the caller's dialog if one is given, and then opens a
     * follow-up dialog with "view now" and "add next" actions.
     */
    @Override
    public void onAddedToWatchlist(JSONObject response, Dialog dialog) {
        if (response.optBoolean("status")) {
            response.optString("message");
            StatusPresenter statusPresenter = presenter;
            Activity activity = (Activity) context;
            String currentTmdbId = tmdbId;
            String currentMediaType = mediaType;
            // The request is chained with the presenter's io and ui schedulers and the ReelsData
            // consumers, and is added to the presenter's disposables; offline, a check-connection
            // message goes to the presenter's view instead.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                k.b.g.a disposables = statusPresenter.getCompositeDisposable();
                ApiService apiService = statusPresenter.apiService;
                disposables.b(apiService.getReelsData(apiService.getAccessToken(), currentTmdbId, currentMediaType)
                        .e(statusPresenter.schedulerProvider.io()).a(statusPresenter.schedulerProvider.ui())
                        .b(new ReelsDataResultConsumer(statusPresenter), new ReelsDataErrorConsumer(statusPresenter)));
            } else {
                CommonUtils.showStringMessage(activity, R.string.check_internet_connection, statusPresenter.viewReference.get());
            }
            if (dialog != null)
                dialog.dismiss();

            Dialog mDialog = new Dialog(context);
            // Builds the follow-up dialog and returns its close-and-next button; the view-now
            // button is looked up on the same dialog afterwards.
            RelativeLayout addNext = (RelativeLayout) CommonUtils.setUpDialog(mDialog, 1, R.layout.dialog_added_to_watchlist, R.id.btn_close_and_next);
            RelativeLayout viewNow = (RelativeLayout) mDialog.findViewById(R.id.btn_view_now);

            viewNow.setOnClickListener(new ViewNowClickListener(this, mDialog));
            addNext.setOnClickListener(new AddNextClickListener(this, mDialog));

            mDialog.setCanceledOnTouchOutside(true);
            mDialog.getWindow().setGravity(Gravity.CENTER);
            CommonUtils.showDialog(0, mDialog.getWindow(), mDialog);


        }
    }

    @Override
    public void onResultResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.toastMessage(response, "message", context, 1);
            }
        }
    }

    @Override
    public void onMessageResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.toastMessage(response, "message", context, 1);
            }
        }
    }

    /**
     * On success, marks the item at position as followed, then calls the holder adapter's q.b()
     * and toasts the server message; on failure nothing changes.
     */
    @Override
    public void onUserFollowed(JSONObject response, int position, WatchListRetrieveHandler holder) {
        if (response.optBoolean("status")) {
            String msg = response.optString("message");
            holder.adapter.items.get(position).setIs_followed(true);
            holder.adapter.q.b();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server message is toasted in both branches. Only success refetches the explore tab with
     * fixed arguments 1 and 3, the current media and filter, which defaults to "all".
     */
    @Override
    public void onListUpdated(JSONObject response) {
        if (response.optBoolean("status")) {
            String msg = response.optString("message");
            Toast.makeText((Activity) context, msg, Toast.LENGTH_SHORT).show();
            String currentFilter = filter;
            StatusPresenter statusPresenter = presenter;
            Activity activity = (Activity) context;
            String currentMedia = media;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                k.b.g.a disposables = statusPresenter.getCompositeDisposable();
                ApiService apiService = statusPresenter.apiService;
                disposables.b(apiService.getExploreTabData(apiService.getAccessToken(), 1, 3, currentMedia, currentFilter)
                        .e(statusPresenter.schedulerProvider.io()).a(statusPresenter.schedulerProvider.ui())
                        .b(new ExploreResultConsumer(statusPresenter), new ExploreErrorConsumer(statusPresenter)));
            } else {
                CommonUtils.showStringMessage(activity, R.string.check_internet_connection, statusPresenter.viewReference.get());
            }

        } else {
            String msg = response.optString("message");
            Toast.makeText((Activity) context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pagination and results are read from under "data". A non-empty page replaces the adapter
     * items and allows more loading; an empty page or a false status stops further loading.
     */
    @Override
    public void onWatchedListLoaded(JSONObject response) {
        if (response.optBoolean("status")) {
            k_2 gson = new k_2();
            viewHolder.pagination = (PaginationDataModel) CommonUtils.parseNestedObject(response, "data", "pagination", gson, PaginationDataModel.class);
            Type userListType1 = new a<List<WatchedListDataModel>>() {
            }.b;

            // The parsed list is dereferenced right away, so the results array must be present
            // whenever the status is true.
            List<WatchedListDataModel> watchedList = (List<WatchedListDataModel>) CommonUtils.parseNested(response, "data", "results", gson, userListType1);
            if (watchedList.size() > 0) {
                viewHolder.adapter.items = watchedList;
                viewHolder.adapter.q.b();
                viewHolder.scrollListener.hasMore = true;
            } else {
                viewHolder.scrollListener.hasMore = false;
            }
        } else
            viewHolder.scrollListener.hasMore = false;
    }

    @Override
    public void onClick(View v) {

        // The click ids each have a separate case here: navigation, story stepping and comment
        // playback.
        switch (v.getId()) {
            case R.id.img_report:
                // Stories are paused before leaving so the progress bar does not run on behind the
                // detail screen.
                storiesView.pause();

                int position = reelPos;
                PaginationDataModel mPaginationDataModel = pagination;
                String media_type = currentReel.getMedia_type();
                ArrayList<TrendingContentData> mmediaList = trendingList;

                // reelPos and trendingList go together, because trendingList has one entry per
                // reel in reel order; the receiving screen picks its item by "pos".
                Bundle bundle = CommonUtils.bundleOf("pos", position, "end_point", "");
                bundle.putString("media_type", media_type);
                bundle.putSerializable("list", mmediaList);
                bundle.putSerializable("mPaginationDataModel", mPaginationDataModel);

                // Navigation options built with the slide animations used for both movie detail
                // and profile.
                m_2 options = new m_2(
                        false, -1, false,
                        R.anim.slide_out_right, // animations
                        R.anim.slide_in,
                        0,
                        R.anim.slide_out1
                );
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.action_nav_stories_to_nav_movie_detail, bundle, options);
                break;



            case R.id.img_user:
            case R.id.txt_username:
                openProfile(v);
                break;

            case R.id.btn_closess:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;

            case R.id.frame_left:
                // Taps are ignored while currentPos is -1. With three reels and currentPos 2, the
                // first tap replays reel 2 through playStoryAt; from reel 1 it reverses instead.
                if (currentPos != -1) {


                    if (movedBack == false) {
                        movedBack = true;
                        if (currentPos == reels.size() - 1) {
                            storiesView.playStoryAt(reels.size() - 1);
                        } else {
                            storiesView.reverse();
                        }
                    } else {
                        // A second back tap on reel 0 with userPos 2 moves userPos to 1, clears
                        // movedBack and fetches userList[1]'s reels. At userPos 0 or -1 it only
                        // reverses within the current user.
                        if (userPos != 0 && currentPos == 0 && userPos != -1 && userList.size() >= userPos) {
                            movedBack = false;
                            userPos = userPos - 1;
                            storiesView.reverse();
                            presenter.getUserReels((Activity) context, userList.get(userPos).getUuid());
                        } else {
                            storiesView.reverse();
                        }
                    }
                }
                break;
            case R.id.frame_right:
            case R.id.frame_rights:
                // Finishing the current bar's progress makes the progress view advance as if the
                // reel had timed out. A negative index is skipped, and a stale index throws into
                // the catch below.
                int current = storiesView.current;
                try {
                    if (current >= 0) {
                        storiesView.progressBars.get(current).finishProgress(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_discard:
                throw null;
            case R.id.rl_watched:
                throw null;

            case R.id.txt_friends_watched:
                throw null;
            case R.id.img_play:
                // Only reels whose activity carries a comment URL open the preview; stories pause
                // first so the reel does not advance behind the dialog.
                if (currentReel.getActivity().getComment_url() != null) {
                    storiesView.pause();
                    String fileUrl = currentReel.getActivity().getComment_url();
                    Context context = this.context;
                    String fileType = currentReel.getActivity().getComment_type();
                    Log.w("fileUrl", "" + fileUrl);
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_video_preview);
                    ImageView btn_close = dialog.findViewById(R.id.btn_close);
                    LinearLayout likesView = dialog.findViewById(R.id.li_likesView);

                    playerView = dialog.findViewById(R.id.video_view);

                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));
                    // Audio comments have no picture, so the poster is loaded into
                    // AudioPosterTarget, using the same w500 prefix rule as bindReel.
                    if (currentReel.getActivity().getComment_type().equalsIgnoreCase("audio")) {

                        String posterUrl = currentReel.getPoster_path();
                        if (posterUrl == null || !posterUrl.startsWith("https://image.tmdb.org/t/p/w500")) {
                            posterUrl = "https://image.tmdb.org/t/p/w500" + currentReel.getPoster_path();
                        }
                        d.e.a.c gb = d.e.a.e.e(context).e(posterUrl);
                        gb.A = R.drawable.ic_card_placeholders;
                        gb.b(new AudioPosterTarget(this));
                    }
                    likesView.setVisibility(View.GONE);
                    btn_close.setOnClickListener(new ClosePreviewListener(this, dialog));


                    try {
                        PlayerView videoView = playerView;
                        String BUCKET_NAME;
                        String PoolId;
                        String MY_REGION;
                        String CONGNITOID;
                        String value;
                        String value2;
                        String value3;
                        AmazonS3Client s3Client;
                        String mAuthUrl;
                        GeneratePresignedUrlRequest generatePresignedUrlRequest;
                        // Region and bucket come from the app's config properties; the values
                        // under DEUG_1 and DEUG_2 are passed to BasicAWSCredentials to sign the
                        // URL.
                        PoolId = AppUtils.readConfigProperty("DEUG_1", context);
                        CONGNITOID = AppUtils.readConfigProperty("DEUG_2", context);
                        MY_REGION = AppUtils.readConfigProperty("MY_REGION", context);
                        BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", context);

                        value = PoolId;
                        value2 = CONGNITOID;
                        value3 = BUCKET_NAME;

                        BasicAWSCredentials mCredentials = new BasicAWSCredentials(value, value2);
                        s3Client = new AmazonS3Client(mCredentials);
                        s3Client.setRegion(RegionUtils.getRegion(MY_REGION));

                        if (fileType.equalsIgnoreCase("audio")) {
                            // Spaces are turned into %20 so URL and URI parsing accept them. A
                            // path "/a/b/file.mp3" splits into "", "a", "b", "file.mp3", so index
                            // 3 is the object key; shallower paths throw into the catch below.
                            String[] split = Uri.parse(new URL(fileUrl.replaceAll(" ", "%20")).toURI().getPath()).getPath().split("/");
                            String mediaData = split[3];
                            // Audio keys are signed under the bucket's "/Audio" folder and video
                            // keys under "/Video"; any other file type gets no playback, but the
                            // dialog still opens.
                            String val = value3 + "/Audio";
                            generatePresignedUrlRequest = new GeneratePresignedUrlRequest(val, mediaData);
                            mAuthUrl = s3Client.generatePresignedUrl(generatePresignedUrlRequest).toString();
                            playVideo(mAuthUrl, videoView);
                        } else if (fileType.equalsIgnoreCase("video")) {
                            String[] split = Uri.parse(new URL(fileUrl.replaceAll(" ", "%20")).toURI().getPath()).getPath().split("/");
                            String mediaData = split[3];
                            String val = value3 + "/Video";
                            generatePresignedUrlRequest = new GeneratePresignedUrlRequest(val, mediaData);
                            mAuthUrl = s3Client.generatePresignedUrl(generatePresignedUrlRequest).toString();
                            playVideo(mAuthUrl, videoView);

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog opens even if signing failed; touches outside do not close it, so
                    // it closes only through ClosePreviewListener.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;

            case R.id.rl_likes:
                throw null;
            case R.id.rl_dislike:
                throw null;
            case R.id.rl_star:
                throw null;

        }

    }

    /**
     * Own profile versus another user's: when userId equals the signed-in id, both "user" and
     * "user_id" are null; otherwise "user" is "otherUser" and "user_id" is userId. userId must be
     * set, or equals throws.
     */
    public final void openProfile(View meView) {
        Bundle bundle = new Bundle();
        bundle.putString("user", userId.equals(presenter.apiService.getUserId()) ? null : "otherUser");
        bundle.putString("user_id", !userId.equals(presenter.apiService.getUserId()) ? userId : null);
        m_2 options = new m_2(
                false, -1, false, R.anim.slide_out_right,
                R.anim.slide_in,
                0,
                R.anim.slide_out1);

        androidx.navigation.Navigation.findNavController(meView).navigate(R.id.nav_profile, bundle, options);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
    /**
     * Resets to viewer mode, rebinds the buttons for the next user and sends a "seen" insight for
     * the last reel of the current list. It then loads userList[userPos + 1], or pops back when
     * there is none or currentPos is -1.
     */
    public void showNextUser() {

        movedBack = false;
        viewType = "";
        binding.btnClosess.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(new NextPrimaryClickListener(this));
        binding.secondaryButton.setOnClickListener(new NextSecondaryClickListener(this));
        binding.ownerButton.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.VISIBLE);
        binding.hiddenLayout.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
        CommonUtils.setStringText(context, R.string.add_to_watchlist, binding.txtWatchlist);
        binding.txtLikes.setText(context.getResources().getString(R.string.show_some_love));

        JSONObject obj = new JSONObject();
        try {
            obj.put("insight_type", "seen");
            // Uses the list's last reel rather than currentPos, so reaching the end of a user's
            // reels marks the final one as seen.
            obj.put("reel", reels.get(reels.size() - 1).getReel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.sendSeenInsight((Activity) context, obj);
        // With three users and userPos 1, userPos becomes 2 and that user is fetched; from 2 it
        // becomes 3, which fails size > userPos, and the screen pops back.
        userPos += 1;
        if (currentPos != -1 && userList.size() > userPos) {
            String uid = userList.get(userPos).getUuid();
            presenter.getUserReels((Activity) context, userList.get(userPos).getUuid());

        } else {
            androidx.navigation.Navigation.findNavController(Y3()).popBackStack();
        }
    }
    /**
     * Flips the current reel's liked flag, writes it back into reels at currentPos, swaps the
     * heart icon and sends a "like" or "unlike" insight. Stories stay paused afterwards.
     */
    public final void toggleLike() {
        storiesView.pause();
        if (currentReel.isIs_liked()) {
            currentReel.setIs_liked(false);
            reels.set(currentPos, currentReel);
            binding.imgLike.setImageResource(R.drawable.ic_svg_heart);

        } else if (currentReel.isIs_liked()) {
            return;
        } else {
            currentReel.setIs_liked(true);
            reels.set(currentPos, currentReel);
            binding.imgLike.setImageResource(R.drawable.heart_red2x);
        }

        // The insight type is read after the flip, so it reports the new state.
        JSONObject obj1 = new JSONObject();
        try {
            if (currentReel.isIs_liked()) {
                obj1.put("insight_type", "like");
                obj1.put("reel", currentReel.getReel());
            } else {
                obj1.put("insight_type", "unlike");
                obj1.put("reel", currentReel.getReel());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.sendLikeInsight((Activity) context, obj1);

    }

    /**
     * Clears pending handler work and starts the stories after 100 ms, provided storiesView
     * exists. seenCount resets to 0, and WatchTimerTask is scheduled once, after one second, on a
     * new timer.
     */
    @Override
    public void L3() {
        if (storiesView != null) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new StartStoriesRunnable(this), 100);
            }
        }
        seenCount = 0;

        timer = new Timer();
        timer.schedule(new WatchTimerTask(this), 1000);

        V = true;

    }

    /**
     * Pauses the stories, the watch timer and any preview player, then posts seenCount as the
     * "reel" view duration with a "Bearer " token prefix. Offline, the message goes to the
     * presenter's view instead.
     */
    @Override
    public void H3() {
        if (storiesView != null)
            storiesView.pause();
        if (timer != null)
            timer.cancel();

        // Assumes the view still has a player; after x3 releases it, this call reaches the
        // released player.
        if (playerView != null)
            playerView.getPlayer().pause();

        StatusPresenter statusPresenter = presenter;
        Activity activity = M2();
        int watchedCount = seenCount;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            statusPresenter.getCompositeDisposable().b(statusPresenter.apiService
                    .postViewDuration("Bearer " + statusPresenter.apiService.getAccessToken(), "reel", watchedCount)
                    .e(statusPresenter.schedulerProvider.io()).a(statusPresenter.schedulerProvider.ui())
                    .b(new ReelViewResultConsumer(statusPresenter), new ReelViewErrorConsumer(statusPresenter)));
        } else {
            statusPresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        V = true;
    }

    @Override
    public void onSeenMarked(JSONObject response) {

        if (response != null) {
            if (response.optBoolean("status")) {
                Log.e("onSuccessSeen==>", response.toString());
                presenter.apiService.logEvent("onSuccessSeen==>", response.optString("message"), logTag);
            }
        }
    }

    /**
     * Acts only when data.data is a non-empty array. trendingList is cleared first, so an empty
     * response leaves the old reels in place with an empty trendingList.
     */
    @Override
    public void onReelsLoaded(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                trendingList.clear();
                Type trendingDataModel = new a<List<ReelsDataModel>>() {
                }.b;

                if (response.optJSONObject("data").optJSONArray("data") != null && response.optJSONObject("data").optJSONArray("data").length() != 0) {

                    seenIndicator = response.optJSONObject("data").optInt("seen_indicator");
                    reels = (List<ReelsDataModel>) CommonUtils.parseNested(response, "data", "data", gson, trendingDataModel);

                    // Each reel is copied into a TrendingContentData with its trailer for the
                    // detail screen. getTrailerReels() is dereferenced without a check and nothing
                    // here catches, so every reel must carry trailer data.
                    for (int i = 0; i < reels.size(); i++) {
                        ReelsDataModel reelsDataModel = reels.get(i);
                        TrendingContentData model = new TrendingContentData();

                        model.setLanguage(reelsDataModel.getLanguage());
                        model.setMedia(reelsDataModel.getMedia());
                        model.setMedia_type(reelsDataModel.getMedia_type());
                        model.setTitle(reelsDataModel.getTitle());
                        model.setPoster(reelsDataModel.getPoster_path());
                        model.setRating(reelsDataModel.getRating());
                        model.setRelease_date(reelsDataModel.getRelease_date());
                        model.setRotten_tomatoes(0);
                        model.setTitle(reelsDataModel.getTitle());
                        model.setTmdb_id(reelsDataModel.getTmdb_id());

                        VideoDataModel videoDataModel = new VideoDataModel();
                        videoDataModel.setKey(reelsDataModel.getTrailerReels().getKey());
                        videoDataModel.setId("");
                        videoDataModel.setIso_639_1("");
                        videoDataModel.setIso_3166_1("");
                        videoDataModel.setName(reelsDataModel.getTrailerReels().getName());
                        videoDataModel.setType(reelsDataModel.getTrailerReels().getType());
                        videoDataModel.setSite(reelsDataModel.getTrailerReels().getSite());
                        videoDataModel.setSize(0);

                        model.setTrailer(videoDataModel);

                        trendingList.add(model);
                    }

                    // A single reel sets currentPos to -1, which disables back taps and makes
                    // showNextUser pop back instead of loading the next user.
                    if (reels.size() == 1) {
                        currentPos = -1;
                    }
                    if (reels.size() > 0) {
                        int mediaSize = reels.size();
                        // The reel count goes to ReelsLoadedRunnable after 100 ms on the main
                        // handler; L3 clears this post if it runs first.
                        handler.postDelayed(new ReelsLoadedRunnable(this, mediaSize), 100);
                    }
                }
            }
        }
    }


    @Override
    public void onReviewsLoaded(JSONObject response) {
        if (response.optBoolean("status")) {
            Type reviewsList = new a<List<ReviewDataModel>>() {}.b;
            gson = new k_2();
            reviews.clear();
            if (response.optJSONObject("data").optJSONArray("results") == null || response.optJSONObject("data").optJSONArray("results").length() == 0) {
                reviewsAdapter = new ReviewsAdapter(0, (Activity) context, reviews, presenter);
                throw null;
            }

            reviews = (List<ReviewDataModel>) CommonUtils.parseNested(response, "data", "results", gson, reviewsList);
            Log.e("reviewsList===>1212", reviews.size() + "");
            if (reviews.size() > 0) {
                reviews.size();
                throw null;
            }
            throw null;
        }

    }

    /**
     * On success, the review at position is replaced with the updated one parsed from "data", then
     * position and a count of 1 go to the adapter's q.c.
     */
    @Override
    public void onReviewLiked(JSONObject response, String ifLiked, int position) {
        if (response.optBoolean("status")) {
            response.optString("message");

            Type reviewType = new a<ReviewDataModel>() {
            }.b;
            ReviewDataModel reviewDataModel = (ReviewDataModel) CommonUtils.parseObject(response, "data", gson, reviewType);

            reviews.set(position, reviewDataModel);
            reviewsAdapter.q.c(position, 1);
        }

    }


    /**
     * Wraps the new category id and current media as {"categories":["<id>"],"media":"<media>"} and
     * hands it with the same dialog to addToCategories.
     */
    @Override
    public void onCategoryAdded(JSONObject response, Dialog dialog) {
        if (response.optBoolean("status")) {
            String msg = response.optString("message");

            String m = media;
            String c = response.optJSONObject("data").optString("category_id");

            JSONObject mobj = new JSONObject();
            JSONArray advArray = new JSONArray();
            advArray.put(c);
            try {
                mobj.put("categories", advArray);
                mobj.put("media", m);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("categories===>", mobj.toString());
            presenter.addToCategories((Activity) context, mobj, dialog);
        }
    }

    @Override
    public void onUpdateResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.toastMessage(response, "message", context, 1);
            }
        }
    }

    @Override
    public void onNoticeResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.toastMessage(response, "message", context, 1);
            }
        }
    }


    @Override
    public void onDataResponse(JSONObject response) {

    }

    @Override
    public void onStatusResponse(JSONObject response) {
        response.optBoolean("status");
    }

    @Override
    public void onSubmitResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.toastMessage(response, "message", context, 1);
            }
        }
    }

    @Override
    public void onInfoResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.toastMessage(response, "message", context, 1);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each progress bar's animation listener is removed before cancel, so cancelling does not
     * deliver the end callback. The animation is then dropped, and the preview player is cleared,
     * stopped and released.
     */
    @Override
    public void x3() {
        List<PausableProgressBar> progressBars = storiesView.progressBars;
        try {
            for (PausableProgressBar storyItemView : progressBars) {
                if (storyItemView.animation != null) {
                    storyItemView.animation.setAnimationListener(null);
                    storyItemView.animation.cancel();
                    storyItemView.animation = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (playerView != null) {
            playerView.getPlayer().clearMediaItems();
            playerView.getPlayer().stop();
            playerView.getPlayer().release();
        }

        V = true;
    }

    /**
     * Tag 0 goes only to the server error log; any other tag shows the text to the user.
     */
    @Override
    public void onError(int tag, String response) {
        if (tag == 0) {
            presenter.apiService.logError("SERVER_ERROR", response, logTag);

        } else
            Toast.makeText(context, response, Toast.LENGTH_LONG).show();
    }



    Random rand = new Random();

    /**
     * Pauses the stories and, for a non-null URL, picks a player by Android version and scheme.
     * Outside API 23, https URLs use the cache player with a custom source and other URLs use a
     * new simplePlayer; on API 23, every URL uses the cache player with a default source.
     */
    public final void playVideo(String url, final PlayerView videoView) {
        storiesView.pause();
        if (url != null) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                if (url.startsWith("https")) {

                    videoView.setPlayer(cachePlayer = d.h.a.a.c.q(context));

                    try {

                        String PoolId;
                        String CONGNITOID;
                        String MY_REGION;
                        String BUCKET_NAME;
                        String value2;
                        String value3;
                        String value4;
                        String value5;
                        // The bucket name and region are read from config again, so the source
                        // factory can be given them.
                        PoolId = AppUtils.readConfigProperty("DEUG_1", context);
                        CONGNITOID = AppUtils.readConfigProperty("DEUG_2", context);
                        MY_REGION = AppUtils.readConfigProperty("MY_REGION", context);
                        BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", context);
                        value2 = PoolId;
                        value3 = CONGNITOID;
                        value4 = MY_REGION;
                        value5 = BUCKET_NAME;

                        String mUserAgent = "Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";

                        // The factory is built from the fixed user-agent string, and the bucket
                        // name and region are then passed to its c method.
                        x.a factory =
                                new u(
                                        mUserAgent,
                                        null
                                );


                        factory.c("bucket-name", value5);
                        factory.c("region", value4);

                        // The media item is built from the URL only so that its properties can
                        // feed the media source built below.
                        r0.b builder = new r0.b();
                        builder.c(url);

                        f extractorsFactory = new f();
                        v loadErrorPolicy = new v();

                        r0 mediaItem = builder.a();
                        r0.e properties = mediaItem.b;

                        d.i.a.b.a2.u src =
                                new d.i.a.b.a2.u(properties.a, factory, extractorsFactory, loadErrorPolicy, null,
                                        1048576,
                                        properties.h,
                                        null);

                        cachePlayer.W(src, true);
                        cachePlayer.g(true);
                        // The listener is added on every call, so repeated playVideo calls on the
                        // same player stack listeners.
                        cachePlayer.x(new d.i.a.b.d1.a() {
                            @Override
                            public void g(boolean playWhenReady, int playbackState) {
                                // 3: the player is ready to play
                                if (playbackState == 3) {
                                    if (!videoReady) {
                                        videoReady = true;
                                    }
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                } else {
                    // Non-https URLs get a fresh player that starts at windowIndex and positionMs,
                    // which stay at 0 in this class.
                    videoView.setPlayer(simplePlayer = new m1.b(context).a());
                    r0 mediaItem = r0.b(url);
                    simplePlayer.Z(mediaItem);
                    simplePlayer.l(windowIndex, positionMs);
                    simplePlayer.V();
                    simplePlayer.g(playWhenReady);
                    simplePlayer.g(true);
                }

            } else {
                cachePlayer = d.h.a.a.c.q(context);

                // On API 23 the source is built from the context and the user agent
                // "simpleExoPlayer", and the player is attached to the view only after the source
                // is set.
                s dataSourceFactory =
                        new s(context,
                                d.i.a.b.f2.b0.y(context, "simpleExoPlayer"));
                d.i.a.b.a2.u mediaSource =
                        new d.i.a.b.a2.u.b(dataSourceFactory)
                                .e(Uri.parse(url));
                cachePlayer.W(mediaSource, true);
                videoView.setPlayer(cachePlayer);
            }
        }
    }

    /**
     * Sends a "seen" insight. Owner mode uses position as given, and viewer mode uses position -
     * 1, so in viewer mode position must be at least 1: 0 would call reels.get(-1), and only
     * JSONException is caught here.
     */
    public void markReelSeen(int position) {
        String type = viewType;
        JSONObject obj;
        if (type != null && type.length() != 0) {
            obj = new JSONObject();
            try {
                obj.put("insight_type", "seen");
                obj.put("reel", reels.get(position).getReel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            obj = new JSONObject();
            try {
                obj.put("insight_type", "seen");
                obj.put("reel", reels.get(position - 1).getReel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        presenter.sendSeenInsight((Activity) context, obj);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only for request code 1. The length check guards only index 0, so three results are
        // needed, and all three must be granted for the granted toast.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean firstGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean thirdGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            if (firstGranted && thirdGranted && secondGranted) {
                Toast.makeText(context, "Permission Granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

}
