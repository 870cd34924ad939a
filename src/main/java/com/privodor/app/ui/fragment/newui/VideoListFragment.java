/*
 * Binds one DiscoverReelsModel, taken from the fragment arguments, to a clip screen, and turns
 * taps on that screen into presenter requests, analytics events, bottom sheets and navigation.
 * Requests go to the DetailsPresenter, several of them through postData with an action string. The
 * answers return through callbacks such as onActionResponse, onCommentsLoaded and
 * onAdStateResponse, which update reelModel and the views. Playback runs through setPlaybackState,
 * called from the lifecycle via applyAudioState and from a touch handler that pauses while a
 * finger rests on the video. The comment sheet keeps its own state in comments, commentPage,
 * pagination, commentAdapter and replyIndex, and the mute choice is stored in apiService so
 * applyAudioState can reapply it.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.a1_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.discover.DiscoverCommentDataModel;
import com.privodor.app.data.model.discover.DiscoverCommentReplyDataModel;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.common.ReportingVideoActivity;
import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.exoplayer2.metadata.Metadata;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.discover.ui.BundleDealsAdapter;
import app.discover.ui.CommentAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import analytics.AnalyticsTracker;

import app.data.repository.ApiService;

import base.BaseFragment;

import app.listeners.LoadMoreScrollListener;

import app.listeners3.FlagReviewClickListener;
import app.listeners3.ViewActionClickListener;

import app.databinding.BottomSheetAlertDialogBinding;
import app.databinding.SearchBarBinding3;
import app.databinding.VideoPlayerBinding;

import decoration.SpacingItemDecoration;

import app.listeners2.CommentSubmitListener;
import app.listeners2.PagingListener;
import app.listeners2.PostViewTimer;
import app.listeners2.ScaleAnimationRunnable;
import app.listeners2.ThumbnailCallback;
import app.listeners2.VideoDismissListener;
import app.listeners2.VideoResetDismissListener;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import app.listener.NotificationListener;

import parsing.ResponseParser;

import presenters.CommentsResponseCallback;
import app.callbacks3.DetailsPresenter;

import reels.ReelListener;

import ads.RewardedAdManager;

import app.auth.callbacks.PaginationListener;

import imaging.BitmapUriProvider;

import app.dialogs.MenuClickDispatcher;
import app.dialogs.NextPageLoader;
import app.dialogs.WatchlistBottomSheet;
import app.dialogs.WatchlistSheetPresenter;

import app.widget.ButtonTintHelper;

import tint.ImageTintHelper;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import json.JsonParser;
import app.model.JsonResponse;

/**
 * One object serves as click handler, player listener, comment adapter listener, sheet listener
 * and presenter view. As a result, many interface callbacks it has no use for are present with
 * empty bodies.
 */
