/*
 * Shows one group's feed page and the group's header, and handles audio recording and media
 * previews for it. On first load it reads the group id from the fragment arguments and attaches an
 * infinite-scroll listener to the feed list. It then requests page 1 of posts through the
 * presenter's data manager. onGroupFeedResponse appends each page's posts to feedItems, and on
 * page 1 only it also fills the header, the membership controls and a presigned thumbnail URL. The
 * fragment also owns a MediaRecorder, a MediaPlayer with the durationUpdater tick loop, and the
 * preview players built in setupVideoPlayer, which the lifecycle overrides pause or release.
 */
package com.privodor.app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.privodor.app.R;
import com.privodor.app.data.model.feed.post.FeedPostDataModel;
import com.privodor.app.data.model.group.GroupListDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.moviedetail.mediapage.FriendsDataModel;
import com.privodor.app.data.model.watchlist.WatchedListDataModel;
import com.privodor.app.ui.activity.PlayerActivity;
import com.privodor.app.ui.activity.VideoRecorderActivity;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import core.client.app.databinding.FragmentGroupsFeedBinding;
import core.client.app.ui.adapter.GroupFeedAdapter;
import core.client.app.ui.adapter.MemberAvatarAdapter;
import core.client.app.ui.adapter.WatchlistAdapter;
import base.BaseFragment;
import core.client.app.ui.holder.WatchListRetrieveHandler;
import core.client.app.ui.holder.WatchlistManagerHolder;
import core.client.app.ui.listener.AudioPlaybackTimer;
import core.client.app.ui.listener.ConfigResponseConsumer;
import core.client.app.ui.listener.CreatePostClickListener;
import core.client.app.ui.listener.GroupFeedLoadMoreListener;
import core.client.app.ui.listener.JoinGroupClickListener;
import core.client.app.ui.listener.LegacyPreviewCloseListener;
import core.client.app.ui.listener.LocalPreviewCloseListener;
import core.client.app.ui.listener.PreviewCloseListener;
import core.client.app.ui.listener.PreviewPlaybackListener;
import core.client.app.ui.listener.ViewAddedWatchlistListener;
import core.client.app.ui.listener.ViewCreatedWatchlistListener;
import core.client.app.ui.navigator.feed.GroupsFeedNavigator;
import core.client.app.utils.FileUtils;
import core.client.app.utils.InfiniteScrollListener;
import core.client.app.viewmodel.base.BaseViewModel;
import core.client.app.viewmodel.impl.GroupFeedErrorConsumer;
import core.client.app.viewmodel.impl.GroupFeedSuccessConsumer;
import core.client.app.viewmodel.impl.GroupsFeedViewModel;
import core.common.base.helpers.CommonUtils;
import app.support.NetworkUtils;

import d.i.a.b.e2.s;
import d.i.a.b.e2.u;
import d.i.a.b.e2.v;
import d.i.a.b.f2.b0;
import d.i.a.b.m1;
import d.i.a.b.r0;
import d.i.a.b.w1.f;
import d.i.d.k_2;

import i.v.m_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import app.support.AppUtils;

/**
 * Besides its own clicks, this fragment receives the navigator callbacks, feed-action callbacks,
 * permission results and activity results that drive the screen.
 */
public class GroupsFeedFragment extends BaseFragment implements GroupsFeedNavigator, View.OnClickListener, GroupFeedAdapter.FeedActionListener {
    /**
     * Passed as the source label to logEvent when onError gets error code 0.
     */
    public String tag = "GroupsFeedFragment";
    public FragmentGroupsFeedBinding binding;
    public GroupsFeedViewModel presenter;
    public Handler handler;
    /**
     * Created anew in every onViewReady call and handed to the CommonUtils parse helpers;
     * onGroupFeedResponse also uses it to turn data.status_flag into groupData.
     */
    public k_2 gson;
    /**
     * Holds every page loaded so far. The adapter's items field is pointed at this same list, so
     * removing a post through feedAdapter.items also removes it here. onPostUpdated clears it
     * before reloading from page 1.
     */
    public ArrayList<FeedPostDataModel> feedItems;
    /**
     * Assigned once, in the static initializer below.
     */
    public static final int baseIndex;
    /**
     * Set only from a page-1 response, yet every later non-empty page reads isIs_public from it,
     * so page 1 must arrive first.
     */
    public GroupListDataModel groupData;
    public PaginationDataModel paginationData;
    /**
     * pageNumber starts at 0, but onViewReady sets it to 1 before the first fetch; a value of 1 is
     * what makes a response fill the group header.
     */
    public int pageNumber = 0, selectedIndex = 0;
    public InfiniteScrollListener infiniteScrollListener;
    public Context context;
    /**
     * groupsId comes from the "groups_id" argument. ownerId is null when the current user owns the
     * group or is already a member; otherwise it holds the owner id and the join button is shown.
     */
    public String groupsId, ownerId;
    public GroupFeedAdapter feedAdapter;
    /**
     * exoPlayer serves https previews and the SDK 23 preview path; simpleExoPlayer serves
     * local-path previews on other SDK levels.
     */
    public m1 exoPlayer, simpleExoPlayer;
    /**
     * When it is showing, onRequestCompleted dismisses it after a successful request and
     * onPostUpdated dismisses it after a successful post update.
     */
    public Dialog dialog;
    /**
     * Started by playAudio for the length of the clip; H3 cancels it.
     */
    public CountDownTimer countDownTimer;
    public boolean isPendingUpload = false, isPendingAudio = false;