public class VideoListFragment extends BaseFragment implements NotificationListener, View.OnClickListener, Player.Listener, WatchlistSheetPresenter.SelectionListener, WatchlistSheetPresenter.ResultListener, CommentAdapter.CommentListener, ReelListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Delay in milliseconds before the next progress poll. It starts at 0, and each
     * ProgressRunnable run overwrites it with the player's current position, which
     * PlayerEventListener also uses when playback starts.
     */
    public long progressUpdateDelay;

    public VideoPlayerBinding viewBinding;
    public View rootView;
    /**
     * Must be non-null by onViewReady, which calls attachView on it at once. Most requests and the
     * stored mute and user state go through it or its apiService.
     */
    public DetailsPresenter clipPresenter;
    public Context context;
    /**
     * While this is null, applyAudioState only tries to install the touch handler, and
     * setPlaybackState does nothing.
     */
    public ExoPlayer player;
    /**
     * Read from the "data" argument in onViewReady. Several click handlers and callbacks
     * dereference it without a null check, so they need it to be set.
     */
    public DiscoverReelsModel reelModel;
    public WatchlistBottomSheet watchlistController;
    /**
     * When non-null, the share flow attaches this bitmap as an image stream. When null, the share
     * goes out as text only.
     */
    public Bitmap thumbnailBitmap;
    /**
     * Built in setupViews for non-ad reels and appended to the share text, so it stays null for ad
     * reels or before setupViews runs.
     */
    public String shareUrl;

    /*comment adapter section*/
    public com.google.android.material.bottomsheet.BottomSheetDialog commentSheet;
    /**
     * Binding of the comment sheet, created anew on each opening. onActionResponse clears its
     * input after a comment or reply is confirmed, and it is null until the sheet first opens.
     */
    public SearchBarBinding3 commentBinding;
    /**
     * Pagination block from the last loaded comment page; it is reset each time the sheet opens.
     */
    public PaginationDataModel pagination;
    public CommentAdapter commentAdapter;
    /**
     * List shared with commentAdapter through setComments. New comments are inserted at index 0,
     * page 1 replaces its contents, and later pages are appended. It is null until the comment
     * sheet first opens.
     */
    public ArrayList comments;

    public JsonParser gson;
    public boolean rewardPending;
    /**
     * Replaced by PlayerEventListener each time playback starts, after the previous timer is
     * cancelled.
     */
    public PostViewTimer autoHideTimer;
    /**
     * Touch-down point used by the touch handler to measure how far a press has moved.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * True while the current press still counts as a hold. A move of more than 10 pixels on either
     * axis clears it, so lifting the finger no longer resumes playback.
     */
    public boolean longPressActive;
    /**
     * Set once the server confirms a "view" action. From then on, PlayerEventListener stops
     * starting new PostViewTimers for this fragment.
     */
    public boolean hasEnded;
    /**
     * Bound to the Looper of the thread that constructs the fragment. ProgressRunnable and
     * PlayerEventListener post to it and remove from it, so both must use this one instance.
     */
    public Handler handler = new Handler();

    public int controlsHideDelay = 3000;
    public int autoAdvanceDelay = 8000;
    public int retryDelay = 1500;
    public int shortDelay = 500;
    /**
     * Records the last state chosen with the mute button. applyAudioState reads the stored value
     * from apiService rather than this field.
     */
    public boolean isMuted = false;
    /**
     * Tracks whether castText shows every hashtag line or only one; the hashTags click flips it.
     */
    public boolean hashtagsExpanded = false;
    /**
     * 1-based page of comments to request next. While it is 1, onCommentsLoaded clears the list
     * before adding the page.
     */
    public int commentPage;

    public String pendingReplyId;  // store reply/comment id
    /**
     * Position in comments of the comment being answered, or -1 when no reply is pending. The
     * "reply" branch of onActionResponse uses it and then resets it.
     */
    public int replyIndex;
    public ProgressRunnable progressRunnable;


    public VideoListFragment() {
        new Handler();
        commentPage = 1;
        pendingReplyId = null;
        replyIndex = -1;
        // Created here so that it always refers to this fragment. PlayerEventListener and
        // ProgressRunnable post and remove this same instance, which lets removeCallbacks find it.
        progressRunnable = new ProgressRunnable(this);
    }

    /**
     * Navigation ID.
     */
    @Override
    public final int getBindingVariable() {
        return 93;
    }

    /**
     * Layout ID.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    /**
     * View Ready.
     */
    @Override
    public final void onViewReady(View view, boolean isVisible) {
        rootView = view;
        viewBinding = (VideoPlayerBinding) viewDataBinding;
        // Attaches first, so answers from the presenter can reach this fragment's callbacks.
        clipPresenter.attachView(this);


        // The context falls back from the host activity, to BaseFragment's baseActivity, to the
        // view's own context. Later code casts context to Activity in many places, so it needs an
        // Activity.
        if (getActivity() != null) {
            context = getActivity();
        } else if (this.baseActivity != null) {
            context = this.baseActivity;
        } else {
            if (view.getContext() != null) {
                context = view.getContext();
            }
        }

        // Parser handed to the response helpers in onActionResponse, onCommentsLoaded and
        // onAdStateResponse.
        gson = new JsonParser();
        // Every bound view sends its clicks to onClick, which dispatches on the view id.
        viewBinding.shareImage.setOnClickListener(this);
        viewBinding.contentLayout.setOnClickListener(this);
        viewBinding.filterImage.setOnClickListener(this);
        viewBinding.typeText.setOnClickListener(this);
        viewBinding.footerLayout.setOnClickListener(this);
        viewBinding.actionLayout.setOnClickListener(this);
        viewBinding.thumbImage.setOnClickListener(this);
        viewBinding.profileImage.setOnClickListener(this);
        viewBinding.ratingText.setOnClickListener(this);
        viewBinding.firstText.setOnClickListener(this);
        viewBinding.bottomLayout.setOnClickListener(this);
        viewBinding.avatarImage.setOnClickListener(this);
        viewBinding.castText.setOnClickListener(this);
        viewBinding.closeImage.setOnClickListener(this);
        viewBinding.playButton.setOnClickListener(this);
        viewBinding.titleText.setOnClickListener(this);
        Bundle bundle = getArguments();

        // Without arguments, reelModel stays null, and setupViews then binds nothing.
        if (bundle != null) {
            reelModel = (DiscoverReelsModel) bundle.getSerializable("data");
        }
    }

    /**
     * on destroy view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Acts only while a reel is bound and no player exists yet. Callers such as onResume (through
     * applyAudioState) and setupViews therefore reinstall the listener on every call until a
     * player is assigned.
     */
    public final void setupTouchHandler() {
        if (player == null && reelModel != null) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new a1_2(this, 5));
            }
            // The listener returns true for every event, so the player view consumes all touches
            // on it.
            viewBinding.videoPlayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    Log.w("ontap", "longpress" + event.getAction());
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // A press pauses at once and marks the gesture as a hold.
                        case MotionEvent.ACTION_DOWN:
                            touchDownX = event.getX();
                            touchDownY = event.getY();
                            longPressActive = true;
                            Log.i("clickes", "onLong ");

                            setPlaybackState(0);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // Example: down at (100, 200) and a move to (105, 212) gives dy = 12,
                            // which is over 10, so the hold is cancelled and the clip stays paused
                            // after release.
                            if (longPressActive && (Math.abs(touchDownX - event.getX()) > 10
                                    || Math.abs(touchDownY - event.getY()) > 10)) {
                                // Cancel long press if movement is detected
                                Log.i("clickes", "movement detected");
                                longPressActive = false;

                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Only a hold that never moved past the threshold resumes playback.
                            // ACTION_CANCEL is treated the same as a lift.
                            if (longPressActive) {
                                Log.i("clickes", "onRemoved ");
                                setPlaybackState(1);
                            }
                            break;
                    }
                    return true;

                }
            });
        }
    }


    /**
     * Reapplies the stored mute choice, then plays when b is true or pauses when it is false,
     * through setPlaybackState. With no player, it only falls back to setupTouchHandler.
     */
    public final void applyAudioState(boolean b) {
        if (player != null) {
            // Read from apiService, where the mute button stores it, so the choice is applied here
            // without relying on the isMuted field.
            if (clipPresenter.apiService.isMuted()) {
                player.setVolume(0f);
                android.support.v4.media.h_2.f(context, R.drawable.mute_icon_new, viewBinding.shareImage);
            } else {
                // restore full player volume
                int volume = player.getDeviceVolume();
                player.setVolume(1f);
                android.support.v4.media.h_2.f(context, R.drawable.un_mute, viewBinding.shareImage);
            }


            if (player != null) {
                if (b) {
                    player.setPlayWhenReady(true);
                    // With a player present, every resume call, including each onResume, also
                    // sends a "yes" play event.
                    setPlaybackState(1);
                } else {
                    player.setPlayWhenReady(false);
                    setPlaybackState(0);

                }
            }

        } else {
            setupTouchHandler();
        }
    }


    /**
     * A type of 0 pauses, and any other value plays. Each change sets the alpha of the exo_pause
     * and exo_play views to swap them and reports a FR3_Snipz event whose play attribute is no or
     * yes.
     */
    public final void setPlaybackState(int type) {
        if (type == 0) {
            // Pause acts only while the player is playing, so a repeated pause sends no second
            // analytics event.
            if (player != null && player.isPlaying()) {
                player.setPlayWhenReady(false);
                viewBinding.videoPlayer.findViewById(R.id.exo_pause).setAlpha(1.0f);
                viewBinding.videoPlayer.findViewById(R.id.exo_play).setAlpha(0.0f);
                // analytics
                try {
                    // reelModel is dereferenced inside the try, so a null model costs only the
                    // analytics event, not the pause that already happened.
                    Properties moengageParams = new Properties();
                    moengageParams.addAttribute("name", reelModel.getTitle());
                    moengageParams.addAttribute("post_id", reelModel.getPost_id());
                    moengageParams.addAttribute("play", "no");
                    AnalyticsTracker.getInstance(context).track("FR3_Snipz", moengageParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            // There is no isPlaying check on this side, so every play call with a player sends a
            // "yes" event, even when playback was already running.
            if (player != null) {
                player.setPlayWhenReady(true);
                viewBinding.videoPlayer.findViewById(R.id.exo_pause).setAlpha(0.0f);
                viewBinding.videoPlayer.findViewById(R.id.exo_play).setAlpha(1.0f);
                // analytics
                try {
                    Properties moengageParams = new Properties();
                    moengageParams.addAttribute("name", reelModel.getTitle());
                    moengageParams.addAttribute("post_id", reelModel.getPost_id());
                    moengageParams.addAttribute("play", "yes");
                    AnalyticsTracker.getInstance(context).track("FR3_Snipz", moengageParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stop viewBinding.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // Stop pauses just as onPause does; both go through applyAudioState, so the mute state is
        // reapplied too.
        applyAudioState(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each return to the foreground: it reapplies the stored mute state and resumes,
        // or installs the touch handler if there is no player yet.
        applyAudioState(true);
    }


    @Override
    public final void onPause() {
        super.onPause();
        applyAudioState(false);
    }


    @Override
    public final BasePresenter getPresenter() {
        return this.clipPresenter;
    }


    @Override
    public final void onContentLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onItemAdded(JsonResponse json) {

    }

    /**
     * Fills the overlay from reelModel. Ordinary reels get text, counters, icons, the thumbnail
     * and a provider logo or poster in rightLayout. Ad reels show leftLayout with the ad model's
     * content and ask the presenter for the trivia_banner_ad state, which is answered in
     * onAdStateResponse.
     */
    public final void setupViews(boolean isVisible) {
        // Tried first on every call, so the touch handler is also attempted for ad reels.
        setupTouchHandler();
        if (reelModel != null) {

            if (!reelModel.isAds()) {
                // Collections show the watchlist name in place of the title; a null post_type
                // counts as not a collection.
                if (reelModel.getPost_type() != null && reelModel.getPost_type().contains("collection")) {
                    viewBinding.firstText.setText(reelModel.getWatchlist());
                } else {
                    viewBinding.firstText.setText(reelModel.getTitle());
                }
                viewBinding.genreText.setText(reelModel.getDescription());
                viewBinding.ratingText.setText(reelModel.getUsername());
                Glide.with(context).load(reelModel.getProfile_image()).into(viewBinding.profileImage);
                // Hides contentLayout on the viewer's own reels. getUser_uuid must be non-null
                // here, or the equals call throws.
                if (reelModel.getUser_uuid().equals(clipPresenter.apiService.getCurrentUserId())) {
                    viewBinding.contentLayout.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.contentLayout.setVisibility(View.VISIBLE);
                }

                // The reward button follows the model's clickable flag, which onRewardGranted
                // clears, so rebinding after a reward keeps it disabled.
                if (reelModel.isClickable()) {
                    viewBinding.playButton.setEnabled(true);
                } else {
                    viewBinding.playButton.setEnabled(false);
                }

                if (reelModel.getThumbnail_url() != null) {
                    try {
                        String thumbnailUrl;
                        // Any failure while building the signed URL, such as a malformed address
                        // or a short path, falls back to the raw thumbnail URL.
                        try {
                            // The four config values supply the credential pair, the region and
                            // the bucket for the S3 client created below.
                            String dev = AppUtils.readConfigProperty("DEUG_1", context);
                            String dev1 = AppUtils.readConfigProperty("DEUG_2", context);
                            String my_region = AppUtils.readConfigProperty("MY_REGION", context);
                            String bucket_name = AppUtils.readConfigProperty("BUCKET_NAME", context);

                            // Initialize the Amazon S3 client
                            BasicAWSCredentials awsCreds = new BasicAWSCredentials(dev, dev1);
                            AmazonS3 s3Client = new AmazonS3Client(awsCreds, Region.getRegion(my_region));
                            // Only URLs that contain amazonaws are re-signed; all others load
                            // exactly as given.
                            if (reelModel.getThumbnail_url().contains("amazonaws")) {
                                // Spaces are encoded first so that toURI does not reject the
                                // string.
                                URL url = new URL(reelModel.getThumbnail_url().replaceAll(" ", "%20"));

                                // Extract the path
                                URI uri = null;
                                uri = url.toURI();
                                String path = uri.getPath();

                                // Define the folder path
                                String folderPath = "discover_videos_m3u8";

                                // Combine the bucket name and folder path
                                String fullPath = bucket_name + "/" + folderPath;

                                // Split the path and get the actual file name
                                String[] segments = path.split("/");
                                // The path begins with a slash, so segments[0] is empty and
                                // segments[2] is the second path element. Example: /a/b.jpg splits
                                // into "", "a" and "b.jpg", which gives b.jpg. A path with fewer
                                // elements throws and lands in the catch.
                                String fileName = segments[2];
                                // The object is signed under the fixed discover_videos_m3u8 folder
                                // of the configured bucket, using only the file name taken from
                                // the original path.
                                thumbnailUrl = s3Client.generatePresignedUrl(new GeneratePresignedUrlRequest(fullPath, fileName)).toString();


                            } else {
                                thumbnailUrl = reelModel.getThumbnail_url();
                            }
                        } catch (Exception e) {
                            thumbnailUrl = reelModel.getThumbnail_url();
                            e.printStackTrace();
                        }

                        // Two loads start from the same request. The first delivers the bitmap to
                        // ThumbnailCallback, and the second adds a placeholder and an error image
                        // and shows the result in thumbImage.
                        com.bumptech.glide.RequestBuilder request = Glide.with(context).asBitmap();
                        request = request.load(thumbnailUrl);
                        com.bumptech.glide.RequestBuilder downloadRequest = (com.bumptech.glide.RequestBuilder) request.dontAnimate();
                        downloadRequest.into(new ThumbnailCallback(this));
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) downloadRequest.error(R.drawable.ic_card_placeholders))
                                .placeholder(R.drawable.ic_card_placeholders)).into(viewBinding.thumbImage);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                viewBinding.typeText.setText("" + reelModel.getTotal_likes());
                viewBinding.durationText.setText("" + reelModel.getTotal_comments());
                StringBuilder builder = new StringBuilder();
                // Each hashtag is written as "#tag " in list order. Example: [a, b] gives "#a #b
                // ". A null or empty list hides the whole hashtag row.
                if (reelModel.getHashtags() != null && reelModel.getHashtags().size() > 0) {
                    for (int i = 0; i < reelModel.getHashtags().size(); i++) {
                        builder.append("#").append(reelModel.getHashtags().get(i)).append(" ");
                    }

                    viewBinding.castText.setText(builder);
                    // Starts collapsed to one line; the hashTags click toggles it with
                    // hashtagsExpanded.
                    viewBinding.castText.setSingleLine(true);
                    viewBinding.scrollContainer.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.scrollContainer.setVisibility(View.GONE);
                }

                viewBinding.typeText.setText("" + reelModel.getTotal_likes());

                viewBinding.summaryText.setText("" + reelModel.getTotal_views() + " have watched this");
                viewBinding.secondText.setText("" + reelModel.getWatchlist_count());
                // The heart icon shows whether the viewer has liked the reel; onActionResponse
                // redraws it after each like answer.
                if (reelModel.isIs_liked()) {
                    android.support.v4.media.h_2.f(context, R.drawable.ic_outline_heart_fill, viewBinding.filterImage);
                } else {
                    android.support.v4.media.h_2.f(context, R.drawable.ic_outline_heartwhite, viewBinding.filterImage);
                }


                // The watchlist icon tint marks whether the reel is already in a watchlist.
                // onWatchlistAdded and onWatchlistToggled update it later.
                if (reelModel.isIs_watchlist()) {
                    ImageTintHelper.setTint(context, R.color.selected_color_new, viewBinding.searchImage);
                } else {
                    ImageTintHelper.setTint(context, R.color.white, viewBinding.searchImage);
                }

                // The share link is a fixed base followed by the post id, and it is used only by
                // the share click.
                shareUrl = "https://share.example/clips/" + reelModel.getPost_id();

                try {
                    // Shows the first provider's logo. Without providers it falls back to the
                    // poster, and any poster path that does not start with https gets a fixed
                    // image base prefixed.
                    if (reelModel.getProvider() != null && reelModel.getProvider().size() > 0) {
                        Glide.with(context).load(reelModel.getProvider().get(0).getOtt_platform__platform_logo()).into(viewBinding.avatarImage);
                    } else {
                        String posterUrl = reelModel.getPoster();
                        if (posterUrl != null && !posterUrl.startsWith("https")) {
                            posterUrl = "https://image.tmdb.org/t/p/w500" + posterUrl; // Prepend base URL if relative
                        }

                        Glide.with(context).load(posterUrl).into(viewBinding.avatarImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ordinary reels show rightLayout and hide leftLayout; the ad branch below does
                // the opposite.
                viewBinding.leftLayout.setVisibility(View.GONE);
                viewBinding.rightLayout.setVisibility(View.VISIBLE);

            } else {
                viewBinding.rightLayout.setVisibility(View.GONE);
                viewBinding.leftLayout.setVisibility(View.VISIBLE);

                try {
                    // Shrinks the title to half size over 300 ms, then runs ScaleAnimationRunnable
                    // as the end action.
                    viewBinding.titleText.animate().scaleX(0.5f).scaleY(0.5f).setDuration(300).withEndAction(new ScaleAnimationRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Without an ad model, the ad panel stays empty and no ad state is requested.
                AdStateDataModel model = reelModel.getAdStateDataModel();
                if (model != null) {
                    Glide.with(context).load(model.getImage()).into(viewBinding.menuImage);
                    viewBinding.directorLabel.setText(model.getTitle());
                    viewBinding.castLabel.setText(model.getSub_title());
                    viewBinding.genreLabel.setText(model.getTrivia());
                    // context is cast to Activity here, so the fallback chain in onViewReady must
                    // have produced one.
                    clipPresenter.fetchDetails((Activity) context, "trivia_banner_ad");
                }
            }

        }
    }

    /**
     * Handles the presenter's answer to postData, branching on the action string that was sent. A
     * false status leaves the UI unchanged, and actions with no branch, such as comment_like, are
     * ignored.
     */
    @Override
    public final void onActionResponse(JsonResponse jsonResponse, String action) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                if (action.equalsIgnoreCase("like")) {
                    // A missing field in the like payload is swallowed. The heart is then redrawn
                    // from whatever reelModel holds, which may be the state from before the click.
                    try {
                        if (jsonResponse.get("data") != null) {
                            reelModel.setTotal_likes(jsonResponse.get("data").getAsJsonObject().get("total_likes").getAsInt());
                            reelModel.setIs_liked(jsonResponse.get("data").getAsJsonObject().get("is_liked").getAsBoolean());
                            viewBinding.typeText.setText("" + reelModel.getTotal_likes());
                        }
                    } catch (Exception e) {

                    }
                    if (reelModel != null) {

                        if (reelModel.isIs_liked()) {
                            android.support.v4.media.h_2.f(context, R.drawable.ic_outline_heart_fill, viewBinding.filterImage);
                        } else {
                            android.support.v4.media.h_2.f(context, R.drawable.ic_outline_heartwhite, viewBinding.filterImage);

                        }
                    }

                } else if (action.equalsIgnoreCase("comment")) {
                    jsonResponse.get("data").getAsJsonObject();
                    // CommentTypeToken supplies the generic Type that lets the response helper
                    // parse "data" into one comment model.
                    Type type = new CommentTypeToken().getType();
                    DiscoverCommentDataModel dataModel = ((DiscoverCommentDataModel) android.support.v4.media.c_2.d(jsonResponse, "data", gson, type));
                    if (commentBinding != null) {
                        commentBinding.searchInput.setText("");
                    }
                    if (comments != null) {
                        // New comments go to the top, and the adapter gets the whole list again.
                        comments.add(0, dataModel);

                        commentAdapter.setComments(comments);
                    }
                } else if (action.equalsIgnoreCase("reply")) {
                    jsonResponse.get("data").getAsJsonObject();
                    Type type = new ReplyTypeToken().getType();
                    DiscoverCommentReplyDataModel dataModel = ((DiscoverCommentReplyDataModel) android.support.v4.media.c_2.d(jsonResponse, "data", gson, type));
                    if (commentBinding != null) {
                        commentBinding.searchInput.setText("");
                    }
                    // replyIndex must point into comments. The reply is inserted first in that
                    // comment's replies, and the index is then reset so the next answer needs a
                    // fresh index.
                    if (replyIndex != -1) {
                        if (comments != null) {
                            ((DiscoverCommentDataModel) comments.get(replyIndex)).getReplies().add(0, dataModel);
                            commentAdapter.setComments(comments);
                        }
                        replyIndex = -1;
                    }
                } else if (action.equalsIgnoreCase("view")) {
                    // A confirmed view marks the clip as ended, which PlayerEventListener checks
                    // before arming its timer.
                    hasEnded = true;
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; ids with no case are ignored. Each analytics block sits
     * in its own try, so a failure there never stops the action that follows.
     */
    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.options_layout: {
                try {
                    Properties moengageParams = new Properties();
                    moengageParams.addAttribute("name", reelModel.getTitle());
                    moengageParams.addAttribute("post_id", reelModel.getPost_id());
                    moengageParams.addAttribute("options_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Report confirmation sheet. Continue goes to ViewActionClickListener (opens the
                // report screen) and cancel to FlagReviewClickListener (only closes).
                WatchlistSheetPresenter pres = new WatchlistSheetPresenter(context, new LoadMoreScrollListener(this, 3));
                pres.dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(pres.context, R.style.BottomSheetDialogStyle);
                BottomSheetAlertDialogBinding reportBinding = pres.notifBinding = BottomSheetAlertDialogBinding.inflate(LayoutInflater.from(pres.context));
                pres.dialog.setContentView(reportBinding.getRoot());
                pres.dialog.show();
                pres.notifBinding.titleText.setVisibility(View.VISIBLE);
                pres.notifBinding.subtitleText.setVisibility(View.VISIBLE);
                pres.notifBinding.subtitleText.setText("found something objectionable?");
                pres.notifBinding.titleText.setText(Html.fromHtml("<b>report this<font color=\"#E94560\"> clip</font></b>"));
                // Only the title, subtitle, continue button and close button stay visible on the
                // report sheet.
                pres.notifBinding.optionList.setVisibility(View.GONE);
                pres.notifBinding.counterText.setVisibility(View.GONE);
                pres.notifBinding.actionLayout.setVisibility(View.GONE);
                pres.notifBinding.neutralButton.setVisibility(View.VISIBLE);
                pres.notifBinding.neutralButton.setText("continue");
                pres.notifBinding.positiveButton.setVisibility(View.GONE);
                pres.notifBinding.footerLayout.setVisibility(View.GONE);
                pres.notifBinding.closeButton.setVisibility(View.VISIBLE);
                pres.notifBinding.neutralButton.setOnClickListener(new ViewActionClickListener(pres, 1));
                pres.notifBinding.closeButton.setOnClickListener(new FlagReviewClickListener(pres, 1));
                break;
            }
            case R.id.btn_earn_points:
                // Only while the reel is clickable; onRewardGranted clears that flag, so the ads
                // cannot be requested again for this reel.
                if (reelModel != null && reelModel.isClickable()) {
                    // Two ad requests with different placements are made; only the rewarded one
                    // carries the current user id.
                    new RewardedAdManager(context, this, clipPresenter).requestAd("clips_ad", null);
                    new RewardedAdManager(context, this, clipPresenter).requestAd("clips_ad_rewarded", clipPresenter.apiService.getCurrentUserId());
                }
                break;
            case R.id.camera_btn:
                new WatchlistSheetPresenter(context, new PaginationListener(this, 7)).showClipTypeSheet();
                break;
            case R.id.deals_img:
                if (reelModel != null) {
                    // Builds the bundle deals sheet by hand on WatchlistSheetPresenter's static
                    // fields. Afterwards, activeSheet and dealsSheet both point at the newest
                    // sheet.
                    WatchlistSheetPresenter dealsPresenter = new WatchlistSheetPresenter(context, (WatchlistSheetPresenter.SelectionListener) null);
                    String postId = reelModel.getPost_id();
                    String title = reelModel.getTitle();
                    String authToken = clipPresenter.apiService.getAccessToken();
                    // Formatted points total. When it is null, the points row keeps its default
                    // visibility.
                    String dealsCount = AppUtils.formatCount(clipPresenter.apiService.getFrenziPoints());
                    dealsPresenter.authToken = authToken;
                    WatchlistSheetPresenter.activeSheet = WatchlistSheetPresenter.dealsSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(dealsPresenter.context, R.style.BottomSheetDialogStyle);
                    BottomSheetAlertDialogBinding dealsBinding = WatchlistSheetPresenter.activeSheetBinding = WatchlistSheetPresenter.dealsBinding = BottomSheetAlertDialogBinding.inflate(LayoutInflater.from(dealsPresenter.context));
                    WatchlistSheetPresenter.dealsSheet.setContentView(dealsBinding.getRoot());
                    WatchlistSheetPresenter.dealsSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    WatchlistSheetPresenter.dealsBinding.headerLayout.setVisibility(View.GONE);
                    WatchlistSheetPresenter.dealsBinding.optionList.setVisibility(View.VISIBLE);
                    WatchlistSheetPresenter.dealsBinding.titleText.setText(title);
                    WatchlistSheetPresenter.dealsBinding.titleText.setTextColor(dealsPresenter.context.getResources().getColor(R.color.selected_color_new));
                    WatchlistSheetPresenter.dealsBinding.subtitleText.setText("merchandise available for you");
                    if (dealsCount != null) {
                        WatchlistSheetPresenter.dealsBinding.hintText.setText(dealsCount);
                        WatchlistSheetPresenter.dealsBinding.bodyLayout.setVisibility(View.VISIBLE);
                    }
                    WatchlistSheetPresenter.dealsBinding.counterText.setVisibility(View.GONE);
                    WatchlistSheetPresenter.dealsBinding.subtitleText.setVisibility(View.VISIBLE);
                    WatchlistSheetPresenter.dealsBinding.iconImage.setOnClickListener(new MenuClickDispatcher(dealsPresenter, 0));
                    WatchlistSheetPresenter.dealsBinding.neutralButton.setVisibility(View.GONE);
                    WatchlistSheetPresenter.dealsBinding.positiveButton.setVisibility(View.GONE);
                    if (WatchlistSheetPresenter.dealsSheet.isShowing()) {
                        WatchlistSheetPresenter.dealsSheet.dismiss();
                    }
                    dealsPresenter.bundleItems = new ArrayList<>();
                    WatchlistSheetPresenter.dealsBinding.optionList.removeItemDecoration(new SpacingItemDecoration(16));
                    WatchlistSheetPresenter.dealsBinding.optionList.setLayoutManager(new CustomLinearLayoutManager(dealsPresenter.context, RecyclerView.VERTICAL, false));
                    WatchlistSheetPresenter.dealsBinding.optionList.addItemDecoration(new SpacingItemDecoration(16));
                    // Deal pages restart at page 1 with loading cleared. NextPageLoader receives
                    // the same title and post id as the first loadPostPage call.
                    dealsPresenter.postPagination = new PaginationDataModel();
                    BundleDealsAdapter dealsAdapter = dealsPresenter.subscriptionAdapter = new BundleDealsAdapter(dealsPresenter.context, WatchlistSheetPresenter.dealsSheet);
                    WatchlistSheetPresenter.dealsBinding.optionList.setAdapter(dealsAdapter);
                    PaginationScrollListener dealsScrollListener = new PaginationScrollListener(WatchlistSheetPresenter.dealsBinding.optionList);
                    dealsPresenter.pagingLoader = dealsScrollListener;
                    dealsScrollListener.loading = false;
                    dealsPresenter.postPage = 1;
                    dealsScrollListener.listener = new NextPageLoader(dealsPresenter, title, postId);
                    dealsPresenter.loadPostPage(title, postId);
                    WatchlistSheetPresenter.dealsSheet.setOnDismissListener(new VideoDismissListener(this));
                }
                break;
            case R.id.like_img:
                if (reelModel != null) {
                    // Sends the opposite of the current like state. The counter and heart update
                    // only when onActionResponse receives the "like" answer.
                    JSONObject reqObj = new JSONObject();
                    try {
                        reqObj.put("post_id", reelModel.getPost_id());
                        reqObj.put("is_liked", !reelModel.isIs_liked());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    clipPresenter.postData((Activity) context, reqObj, "like");
                    // analytics
                    try {
                        Properties moengageParams = new Properties();
                        moengageParams.addAttribute("name", reelModel.getTitle());
                        moengageParams.addAttribute("post_id", reelModel.getPost_id());
                        moengageParams.addAttribute("like_click", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Only reports the provider click; there is no navigation.
            case R.id.poster:
                try {
                    Properties moengageParams = new Properties();
                    moengageParams.addAttribute("post_id", reelModel.getPost_id());
                    moengageParams.addAttribute("ott_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Pauses playback and opens a fresh comment sheet. The list, pagination, adapter and
            // page counter are rebuilt on each opening, then page 1 is requested.
            case R.id.comment_layout: {
                setPlaybackState(0);
                comments = new ArrayList<>();
                pagination = new PaginationDataModel();
                commentSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.NoBackgroundDialogTheme);
                commentBinding = (SearchBarBinding3) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_comment, null, false);
                commentSheet.setContentView(commentBinding.getRoot());
                commentSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                commentBinding.itemList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                commentBinding.itemList.setItemAnimator(null);
                commentBinding.itemList.removeItemDecoration(new SpacingItemDecoration(16));
                commentAdapter = new CommentAdapter(context, this);
                commentBinding.itemList.addItemDecoration(new SpacingItemDecoration(16));
                commentBinding.itemList.setAdapter(commentAdapter);
                commentPage = 1;
                // The scroll listener is built on the comment list with loading cleared and
                // PagingListener as its callback.
                PaginationScrollListener paginationScrollListener = new PaginationScrollListener(commentBinding.itemList);
                paginationScrollListener.loading = false;
                paginationScrollListener.listener = new PagingListener(this);

                // Requested before the sheet is shown; needs reelModel and an Activity context.
                loadComments();

                commentBinding.iconImage.setOnClickListener(new CommentSubmitListener(this));
                commentSheet.setOnDismissListener(new VideoResetDismissListener(this));
                commentSheet.show();
                break;
            }

            case R.id.shared_layout: {
                try {
                    Properties moengageParams = new Properties();
                    moengageParams.addAttribute("name", reelModel.getTitle());
                    moengageParams.addAttribute("post_id", reelModel.getPost_id());
                    moengageParams.addAttribute("share_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The loader is hidden below only if the fragment is still added when the intent
                // is ready.
                clipPresenter.analyticsProvider.get().showLoading();

                // Needs a non-null reelModel; a null post_type counts as not a collection.
                String title1 = reelModel.getTitle();
                // Needs a non-null reelModel. Collections share the watchlist name in place of the
                // title.
                if (reelModel.getPost_type() != null && reelModel.getPost_type().contains("collection")) {
                    title1 = reelModel.getWatchlist();
                }

                // The text joins a fixed phrase, two characters built from supplementary code
                // points with Character.toChars, the title in asterisks and the username, and
                // shareUrl is appended to it below.
                String shareStr = "blown away by this clip " + new String(Character.toChars(0x1F3AC)) + " *" + title1 + "*" + " by " + reelModel.getUsername() + " \n" +
                        "check it out: " + new String(Character.toChars(0x1F603));

                Uri imageUri;
                // Attaches an image only once a thumbnail bitmap exists.
                if (thumbnailBitmap != null) {
                    imageUri = new BitmapUriProvider(context).getUri(thumbnailBitmap);
                } else {
                    imageUri = null;
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareStr + shareUrl + "\n\nJoin me on Cinebuddy and let's discover great titles together");
                if (imageUri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                }
                String mimeType;

                if (imageUri != null) {
                    if (ContentResolver.SCHEME_CONTENT.equals(imageUri.getScheme())) {
                        mimeType = context.getContentResolver().getType(imageUri);
                    } else {
                        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString());
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                fileExtension.toLowerCase());
                    }
                    shareIntent.setType(mimeType);
                } else {
                    shareIntent.setType("text/*");
                }

                // A null title gives the system chooser its default heading.
                Intent chooser = Intent.createChooser(shareIntent, null);

                // Skips the chooser if the fragment was detached while the intent was built.
                if (isAdded()) {
                    clipPresenter.analyticsProvider.get().hideLoading();
                    startActivity(chooser);
                }
                break;
            }
            case R.id.watchlist_layout:
                // Needs a non-null reelModel. Collections open their watchlist screen, while other
                // reels log the click and open the add sheet.
                if (reelModel.getPost_type() != null && reelModel.getPost_type().contains("collection")) {
                    openWatchlist(view, reelModel.getWatchlist_id());
                } else {
                    try {
                        Properties moengageParams = new Properties();
                        moengageParams.addAttribute("name", reelModel.getTitle());
                        moengageParams.addAttribute("post_id", reelModel.getPost_id());
                        moengageParams.addAttribute("watchlist_click", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kept in a field so that relayClipData and relayErrorData can forward later
                    // responses to this sheet.
                    watchlistController = new WatchlistBottomSheet(context, clipPresenter);
                    watchlistController.showDiscoverSheet(reelModel);
                }
                break;
            case R.id.mute_btn:
                if (player != null) {
                    // Toggles on the player's actual volume: 0 becomes full volume and anything
                    // else becomes 0. The result is stored in apiService for applyAudioState,
                    // while the analytics below run even with no player.
                    if (player.getVolume() == 0.0f) {
                        isMuted = false;
                        // restore full player volume
                        int volume = player.getDeviceVolume();
                        player.setVolume(1f);
                        android.support.v4.media.h_2.f(context, R.drawable.un_mute, viewBinding.shareImage);
                    } else {
                        player.setVolume(0f);
                        isMuted = true;
                        android.support.v4.media.h_2.f(context, R.drawable.mute_icon_new, viewBinding.shareImage);
                    }
                    clipPresenter.apiService.setMuted(isMuted);
                }
                try {
                    Properties moengageParams = new Properties();
                    moengageParams.addAttribute("name", reelModel.getTitle());
                    moengageParams.addAttribute("post_id", reelModel.getPost_id());
                    moengageParams.addAttribute("mute_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.hashTags:
                // Flips between one line and full wrapping of the hashtag text.
                if (hashtagsExpanded) {
                    hashtagsExpanded = false;
                    viewBinding.castText.setSingleLine(true);
                } else {
                    hashtagsExpanded = true;
                    viewBinding.castText.setSingleLine(false);
                }
                break;
            case R.id.title:
                if (reelModel != null) {
                    // A reel with a null post_type does nothing when the title is tapped.
                    if (reelModel.getPost_type() != null) {
                        if (reelModel.getPost_type().contains("collection")) {
                            openWatchlist(view, reelModel.getWatchlist_id());
                        } else {
                            String unique_title = reelModel.getUnique_title();
                            try {
                                Properties moengageParams = new Properties();
                                moengageParams.addAttribute("name", reelModel.getTitle());
                                moengageParams.addAttribute("post_id", reelModel.getPost_id());
                                moengageParams.addAttribute("ref_page", "Snipz");
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", moengageParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                Bundle args = new Bundle();
                                // The detail screen is looked up by the reel's unique title, with
                                // no media type given.
                                args.putString("end_point", unique_title);
                                args.putString("media_type", null);
                                androidx.navigation.NavOptions options = new androidx.navigation.NavOptions.Builder().setEnterAnim(
                                        R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, args, options);
                                ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;

            case R.id.user_image:
            case R.id.user_name: {
                // getUser_uuid must be non-null. The own profile opens with null user and user_id,
                // while other users pass "otherUser" and their id.
                String userId = reelModel.getUser_uuid();
                final String currentUserId = clipPresenter.apiService.getCurrentUserId();

                Bundle bundle = new Bundle();
                bundle.putString("user", userId.equals(currentUserId) ? null : "otherUser");
                bundle.putString("user_id", userId.equals(currentUserId) ? null : userId);

                androidx.navigation.NavOptions options = new androidx.navigation.NavOptions.Builder().setEnterAnim(
                        R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, options);
                ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Requests page commentPage of this reel's comments with the stored access token. Without a
     * network, it only shows a snackbar and leaves commentPage unchanged.
     */
    public final void loadComments() {
        DetailsPresenter presenter = clipPresenter;
        Activity activity = (Activity) context;
        String postId = reelModel.getPost_id();
        int page = commentPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.analyticsProvider.get().showLoading();
            ApiService apiService = presenter.apiService;
            apiService.getPostComments(apiService.getAccessToken(), postId, page, new CommentsResponseCallback(presenter));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Posts a like for a comment or a reply. isComment picks comment_like with key comment_id,
     * otherwise reply_like with reply_id. Example: ("42", false) sends {"reply_id":"42"} as
     * reply_like.
     */
    public final void likeComment(String id, boolean isComment) {
        JSONObject reqObj = new JSONObject();
        String action;
        String key;
        if (isComment) {
            action = "comment_like";
            key = "comment_id";
        } else {
            action = "reply_like";
            key = "reply_id";
        }
        try {
            reqObj.put(key, id);
        } catch (JSONException e) {
            // JSONObject.put throws only for a null key, and both keys are constants, so this path
            // is not expected to run.
            throw new RuntimeException(e);
        }
        clipPresenter.postData((Activity) context, reqObj, action);
    }


    @Override
    public final void onCommentsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                jsonResponse.get("data").getAsJsonObject().get("results").getAsJsonArray();
                Type type = new CommentListTypeToken().getType();
                // Keeps the pagination block of the latest page for later page requests.
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", gson, PaginationDataModel.class);
                // CommentListTypeToken supplies the generic list Type for parsing the results
                // array.
                List commentList = ResponseParser.parseList(jsonResponse, "data", "results", gson, type);
                // Page 1 replaces the list; later pages are appended to it.
                if (comments != null && commentPage == 1) {
                    comments.clear();
                }
                // An empty page makes no setComments call, so the adapter is not refreshed for it.
                if (commentList.size() > 0) {
                    comments.addAll(commentList);
                    commentAdapter.setComments(comments);
                }
            }
        }
    }

    @Override
    public final void onDetailsLoaded(JsonResponse jsonResponse) {

    }

    // Answers of the other DetailsPresenter requests, which the clip page does not act on.
    @Override
    public final void onReminderAdded(JsonResponse response, int from) {
    }

    @Override
    public final void onReminderRemoved(JsonResponse response, int from) {
    }

    @Override
    public final void onNotificationSettingsLoaded(JsonResponse response) {
    }

    @Override
    public final void onNotificationRead(JsonResponse response) {
    }

    @Override
    public final void onNotificationOpened(JsonResponse response, String id) {
    }

    @Override
    public final void onAllNotificationsRead(JsonResponse response) {
    }

    @Override
    public final void onDeleted(JsonResponse response) {
    }

    @Override
    public final void onUpdateResponse(JsonResponse response) {
    }

    @Override
    public final void onRefreshResponse(JsonResponse response) {
    }

    @Override
    public final void onCommentPosted(JsonResponse response) {
    }

    @Override
    public final void onReelsResponse(JsonResponse response) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onLoadStart() {
        showLoading();
    }

    /**
     * Only the trivia_banner_ad type is handled. When active, a default AdRequest is loaded into
     * adView and shown; when inactive, adView is hidden; other types change nothing.
     */
    @Override
    public final void onAdStateResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").getAsBoolean()) {
                AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
                AdRequest adConfig = adConfigBuilder.build();
                AdStateDataModel adold = (AdStateDataModel) android.support.v4.media.b_2.b(jsonResponse, "data", gson, AdStateDataModel.class);
                switch (adold.getAdv_type()) {
                    case "trivia_banner_ad":
                        if (adold.isIs_active()) {
                            viewBinding.adView.loadAd(adConfig);
                            viewBinding.adView.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.adView.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }


    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
    }

    @Override
    public final void relayClipData(JsonResponse jsonResponse) {
        // Forwards to the watchlist sheet opened from the watchlist click; without one, the
        // response is dropped.
        if (watchlistController != null) {
            watchlistController.onSuggestResponse(jsonResponse);
        }
    }

    @Override
    public final void relayErrorData(JsonResponse jsonResponse) {
        // Same routing as relayClipData, but to the sheet's watchlist handler.
        if (watchlistController != null) {
            watchlistController.onWatchlistResponse(jsonResponse);
        }
    }

    @Override
    public final void onRewardGranted() {
        if (reelModel != null) {
            // setupViews reads isClickable, so rebinding this model keeps the button disabled.
            reelModel.setClickable(false);
            viewBinding.playButton.setText("reward granted");
            viewBinding.playButton.setEnabled(false);
            AppCompatButton appBtn = viewBinding.playButton;
            // Greys the reward button after its label and state change.
            ButtonTintHelper.setTint(context, R.color.gray_scale, appBtn);
        }
    }

    @Override
    public final void onWatchlistAdded(JsonResponse o, int position) {
        // Re-enables the add button whatever the status, so a failed add can be tried again. The
        // static binding must still be set here.
        WatchlistBottomSheet.binding.addButton.setEnabled(true);
        if (o.get("status").getAsBoolean()) {
            // On success, the count is raised by one locally rather than read from the response,
            // and the static sheet is then closed and cleared.
            reelModel.setWatchlist_count(reelModel.getWatchlist_count() + 1);
            viewBinding.secondText.setText("" + reelModel.getWatchlist_count());
            reelModel.setIs_watchlist(true);
            if (reelModel.isIs_watchlist()) {
                ImageTintHelper.setTint(context, R.color.selected_color_new, viewBinding.searchImage);
            } else {
                ImageTintHelper.setTint(context, R.color.white, viewBinding.searchImage);
            }

            if (WatchlistBottomSheet.bottomSheet != null) {
                WatchlistBottomSheet.bottomSheet.dismiss();
                WatchlistBottomSheet.binding = null;
                WatchlistBottomSheet.bottomSheet = null;
            }
        }

    }

    /**
     * Unlike onWatchlistAdded, takes the count and state from the server's data. A missing field
     * skips that update, but the sheet still closes.
     */
    @Override
    public final void onWatchlistToggled(JsonResponse o, int adapterPosition) {
        if (o != null) {
            if (o.get("status").getAsBoolean()) {
                String msg = o.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, msg);
                try {
                    if (o.get("data") != null) {
                        boolean added = o.get("data").getAsJsonObject().get("is_added").getAsBoolean();
                        reelModel.setWatchlist_count(o.get("data").getAsJsonObject().get("watchlist_count").getAsInt());
                        viewBinding.secondText.setText("" + reelModel.getWatchlist_count());
                        reelModel.setIs_watchlist(added);
                        if (reelModel.isIs_watchlist()) {
                            viewBinding.searchImage.setImageTintList(ColorStateList.valueOf(context.getResources()
                                    .getColor(R.color.selected_color_new)));
                        } else {
                            viewBinding.searchImage.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                        }
                    }
                } catch (Exception e) {

                }

                if (WatchlistBottomSheet.bottomSheet != null) {
                    WatchlistBottomSheet.bottomSheet.dismiss();
                    WatchlistBottomSheet.binding = null;
                    WatchlistBottomSheet.bottomSheet = null;
                }
            }

        }
    }

    /**
     * Logs FR3_View_Watchlist, then navigates to the watchlist screen with the given id. Each step
     * has its own try, so a failed log still navigates.
     */
    public final void openWatchlist(View view, String watchlist_id1) {
        try {
            Properties moengageParams = new Properties();
            moengageParams.addAttribute("name", reelModel.getTitle());
            moengageParams.addAttribute("post_id", reelModel.getPost_id());
            moengageParams.addAttribute("ref_page", "Snipz");

            AnalyticsTracker.getInstance(context).track("FR3_View_Watchlist", moengageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle args = new Bundle();
            args.putString("watchlist_id", watchlist_id1);
            androidx.navigation.NavOptions options = new androidx.navigation.NavOptions.Builder().setEnterAnim(
                    R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, args, options);
            ((Activity) context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onPositionSelected(int position, int option) {
        // Only option 1 acts: it logs the report click and opens the report screen for this post
        // with a slide-up transition.
        if (option == 1) {
            try {
                Properties moengageParams = new Properties();
                moengageParams.addAttribute("name", reelModel.getTitle());
                moengageParams.addAttribute("report_click_popup", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", moengageParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(new Intent(context, ReportingVideoActivity.class).putExtra("post_id", reelModel.getPost_id()));
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);

        }

    }


    /**
     * Collection types open the share-list sheet, and any other type starts the upload screen with
     * post_type. post_type must be non-null.
     */
    @Override
    public final void onResultReceived(String post_type) {

        if (post_type.contains("collection")) {
            WatchlistSheetPresenter pres = new WatchlistSheetPresenter(context, (WatchlistSheetPresenter.SelectionListener) null);
            pres.showSharelistSheet(clipPresenter.apiService.getAccessToken());
        } else {
            startActivity(new Intent(context, UploadRecordActivity.class).putExtra("post_type", post_type));
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean b, int state) {
        // Shows the loading bar while buffering and hides it once ready; idle and ended states
        // leave it as it is.
        if (state == Player.STATE_BUFFERING) {
            viewBinding.loadingBar.setVisibility(View.VISIBLE);
        } else if (state == Player.STATE_READY) {
            viewBinding.loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void onError(int i, String s) {

    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {

    }

    /**
     * The Player.Listener callbacks from here down are empty in this class. Reactions to playback
     * changes come from PlayerEventListener.
     */
    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cues) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onPlaybackStateChanged(int i) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters r1) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i1) {

    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean b) {

    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {

    }

    @Override
    public final void onRepeatModeChanged(int i) {

    }

    public final void X0() {

    }

    @Override
    public final void onIsLoadingChanged(boolean b) {

    }

    @Override
    public final void onPlayerError(PlaybackException error) {

    }

    @Override
    public final void onCues(List list) {

    }

    public final void d0() {

    }

    @Override
    public final void onIsPlayingChanged(boolean b) {

    }

    @Override
    public final void onTracksChanged(Tracks l2) {

    }

    @Override
    public final void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes d) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean b) {

    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {

    }

    public final void k1() {

    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    /**
     * Empty here; is-playing changes are handled by PlayerEventListener's onEvents, which drives
     * this fragment's timer and progress poll.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean b) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onAudioSessionIdChanged(int i) {

    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {

    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {

    }
}