    public ImageView iconImage;
    public CustomTextView timerText;
    public long lastRecordDuration = 0L;
    /**
     * Set from elapsedRealtime when recording starts and reset to 0 by stopMedia; durationUpdater
     * subtracts it from the current clock reading to get the elapsed time.
     */
    public long recordStartTime = 0L;
    /**
     * A ring buffer of the last 100 recorder amplitude samples. At one sample per 100 ms tick it
     * covers roughly the last 10 seconds of recording.
     */
    public int[] amplitudes = new int[100];
    public int amplitudeIndex = 0;
    public RelativeLayout rlPlayRecord, rlDeleteRecord, rlPostRecord;
    /**
     * audioFilePath is both the recorder's output file and the file playAudio plays; picking an
     * audio file in n3 replaces it with the picked file's path.
     */
    public String audioFilePath, recordedFileName;
    public RelativeLayout galleryEmptyLayout, galleryFilledLayout;
    public RelativeLayout recordPlaceholderLayout, recordPreviewLayout;
    public RelativeLayout audioPlaceholderLayout, audioPreviewLayout, sharedLayout;

    public CustomTextView galleryFileName, galleryFileLabel, galleryFileHint;
    public CustomTextView recordFileName;
    public CustomTextView audioFileName, audioFileLabel;
    public Random random = new Random();
    public PlayerView playerView;
    public long lastPlaybackPosition;
    /**
     * Runs every 100 ms on handler once recording starts, re-posting itself each time. Only
     * stopMedia and z3 remove it, so it keeps ticking until one of them runs.
     */
    public final Runnable durationUpdater = new Runnable() {
        @Override
        public void run() {
            long currentDuration = 0L;
            if (recordStartTime >= 0) {
                // elapsedRealtime is a monotonic clock, so a change to the wall clock does not
                // shift the displayed duration.
                currentDuration = SystemClock.elapsedRealtime() - recordStartTime;
            }

            // Whole minutes come from CommonUtils.elapsedMinutes, which is given the duration and
            // 60000 ms per minute.
            int minutes = (int) CommonUtils.elapsedMinutes(currentDuration, presenter.dataManager, currentDuration, 60000L);
            // Gives the seconds within the current minute; for example, 75,400 ms gives 75 whole
            // seconds, and 75 mod 60 is 15.
            int seconds = (int) (currentDuration / 1000) % 60;

            // Seconds below 10 get a leading "0", so 65,000 ms shows as "1:05" and 75,400 ms as
            // "1:15".
            CommonUtils.appendAndSetText(CommonUtils.builderWith(minutes, ":"), ((seconds < 10) ?
                    CommonUtils.join("0", seconds) : Integer.valueOf(seconds)), timerText);

            // Amplitude is sampled only while a recorder exists; the text still updates on every
            // tick.
            if (mediaRecorder != null) {
                amplitudes[amplitudeIndex] = mediaRecorder.getMaxAmplitude();
                // After writing slot 99 the index goes back to 0; otherwise it moves to the next
                // slot, so the oldest sample is the one overwritten.
                amplitudeIndex = (amplitudeIndex >= amplitudes.length - 1) ? 0 : ++amplitudeIndex;

            }
            // Re-posting at the end of each run is what keeps the loop going until
            // handler.removeCallbacks is called.
            handler.postDelayed(this, 100);
        }
    };
    /**
     * Controls which branch runs in L3 ("video_gallery" or "video_record") and in
     * onRequestPermissionsResult ("audio"). n3 sets it to "audio" after an audio file is picked.
     */
    public String mediaType = "Text";
    /**
     * Filled by n3 from the picked video's "_data" column; it may be null when the content query
     * returns no cursor.
     */
    public String videoPath = "";
    /**
     * For permission request code 1, a value of 1 together with mediaType "audio" starts
     * recording, and a value of 0 opens the audio picker.
     */
    public int permissionAction = 0;
    public MediaPlayer mediaPlayer;
    public MediaRecorder mediaRecorder;
    /**
     * The request code that n3 matches to recognise the result of the audio picker.
     */
    public int requestPickAudio = 12021;
    public boolean isInitialized = false;

    static {
        baseIndex = 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The presenter is what the base fragment receives as this screen's view model.
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_groups_feed;
    }

    @Override
    public int getBindingVariable() {
        // The binding variable id that the base fragment binds to.
        return 26;
    }

    @Override
    public void onViewReady(View view, boolean isFirstLoad) {
        // The steps before the isFirstLoad check run on every call, so handler, gson, feedItems
        // and paginationData are replaced each time the view is ready.
        binding = (FragmentGroupsFeedBinding) viewDataBinding;
        presenter.setNavigator(this);
        handler = new Handler();
        gson = new k_2();

        // The first non-null source wins: M2(), then hostContext, then the view's own context. If
        // all three are null, context keeps its previous value.
        if (M2() != null) {
            context = M2();
        } else if (hostContext != null) {
            context = hostContext;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
        List<FeedPostDataModel> feedList = new ArrayList<>();
        // Replaced on every call. The adapter only receives feedItems again when
        // onGroupFeedResponse appends a non-empty page.
        feedItems = new ArrayList<>();
        paginationData = new PaginationDataModel();

        binding.inviteButton.setOnClickListener(this);
        binding.notificationButton.setOnClickListener(this);

        if (isFirstLoad) {
            // The arguments bundle is read from field w; without it groupsId stays null and the
            // feed request is sent with a null group id.
            Bundle arguments = this.w;
            if (arguments != null) {
                groupsId = arguments.getString("groups_id");
            }
            final RelativeLayout rlDeleteComment = (RelativeLayout) view.findViewById(R.id.rl_delete);
            final RelativeLayout rlEditComment = (RelativeLayout) view.findViewById(R.id.rl_edit_comment);
            final CustomTextView txtTotalLikes = (CustomTextView) view.findViewById(R.id.txt_total_likes);
            final CustomTextView btnReply = (CustomTextView) view.findViewById(R.id.btn_reply);
            final ImageView btnLike = (ImageView) view.findViewById(R.id.btn_like);
            final CustomCircularImageView ciuserPicComment = (CustomCircularImageView) view.findViewById(R.id.user_pic_comment);
            final CustomTextView txtUserNameComment = (CustomTextView) view.findViewById(R.id.txt_username_comment);
            final CustomTextView txtCommentTime = (CustomTextView) view.findViewById(R.id.txt_comment_time);
            final CustomTextView txtMessage = (CustomTextView) view.findViewById(R.id.txt_message);
            final CustomTextView tvBadReply = (CustomTextView) view.findViewById(R.id.tv_bad_reply);
            final CustomTextView tvAvgReply = (CustomTextView) view.findViewById(R.id.tv_avg_reply);
            final CustomTextView tvGoodReply = (CustomTextView) view.findViewById(R.id.tv_good_reply);
            final RelativeLayout rlBadReply = (RelativeLayout) view.findViewById(R.id.rl_bad_reply);
            final RelativeLayout rlAvgReply = (RelativeLayout) view.findViewById(R.id.rl_avg_reply);
            final RelativeLayout rlGoodReply = (RelativeLayout) view.findViewById(R.id.rl_good_reply);
            final RecyclerView commentRecEdit = (RecyclerView) view.findViewById(R.id.recycler_custom_comments_reply);
            final ImageView btnPostComment = (ImageView) view.findViewById(R.id.btn_post_comment_repy);
            final ImageView btnOption = (ImageView) view.findViewById(R.id.btn_comment_option_reply);
            final RecyclerView recyclerReview = (RecyclerView) view.findViewById(R.id.recycler_reply);
            final RecyclerView recyclerComment = (RecyclerView) view.findViewById(R.id.recycler_comment);
            final CustomInputEditText etReply = (CustomInputEditText) view.findViewById(R.id.et_feed_reply);
            final CustomInputEditText etComment = (CustomInputEditText) view.findViewById(R.id.et_feed_comment);
            final LinearLayout llArrowDown = (LinearLayout) view.findViewById(R.id.ll_arrow_down);
            final LinearLayout llArrow = (LinearLayout) view.findViewById(R.id.ll_arrow);
            final ImageView btnAddComment = (ImageView) view.findViewById(R.id.btn_post_comment);
            final CardView commentCard = (CardView) view.findViewById(R.id.custom_comment_card);
            final CardView commentCardEdit = (CardView) view.findViewById(R.id.custom_comment_card_reply);
            final RelativeLayout rlGood = (RelativeLayout) view.findViewById(R.id.rl_good);
            final RelativeLayout rlAvg = (RelativeLayout) view.findViewById(R.id.rl_avg);
            final RelativeLayout rlBad = (RelativeLayout) view.findViewById(R.id.rl_bad);
            final CustomTextView tvGood = (CustomTextView) view.findViewById(R.id.tv_good);
            final CustomTextView tvAvg = (CustomTextView) view.findViewById(R.id.tv_avg);
            final CustomTextView tvBad = (CustomTextView) view.findViewById(R.id.tv_bad);
            final ImageView btnOptionReply = (ImageView) view.findViewById(R.id.btn_comment_option_reply);
            final ImageView btnClose = (ImageView) view.findViewById(R.id.btn_close);
            final ImageView btnEditClose = (ImageView) view.findViewById(R.id.btn_close_reply);
            final RecyclerView commentRec = (RecyclerView) view.findViewById(R.id.recycler_custom_comments);

            // Create-post clicks use a shared listener instance; the join listener keeps a
            // reference to this fragment.
            binding.createPostButton.setOnClickListener(CreatePostClickListener.INSTANCE);
            binding.joinButton.setOnClickListener(new JoinGroupClickListener(this));
            binding.feedRecycler.setLayoutManager(new LinearLayoutManager(context));
            feedAdapter = new GroupFeedAdapter(context, presenter, this);
            binding.feedRecycler.setAdapter(feedAdapter);

            // hasMore starts false, so the listener does not ask for more pages until a response
            // with posts sets it to true.
            infiniteScrollListener = new InfiniteScrollListener(binding.feedRecycler);
            // Page 1 has to be requested first, because only a page-1 response sets groupData.
            pageNumber = 1;
            infiniteScrollListener.hasMore = false;
            infiniteScrollListener.loadMoreListener = new GroupFeedLoadMoreListener(this);

            fetchGroupFeed();
        }

        // The app config is fetched on every call, not only on the first load. The work runs on
        // the io scheduler, results are observed on the ui scheduler, and the subscription is
        // added to the presenter's composite disposable.
        if (NetworkUtils.isNetworkAvailable(M2())) {
            presenter.getCompositeDisposable().b(presenter.dataManager.getAppConfig(presenter.dataManager.getAuthToken())
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.ui())
                    .b(new ConfigResponseConsumer(this), k.b.j.b.a.b));
        }
    }

    /**
     * Requests page pageNumber of groupsId's posts, 10 posts per page. The success and error
     * consumers are built around the presenter, not around this fragment.
     */
    public final void fetchGroupFeed() {
        GroupsFeedViewModel presenter = this.presenter;
        // The cast requires context to be an Activity, since NetworkUtils and showResourceMessage
        // are given it as one.
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.getCompositeDisposable().b(presenter.dataManager.getGroupFeed(presenter.dataManager.getAuthToken(), groupsId, pageNumber, 10)
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.ui())
                    .b(new GroupFeedSuccessConsumer(presenter), new GroupFeedErrorConsumer(presenter)));
        } else {
            // When offline, a "check internet connection" message is shown and nothing schedules a
            // retry.
            CommonUtils.showResourceMessage(activity, R.string.check_internet_connection, presenter.navigatorRef.get());
        }
    }

    @Override
    public void onClick(View view) {
        // Invite clicks navigate to nav_add_invite and notification clicks to nav_notification,
        // both with the same m_2 options built from the slide animation resources. Clicks from any
        // other view are ignored.
        int id = view.getId();
        if (id != R.id.invite) {
            if (id == R.id.notification) {
                m_2 navOptions = new m_2(false, -1, false, R.anim.slide_out_right,
                        R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
            }
        } else {
            m_2 navOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in,
                    0, R.anim.slide_out1);
            androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
        }
    }

    @Override
    public void hideLoading() {
        // Passes straight through to the base fragment's loading indicator.
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onMessage(String status) {
        Toast.makeText(context, status, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStatusMessage(JSONObject jsonObject) {
        if (jsonObject != null)
            CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Error code 0 is only logged as a SERVER_ERROR event under this fragment's tag, with
        // nothing shown to the user; any other code shows errorMessage as a long toast.
        if (errorCode == 0) {
            presenter.dataManager.logEvent("SERVER_ERROR", errorMessage, tag);
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGroupFeedResponse(JSONObject jsonObject) {
        // A null response or one whose "status" is false is ignored, and the scroll listener's
        // hasMore stays as it was.
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            paginationData = (PaginationDataModel) CommonUtils.parseDataObject(jsonObject, "data"
                    , "pagination", gson, PaginationDataModel.class);

            // The Type for ArrayList<FeedPostDataModel> is taken from field b of an anonymous
            // subclass, so the list's element type is kept for parseDataList.
            Type type = new d.i.d.f0.a<ArrayList<FeedPostDataModel>>() {
            }.b;
            ArrayList<FeedPostDataModel> feedList = (ArrayList) CommonUtils.parseDataList(jsonObject, "data", "results", gson, type);

            Type groupType = new d.i.d.f0.a<GroupListDataModel>(){}.b;

            // The header is built only for page 1; later pages just append their posts below.
            if (pageNumber == 1) {
                // Expects data.status_flag in every page-1 response; that object becomes
                // groupData.
                groupData = gson.c(jsonObject.optJSONObject("data").optJSONObject("status_flag").toString(), groupType);
                // An owner or existing member gets a null ownerId, which shows the member actions.
                // Anyone else keeps the owner id, which shows the join button.
                if (groupData.getOwner_id().equals(presenter.dataManager.getUserId()) || groupData.isIs_member())
                    ownerId = null;
                else
                    ownerId = groupData.getOwner_id();

                List<FriendsDataModel> friendsDataModels = groupData.getMembers_data();
                // A horizontal layout manager (orientation 0, not reversed) for the row of member
                // avatars.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
                binding.membersRecycler.setLayoutManager(linearLayoutManager);
                MemberAvatarAdapter postTagImageAdapter = new MemberAvatarAdapter(context, false);
                binding.membersRecycler.setAdapter(postTagImageAdapter);
                // The avatar row is shown only when the member list is non-null and non-empty;
                // otherwise it is hidden.
                if (friendsDataModels != null && friendsDataModels.size() != 0) {
                    postTagImageAdapter.members = friendsDataModels;
                    postTagImageAdapter.q.b();
                    binding.membersRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.membersRecycler.setVisibility(View.GONE);
                }

                if (ownerId != null){
                    binding.memberActionsLayout.setVisibility(View.GONE);
                    binding.joinButton.setVisibility(View.VISIBLE);
                }
                else {
                    binding.joinButton.setVisibility(View.GONE);
                    binding.memberActionsLayout.setVisibility(View.VISIBLE);
                }

                binding.groupName.setText(groupData.getGroup_name());
                binding.groupDescription.setText(groupData.getDescription());
                binding.ownerUsername.setText(groupData.getOwner_username());
                // The group's public flag selects both the visibility label and the eye icon.
                if (groupData.isIs_public()) {
                    binding.visibilityText.setText(P2().getResources().getString(R.string.public_small));
                    binding.visibilityIcon.setImageDrawable(context.getDrawable(R.drawable.icon_eye_view));
                } else {
                    binding.visibilityText.setText(P2().getResources().getString(R.string.private_small));
                    binding.visibilityIcon.setImageDrawable(context.getDrawable(R.drawable.hide_eye_small));
                }

                String groupThumbnail = groupData.getThumbnail();

                // Any failure while building the signed thumbnail URL, such as a bad URL, a short
                // path or missing config values, is printed and leaves the thumbnail image
                // unloaded. The rest of the header and the posts are still handled.
                try {
                    // The values stored under these config keys, as they stand, become the access
                    // key and secret key of the S3 credentials.
                    String ACCESS_KEY = AppUtils.readConfigProperty("DEUG_1", context);
                    String SECRET_KEY = AppUtils.readConfigProperty("DEUG_2", context);
                    String MY_REGION = AppUtils.readConfigProperty("MY_REGION", context);
                    String BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", context);

                    BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY, SECRET_KEY);
                    AmazonS3Client amazonS3Client = new AmazonS3Client(credentials);
                    amazonS3Client.setRegion(RegionUtils.getRegion(MY_REGION));

                    URL url = new URL(groupThumbnail);
                    // The URL's path is parsed again through Uri, so encodedName is the path part
                    // of the original link.
                    Uri uri = Uri.parse(url.toURI().getPath());
                    String encodedName = uri.getPath();

                    // Because the path starts with "/", the split yields an empty first element,
                    // so arr[3] is the third path segment. For example, "/a/b/x.jpg" splits into
                    // "", "a", "b" and "x.jpg", giving "x.jpg". A path with fewer segments throws,
                    // and the catch below handles it.
                    String[] arr = encodedName.split("/");
                    String fileName = arr[3];

                    // Only the file name is kept from the original URL; the object is always
                    // looked up under BUCKET_NAME plus "/Image".
                    String folderName = "Image";
                    String S3_FULL_BUCKET_NAME = BUCKET_NAME + "/" + folderName;

                    GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(S3_FULL_BUCKET_NAME, fileName);

                    // generatePresignedUrl signs the request with the credentials above and
                    // returns the URL as a string.
                    String updatedUrl = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest).toString();

                    d.e.a.b drawableTransitionOptions = d.e.a.e.e(context).e(updatedUrl);
                    drawableTransitionOptions.H = d.e.a.q.f.e.b;
                    drawableTransitionOptions.z = R.drawable.ic_card_placeholders;
                    drawableTransitionOptions.A = R.drawable.ic_card_placeholders;
                    drawableTransitionOptions.q(binding.groupThumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Member counts below 2 (that is, exactly 1) use the singular resource and larger
                // counts the plural. The format string is "%d " followed by that resource's text,
                // so 3 members print as "3 " plus the plural word.
                if (groupData.getTotal_members() != 0) {
                    binding.emptyMembersLayout.setVisibility(View.GONE);
                    binding.membersCountLayout.setVisibility(View.VISIBLE);
                    if (groupData.getTotal_members() < 2) {
                        binding.membersCount.setText(String.format(Locale.getDefault(), CommonUtils.appendString(context, R.string.member, CommonUtils.builderOf("%d ")), groupData.getTotal_members()));
                    } else {
                        binding.membersCount.setText(String.format(Locale.getDefault(), CommonUtils.appendString(context, R.string.members, CommonUtils.builderOf("%d ")), groupData.getTotal_members()));
                    }
                } else {
                    // A count of 0 hides the count row and shows the empty-members layout instead.
                    binding.emptyMembersLayout.setVisibility(View.VISIBLE);
                    binding.membersCountLayout.setVisibility(View.GONE);
                }
            }


            // A non-empty page is appended and re-enables paging, even when it holds fewer than 10
            // posts. An empty page turns paging off, so the listener stops asking for more.
            if (feedList.size() > 0) {
                feedItems.addAll(feedList);
                feedAdapter.items = feedItems;
                // Reads the public flag from groupData, which only a page-1 response sets.
                feedAdapter.isPublicGroup = groupData.isIs_public();
                feedAdapter.q.b();
                infiniteScrollListener.hasMore = true;
            } else {
                infiniteScrollListener.hasMore = false;
            }
        }
    }

    @Override
    public void onReportResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    /**
     * Loads one page of watchlists into the holder that asked for it; the holder keeps its own
     * pagination state and its own scroll listener.
     */
    @Override
    public void onWatchlistsResponse(JSONObject jsonObject, WatchlistManagerHolder managerViewHolder) {
        boolean status = false;
        if (jsonObject.optBoolean("status")) {
            k_2 gson = new k_2();
            managerViewHolder.pagination = (PaginationDataModel) CommonUtils.parseDataObject(jsonObject, "data"
                    , "pagination", gson, PaginationDataModel.class);
            List<WatchedListDataModel> watchedListDataModels = (List) CommonUtils.parseDataList(jsonObject, "data", "results", gson, new d.i.d.f0.a<List<WatchedListDataModel>>() {
            }.b);
            if (watchedListDataModels.size() > 0) {
                WatchlistAdapter watchlistAdapter = managerViewHolder.watchlistAdapter;
                // The new list starts with the adapter's existing watchlists, if there are any,
                // followed by the new page, so earlier pages keep their order at the top.
                List<WatchedListDataModel> merged = new ArrayList<>();
                if (watchlistAdapter.watchlists != null)
                    merged.addAll(watchlistAdapter.watchlists);
                merged.addAll(watchedListDataModels);
                watchlistAdapter.watchlists = merged;
                watchlistAdapter.q.b();
                status = true;
            }
        }
        // A failed status or an empty page sets hasMore to false, so that holder's list stops
        // asking for more pages.
        managerViewHolder.scrollListener.hasMore = status;
    }

    @Override
    public void onFollowResponse(JSONObject jsonObject, int position) {
        if (jsonObject.optBoolean("status")) {
            String msg = jsonObject.optString("message");
            try {
                // The four flags are set one after another, so a missing key throws after any
                // earlier flags were already applied. The exception is printed and the adapter is
                // not refreshed.
                JSONObject data = jsonObject.getJSONObject("data");
                feedAdapter.items.get(position).setIs_followed(data.getBoolean("is_followed"));
                feedAdapter.items.get(position).setIs_following(data.getBoolean("is_following"));
                feedAdapter.items.get(position).setIs_requested(data.getBoolean("is_requested"));
                feedAdapter.items.get(position).setHas_requested(data.getBoolean("has_requested"));
                feedAdapter.q.c(position, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onShareResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    @Override
    public void onRequestCompleted(JSONObject jsonObject) {
        // Hides the loading indicator through the presenter's navigator reference whatever the
        // outcome; the dialog is dismissed only when the request succeeded.
        presenter.navigatorRef.get().hideLoading();
        if (jsonObject.optBoolean("status")) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    @Override
    public void L3() {
        // Once the base class has run, this reflects the data manager's selected video path in
        // whichever preview layout mediaType names. Views that are still null are skipped.
        super.L3();
        if (presenter.dataManager.getSelectedVideoPath() != null) {
            if (mediaType != null && mediaType.equalsIgnoreCase("video_gallery")) {
                if (galleryFilledLayout != null && galleryEmptyLayout != null) {
                    galleryFilledLayout.setVisibility(View.VISIBLE);
                    galleryEmptyLayout.setVisibility(View.GONE);
                }
                File file = new File(presenter.dataManager.getSelectedVideoPath());
                if (galleryFileName != null && galleryFileLabel != null && galleryFileHint != null) {
                    galleryFileName.setText(file.getName());
                    galleryFileLabel.setVisibility(View.VISIBLE);
                    galleryFileHint.setVisibility(View.GONE);
                }
            } else {
                // The recorded-video branch writes its name to recordFileName but toggles the
                // gallery label and hint views, the same ones the gallery branch uses.
                if (mediaType != null && mediaType.equalsIgnoreCase("video_record")) {
                    if (recordPreviewLayout != null && recordPlaceholderLayout != null) {
                        recordPreviewLayout.setVisibility(View.VISIBLE);
                        recordPlaceholderLayout.setVisibility(View.GONE);
                    }
                    File file = new File(presenter.dataManager.getSelectedVideoPath());
                    if (recordFileName != null && galleryFileLabel != null && galleryFileHint != null) {
                        recordFileName.setText(file.getName());
                        galleryFileLabel.setVisibility(View.VISIBLE);
                        galleryFileHint.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onWatchlistCreated(JSONObject response, Dialog yes_dialog) {
        // On success the yes_dialog is closed if it is open, and a new "watchlist created" dialog
        // is shown. prepareDialog returns the continue button of that dialog, which here just
        // closes it.
        if (response.optBoolean("status")) {
            String msg = response.optString("message");

            if (yes_dialog.isShowing())
                yes_dialog.dismiss();
            Dialog dialog = new Dialog(context);
            RelativeLayout close_button = (RelativeLayout) CommonUtils.prepareDialog(dialog,
                    1, R.layout.dialog_watchlist_created, R.id.btn_continue);

            RelativeLayout view_now = dialog.findViewById(R.id.btn_view_now);

            // The view-now listener gets the new dialog so it can act on it when the button is
            // pressed.
            view_now.setOnClickListener(new ViewCreatedWatchlistListener(this, dialog));

            //Click Listeners
            close_button.setOnClickListener((View v) -> dialog.dismiss());

            CommonUtils.showDialog(0, CommonUtils.applyDialogWindow(dialog, true, Gravity.CENTER), dialog);
        }
    }

    @Override
    public void onAddedToWatchlist(JSONObject response, Dialog dialog) {
        // Same flow as onWatchlistCreated, but the dialog passed in may be null and is only
        // dismissed when it exists.
        if (response.optBoolean("status")) {
            String msg = response.optString("message");

            if (dialog != null)
                dialog.dismiss();
            Dialog dialog1 = new Dialog(context);
            RelativeLayout close_button = (RelativeLayout) CommonUtils.prepareDialog(dialog1,
                    1, R.layout.dialog_added_to_watchlist, R.id.btn_close_and_next);

            RelativeLayout view_now = dialog1.findViewById(R.id.btn_view_now);

            view_now.setOnClickListener(new ViewAddedWatchlistListener(this, dialog1));

            //Click Listeners
            close_button.setOnClickListener((View v) -> dialog1.dismiss());

            CommonUtils.showDialog(0, CommonUtils.applyDialogWindow(dialog1, true, Gravity.CENTER), dialog1);
        }
    }

    @Override
    public void onCommentResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    @Override
    public void onRemoveResponse(JSONObject jsonObject) {
        // jsonObject is read without a null check here, unlike most of the toast-only callbacks.
        if (jsonObject.optBoolean("status")) {
            String msg = jsonObject.optString("message");
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLikeResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    @Override
    public void onSaveResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    @Override
    public void onUnfollowResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    @Override
    public void onHideResponse(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            }
    }

    @Override
    public void onJoinGroupResponse(JSONObject jsonObject) {
        // A successful join only hides the join button; memberActionsLayout stays as it was until
        // the next page-1 response builds the header again.
        if (jsonObject.optBoolean("status")) {
            CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
            binding.joinButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostUpdated(JSONObject jsonObject) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // The list must be cleared and pageNumber reset before fetching; otherwise page 1
                // would be appended after the stale posts and the header would not be rebuilt.
                feedItems.clear();
                pageNumber = 1;
                fetchGroupFeed();
            }
    }

    @Override
    public void H3() {
        super.H3();
        if (feedAdapter != null) {
            feedAdapter.releasePlayers();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (playerView != null) {
            // Assumes the preview view still has a player attached once playerView has been set.
            playerView.getPlayer().pause();
        }
        if (exoPlayer != null) {
            exoPlayer.p(false);
        }
    }

    @Override
    public void z3() {
        if (feedAdapter != null) {
            feedAdapter.releasePlayers();
        }
        if (handler != null) {
            handler.removeCallbacks(durationUpdater);
        }
        if (mediaRecorder != null) {
            try {
                // stop() can throw a RuntimeException, for example when no audio was captured yet.
                // That exception is printed and the recorder is still released.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playerView != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (exoPlayer != null) {
            exoPlayer.p(false);
            exoPlayer.a();
        }

        super.z3();
    }

    @Override
    public void x3() {
        if (feedAdapter != null) {
            feedAdapter.releasePlayers();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
        if (playerView != null) {
            playerView.getPlayer().pause();
            playerView.getPlayer().release();
        }
        if (exoPlayer != null) {
            exoPlayer.p(false);
            exoPlayer.a();
        }
        super.x3();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the code requestRecordPermissions uses, and request code 2 opens the
        // video recorder. The three grant results are read by position and must all be granted.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean audioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (cameraPermission && writeExternalStorage && audioPermission) {
                        if ((permissionAction == 1) && (mediaType.equalsIgnoreCase("audio"))) {
                            // Recording starts 100 ms later on handler. It uses the microphone,
                            // the 3GP container and the AMR-NB encoder, writing to audioFilePath.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mediaRecorder = new MediaRecorder();
                                    try {
                                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                        mediaRecorder.setOutputFile(audioFilePath);
                                        mediaRecorder.prepare();
                                        mediaRecorder.start();
                                        // The start time is stored and the tick loop is scheduled
                                        // only after start() succeeds.
                                        recordStartTime = SystemClock.elapsedRealtime();
                                        handler.postDelayed(durationUpdater, 100);

                                        Log.d("Voice Recorder", "started recording to " + audioFilePath);
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                        mediaRecorder.release();
                                        mediaRecorder = null;
                                    } catch (IOException e) {
                                        CommonUtils.logWithMessage(e, CommonUtils.builderOf("prepare() failed "), "Voice Recorder");
                                        mediaRecorder.release();
                                        mediaRecorder = null;
                                    }
                                }
                            }, 100);

                        } else if (permissionAction == 0) {
                            Intent audioIntent = CommonUtils.buildIntent("audio/*", "android.intent.action.GET_CONTENT");
                            startActivityForResult(audioIntent, requestPickAudio);
                        }
                    } else {
                        // If any of the three results is denied, only a "Permission Denied" toast
                        // is shown.
                        Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            }
            case 2: {
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean audioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (cameraPermission && writeExternalStorage && audioPermission) {
                        // All three grants start VideoRecorderActivity from context.
                        context.startActivity(new Intent(context, VideoRecorderActivity.class));
                    } else {
                        Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            }
        }
    }

    @Override
    public void onFollowUserResponse(JSONObject jsonObject, int position, WatchListRetrieveHandler watchListHandler) {
        if (jsonObject.optBoolean("status")) {

            String msg = jsonObject.optString("message");

            // Marks the entry at position in the handler's adapter as followed, then shows the
            // server's message.
            watchListHandler.adapter.items.get(position).setIs_followed(true);
            watchListHandler.adapter.q.b();

            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void n3(int requestCode, int resultCode, Intent data) {
        super.n3(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            Uri selectedvideo = data.getData();
            Log.e("onActivityResult===>", selectedvideo.getPath());
            // The file path is read from the "_data" column of the returned content Uri.
            String[] projection = {"_data"};
            Cursor cursor = context.getContentResolver().query(selectedvideo, projection, null, null, null);
            String filePath;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                // Only the first row is read; a null cursor leaves filePath null, and
                // PlayerActivity still starts with that null "filepath" extra.
                cursor.moveToFirst();
                filePath = cursor.getString(columnIndex);
                cursor.close();
            } else {
                filePath = null;
            }
            videoPath = filePath;
            Log.e("onActivityResult===>", String.valueOf(filePath));
            Intent i = new Intent(context, PlayerActivity.class);
            i.putExtra("filepath", filePath);
            context.startActivity(i);
        } else if (requestCode == requestPickAudio && resultCode == Activity.RESULT_OK) {
            Uri audioUri = data.getData();
            Log.e("onActivityResult===>", audioUri.getPath());
            // url is the resolved file path used for playback; url2 is only the display name shown
            // in audioFileName.
            String url = FileUtils.getPath(context, audioUri);
            String url2 = FileUtils.getFileName(audioUri);
            if (url2 != null) {
                if (audioFileName != null) {
                    audioFileName.setText(url2);
                }
            }
            // The preview is given url directly, before mediaType and audioFilePath are updated,
            // so its setup does not depend on those two fields.
            showVideoPreview(url, context);
            mediaType = "audio";
            audioFilePath = url;
        }
    }

    @Override
    public void onPostDeleted(JSONObject jsonObject, int adapterPosition) {
        if (jsonObject != null)
            if (jsonObject.optBoolean("status")) {
                CommonUtils.toastMessage(jsonObject, "message", context, Toast.LENGTH_LONG);
                // Removes by adapter position. After a page has loaded, feedAdapter.items is
                // feedItems itself, so the post is dropped from both.
                feedAdapter.items.remove(adapterPosition);
                feedAdapter.q.b();
            }
    }

    /**
     * Builds a preview dialog around the given path and stores its PlayerView in the field, so H3,
     * z3 and x3 can pause or release it later. The likes row is hidden, and the dialog cannot be
     * dismissed by touching outside it.
     */
    public void showVideoPreview(String videoPath, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);

        ImageView img_play, bStop, bPlayPause, imgVideo, imgAudio;
        img_play = (ImageView) dialog.findViewById(R.id.img_play);
        bStop = (ImageView) dialog.findViewById(R.id.img_stop);
        bPlayPause = (ImageView) dialog.findViewById(R.id.img_pause);
        imgVideo = (ImageView) dialog.findViewById(R.id.img_video);
        imgAudio = (ImageView) dialog.findViewById(R.id.img_audio);
        ImageView imgclose = (ImageView) dialog.findViewById(R.id.btn_close);
        ImageView btn_like = (ImageView) dialog.findViewById(R.id.btn_like);
        ImageView btn_dislike = (ImageView) dialog.findViewById(R.id.btn_dislike);
        ImageView btn_share = (ImageView) dialog.findViewById(R.id.btn_share);
        AppCompatSeekBar ic_seek = (AppCompatSeekBar) dialog.findViewById(R.id.ic_seek);
        CustomTextView txt_duration = (CustomTextView) dialog.findViewById(R.id.txt_duration);
        LinearLayout li_likesView = (LinearLayout) dialog.findViewById(R.id.li_likesView);
        playerView = (PlayerView) dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));

        li_likesView.setVisibility(View.GONE);

        // setupVideoPlayer picks the player and the close handler for the path; a null path leaves
        // the close button without a listener.
        setupVideoPlayer(dialog, imgclose, playerView, videoPath);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * If a recording is in progress, it stops the recording, resets the start time, ends the tick
     * loop and shows recordedFileName. Only when no recorder exists does it instead stop
     * mediaPlayer, if that is playing.
     */
    public void stopMedia() {
        // Stopping recording
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
                mediaRecorder.release();
                recordStartTime = 0;
                mediaRecorder = null;

                handler.removeCallbacks(durationUpdater);
                if (recordedFileName != null) {
                    if (audioFileLabel != null)
                        audioFileLabel.setText(recordedFileName);

                }
            } catch (RuntimeException e) {
                try {
                    e.printStackTrace();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    handler.removeCallbacks(durationUpdater);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any previous player is released before a new one is made.
     */
    public final void playAudio() {
        try {
            if (audioFilePath != null) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                // A newly created MediaPlayer is not playing, so this branch runs whenever
                // audioFilePath is set. stopMedia here stops any recording in progress before
                // playback starts.
                if (!mediaPlayer.isPlaying()) {
                    stopMedia();
                    try {
                        mediaPlayer.setDataSource(audioFilePath);
                        // prepare() is synchronous, so getDuration can be read right after
                        // start().
                        mediaPlayer.prepare();
                        mediaPlayer.start();

                        // getDuration reports milliseconds, so a 12.5 second clip gives 12500,
                        // which the timer counts down in 100 ms ticks.
                        long seconds = mediaPlayer.getDuration();

                        countDownTimer = new AudioPlaybackTimer(this, seconds, 100);

                        countDownTimer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Chooses one of three setups: an https URL on SDK levels other than 23, a local path on those
     * levels, or any path on SDK 23. Each stores a duration string through setMediaDuration and
     * sets its own close listener.
     */
    public final void setupVideoPlayer(Dialog dialog, ImageView close, PlayerView playerView, String media_URL) {
        // A null path returns before any player or close listener is set.
        if (media_URL == null)
            return;

        if (Build.VERSION.SDK_INT != 23) {
            simpleExoPlayer = new m1.b(context).a();
            playerView.setPlayer(simpleExoPlayer);
            close.setOnClickListener(new PreviewCloseListener(this, dialog));
            // For https URLs the simpleExoPlayer just attached is handed to a(), and exoPlayer is
            // attached in its place; the close button keeps PreviewCloseListener.
            if (media_URL.startsWith("https")) {
                exoPlayer = d.h.a.a.c.q(context);
                simpleExoPlayer.a();
                playerView.setPlayer(exoPlayer);
                try {
                    // Only the region and bucket name are read here; they are passed as values
                    // named "bucket-name" and "region".
                    String MY_REGION = AppUtils.readConfigProperty("MY_REGION", context);
                    String BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", context);

                    String userAgent = "Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
                    u httpDataSourceFactory = new u(userAgent, /* listener= */ null);
                    httpDataSourceFactory.c("bucket-name", BUCKET_NAME);
                    httpDataSourceFactory.c("region", MY_REGION);

                    r0.b builder = new r0.b();
                    builder.c(media_URL);
                    f extractorsFactory = new f();
                    v loadErrorHandlingPolicy = new v();
                    r0 mediaItem = builder.a();
                    r0.e local = Objects.requireNonNull(mediaItem.b);
                    d.i.a.b.a2.u mediaSource;
                    mediaSource = new d.i.a.b.a2.u(local.a, httpDataSourceFactory, extractorsFactory, loadErrorHandlingPolicy,
                            null, 1024 * 1024, local.h, /* tag= */ null);

                    // The source is set with the position reset, and playback starts right away.
                    exoPlayer.W(mediaSource, /* resetPosition= */ true);
                    exoPlayer.g(true);
                    long contentDuration = exoPlayer.M();
                    Log.e("getContentDuration===", "" + contentDuration);
                    Log.e("getContentDuration===", "" + exoPlayer.d());
                    // The duration is read straight after the source is set and stored as a
                    // string.
                    presenter.dataManager.setMediaDuration(String.valueOf(contentDuration));
                    // PreviewPlaybackListener gets this fragment, so playback events on exoPlayer
                    // reach it.
                    exoPlayer.x(new PreviewPlaybackListener(this));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // A non-https path is loaded into simpleExoPlayer starting at position 0.
                r0 mediaItem = r0.b(media_URL);
                simpleExoPlayer.Z(mediaItem);
                simpleExoPlayer.l(0, 0L);
                simpleExoPlayer.V();
                simpleExoPlayer.g(true);
                simpleExoPlayer.g(true);
                presenter.dataManager.setMediaDuration(String.valueOf(simpleExoPlayer.d()));
                // Replaces the PreviewCloseListener set above, so local previews close through
                // LocalPreviewCloseListener.
                close.setOnClickListener(new LocalPreviewCloseListener(this, dialog));
            }
        } else {
            // On SDK 23, exoPlayer is built from a data source factory given the context and the
            // "simpleExoPlayer" label, and LegacyPreviewCloseListener handles closing.
            exoPlayer = d.h.a.a.c.q(context);
            s dataSourceFactory = new s(context, b0.y(context, "simpleExoPlayer"));
            d.i.a.b.a2.u mediaSource = new d.i.a.b.a2.u.b(dataSourceFactory).e(Uri.parse(media_URL));
            exoPlayer.W(mediaSource, /* resetPosition= */ true);
            playerView.setPlayer(exoPlayer);
            presenter.dataManager.setMediaDuration(String.valueOf(exoPlayer.d()));
            close.setOnClickListener(new LegacyPreviewCloseListener(this, dialog));
        }

    }

    /**
     * PERMISSION_GRANTED is 0, so the result is true only when write storage, read storage and
     * record audio are all granted. context must be an Activity for these casts.
     */
    public boolean hasRecordPermissions() {
        int writePermissionCheck = i.i.c.a.a((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionCheck = i.i.c.a.a((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int record = i.i.c.a.a((Activity) context, Manifest.permission.RECORD_AUDIO);
        return writePermissionCheck == 0 && readPermissionCheck == 0 && record == 0;
    }

    /**
     * Requests write storage, read storage and record audio under request code 1; case 1 of
     * onRequestPermissionsResult reads the results in that same order.
     */
    public final void requestRecordPermissions() {
        i.i.b.a.c((Activity) context,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                }, 1);
    }
}
