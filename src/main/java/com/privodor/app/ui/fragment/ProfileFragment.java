/*
 * Drives a profile screen that shows either the signed-in user's own profile, when no target user
 * id arrives in the arguments, or another user's profile. Each load method checks connectivity,
 * then asks presenter.api for data and passes a callback object built around presenter. The
 * results come back as JsonResponse objects to the on... handler methods, which parse them with
 * jsonParser and fill the rows of binding. The profile fetch feeds bindProfileHeader, which sets
 * the header, the privacy state and the follow-button state, and can call populateProfileSections
 * to set up the liked, clips, reviews and watchlist rows. Each row keeps its own page counter,
 * pagination model, item list, adapter and PaginationScrollListener in fields, and onTagSelected
 * rebuilds one shared runtimeChip list for the tab picked on the own profile. binding, context and
 * the presenter link are set in onViewReady, and every later step uses them.
 */
package com.privodor.app.ui.fragment;

import app.listeners.ProfileActorClickListener;
import app.listeners.DispatchCallback;
import app.listeners.ExploreClickDispatcher;
import app.listeners.ProfileCallback;
import app.listeners.ProfileClickListener;
import app.listeners.ProfileMediaClickListener;
import app.listeners.ProfileReviewsClickListener;
import app.listeners.ProfileWatchlistClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import concurrent.FragmentRunnable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.data.repository.ApiService;
import base.BaseActivity;
import base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.activity.ActivityDataModel;
import com.privodor.app.data.model.activity.BirthdayDataModel;
import com.privodor.app.data.model.activity.DirectorsDataModel;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.profile.UserProfileData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.ui.activity.profile.ProfileShowSettingsActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.databinding.MovieDetailBinding2;

import decoration.SpacingItemDecoration;

import app.dialogs.BirthdatePickerDialog;
import app.dialogs.WatchlistSheetPresenter;

import app.util.ResponseErrorUtil;

import app.auth.callbacks.CallbackHandler;

import app.image.GlideTarget;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.SettingsListener;

import app.discover.ui.DiscoverReelsAdapter;
import app.discover.ui.WatchListAdapter;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import app.ui.adapter.ActionClickListener6;
import app.ui.adapter.DirectorsAdapter;
import app.ui.adapter.FriendClickListener;
import app.ui.adapter.ListItemClickListener;
import app.ui.adapter.MessageActionListener;
import app.ui.adapter.ReviewListAdapter;
import app.ui.adapter.SwitchClickListener2;
import app.ui.adapter.TagFilterAdapter3;
import app.ui.adapter.TrendingContentAdapter2;
import adapters.WatchListOptionsAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import paging.RefreshListener;
import paging.WatchlistScrollListener;

import parsing.ResponseParser;

import imagepicker.ImagePicker;

import app.callbacks3.CommentRequestTask;
import app.callbacks3.ReportUserCallback;
import app.callbacks3.FlaggedSubmitCallback;
import presenter.FollowDataCallback;
import presenter.JoinWatchlistCallback;
import presenter.LikedTitlesCallback;
import app.callbacks3.LogoutCallback;
import app.callbacks3.MarkReadCallback;
import app.callbacks3.BirthdayUpdateCallback;
import app.callbacks3.QueueErrorCallback;
import app.callbacks3.RateCallback;
import app.callbacks3.RemoteSyncCallback;
import app.callbacks3.UserReviewsCallback;
import app.callbacks3.VoteCallback;
import app.callbacks3.WatchLaterCallback;

import callbacks.NavDestinationListener;
import app.listeners.PaginationCallback;

import imaging.BitmapUriProvider;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.dispatch.MonthlyTabListener;
import app.dispatch.PresetTabListener;
import app.dispatch.ToolbarClickListener;

import app.widget.ButtonTintHelper;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.ReviewCardImageCallback;
import app.support.ReviewShareHelper;
import app.support.SnackbarHelper;

/**
 * Implements several listener interfaces so that adapters, dialogs, the birthday picker and the
 * watchlist sheet can all report back to this one object. The overridden on... methods are the
 * receiving side of the requests that the load and send methods start through presenter.api.
 */
public class ProfileFragment extends BaseFragment implements SettingsListener, View.OnClickListener,
        WatchListOptionsAdapter.WatchListListener, TagFilterAdapter3.TagSelectListener,
        BirthdatePickerDialog.OnDateSelectedListener, DirectorsAdapter.DirectorFollowListener,
        WatchlistSheetPresenter.ResultListener, DiscoverReelsAdapter.DiscoverReelsCallback,
        ReviewListAdapter.ReviewActionListener {
    public static final int INITIAL_INDEX;
    /**
     * A new Handler is created on every onResume and posts hideRunnable after one second. onPause
     * removes the pending runnable so it cannot fire after the screen has left the foreground.
     */
    public Handler handler;
    public FragmentRunnable hideRunnable;
    public int pendingCount;
    /**
     * Refreshed from presenter.api.getChatCount() each time setupViews runs.
     */
    public int userCheckFlag;
    /**
     * The invite banner loaded by Glide in setupViews for the own profile. The share action turns
     * it into a Uri and attaches it. While it is null (not loaded yet, failed, or another user's
     * profile), sharing sends text only.
     */
    public Bitmap inviteBitmap;
    public View rootView;
    /**
     * One SpacingItemDecoration instance is shared by every list on the screen. Code removes it
     * from a list before adding it again, because RecyclerView.addItemDecoration does not check
     * for duplicates: a list rebuilt without the removal would hold two copies and apply the
     * spacing twice.
     */
    public SpacingItemDecoration itemDecoration;
    public DirectorsAdapter directorsAdapter;
    public DiscoverReelsAdapter discoverAdapter;
    /**
     * The card frame of the share-card layout, taken in setupViews and handed to
     * ReviewCardImageCallback whenever a review is shared.
     */
    public FrameLayout reviewFrame;
    public MovieDetailBinding2 binding;
    /**
     * Every network call goes through presenter.api, and presenter.viewRef leads back to the
     * attached view for loading state and messages. onViewReady attaches this fragment, so the
     * view calls made through viewRef reach the onLoadStart, onFinish and onMessage methods near
     * the end of this class.
     */
    public CommentRequestTask presenter;
    public Context context;
    /**
     * watchlistAdapter serves the watchlists row on another user's profile, and watchlistAdapter2
     * serves the watchlist tab of the own profile. onWatchlistsPage chooses between them by its
     * isOwnTab flag, and both are fed from the single watchlistItems list.
     */
    public WatchListAdapter watchlistAdapter;
    public WatchListAdapter watchlistAdapter2;
    public ArrayList watchlistItems;
    /**
     * Reassigned to a new JsonParser each time a section or tab is set up. Every response handler
     * parses through whichever instance is current at that moment.
     */
    public JsonParser jsonParser;
    /**
     * Each row's flag is set to false when the row is built. The handlers set it to true after a
     * page that added items and to false after an empty page.
     */
    public PaginationScrollListener watchlistScroll;
    public PaginationScrollListener clipScroll;
    public PaginationScrollListener reviewScroll;
    public PaginationScrollListener likedScroll;
    /**
     * Each model is replaced with the pagination block parsed from the latest response for its
     * row. It is reset to an empty model when that row or tab is rebuilt.
     */
    public PaginationDataModel watchlistPagination;
    public PaginationDataModel clipPagination;
    public PaginationDataModel reviewPagination;
    public PaginationDataModel likedPagination;
    /**
     * Each list accumulates the pages of its row. The handlers clear it when the page counter is 1
     * and append to it otherwise, and they give the whole list to the adapter each time rather
     * than only the new page.
     */
    public ArrayList likedItems;
    public ArrayList reviewItems;
    public ArrayList<DiscoverReelsModel> clipItems;
    public TrendingContentAdapter2 likedAdapter;
    public ReviewListAdapter ownReviewAdapter;
    public ReviewListAdapter userReviewAdapter;
    /**
     * The last profile parsed by onProfileLoaded. Header binding, analytics, the options sheet and
     * the block and follow actions all read it, so those paths must not run before a profile has
     * arrived.
     */
    public UserProfileData userProfile;
    public FrameLayout showcaseFrame;
    /**
     * Sent to the server and to analytics on every onPause.
     */
    public int stayTime;
    /**
     * Read from the "user" and "user_id" arguments in setupViews. A null targetUserId marks the
     * own profile: populateProfileSections and the share link branch on it, and every load method
     * passes it on as the user id.
     */
    public String userType = null;
    public String targetUserId = null;
    /**
     * Holds the Base64 text of the last picked image. onActivityResult prefixes it with a JPEG
     * data-URI header before upload.
     */
    public String profileImageBase64 = "";
    /**
     * The page counters start at 1. populateProfileSections resets clipPage and likedPage, and
     * each tab in onTagSelected resets its own counter. A page-1 response clears the matching list
     * before it appends.
     */
    public int watchlistPage = 1;
    public int reviewPage = 1;
    public int clipPage = 1;
    public int likedPage = 1;
    /**
     * Set by bindProfileHeader when the profile uuid equals the configured FRENZ property. While
     * it is true, chat and the action buttons stay hidden for every viewer other than that account
     * itself.
     */
    public boolean isOfficialAccount;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Starts with isOfficialAccount false; bindProfileHeader decides the real value once a profile
     * has loaded.
     */
    public ProfileFragment() {
        new ArrayList<>();
        isOfficialAccount = false;
    }

    /**
     * Starts the image picker for the given fragment with cropping on, compression on, and output
     * capped at 1080 by 1080 pixels. onActivityResult treats any OK result that carries data as
     * the picked image and uploads it.
     */
    public static void openImagePicker(ProfileFragment fragment) {
        ImagePicker imagePicker = new ImagePicker(fragment);
        imagePicker.cropEnabled = true;
        imagePicker.compress();
        imagePicker.maxWidth = 1080;
        imagePicker.maxHeight = 1080;
        imagePicker.start();
    }

    /**
     * Acts only on a non-null response whose status is true: it shows the server message and, when
     * loadProfile is set, refetches the profile with populateSections false. That is the value
     * bindProfileHeader uses to skip rebuilding the lower sections.
     */
    @Override
    public final void onActionResponse(JsonResponse jsonResponse, boolean loadProfile) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
            if (loadProfile) {
                loadProfile(false);
            }
        }
    }

    /**
     * Posts a block or unblock body built by the caller, for example target_user with is_blocked
     * true when the profile is not blocked yet. It shows the loading state first and hands the
     * result to a MarkReadCallback. Offline, it ends the loading state and shows the no-connection
     * text; any exception from a view that has gone away is printed and swallowed.
     */
    public final void sendBlockRequest(JSONObject jsonObject) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        // Throws NullPointerException at once if presenter was never set, before any network
        // check. The same guard opens every request method below.
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            commentRequestTask.viewRef.get().onLoadStart();
            ApiService apiService = commentRequestTask.api;
            apiService.blockUser(activity, apiService.getAccessToken(), jsonObject, new MarkReadCallback(commentRequestTask));
        } else {
            try {
                commentRequestTask.viewRef.get().onFinish();
                commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Copies only the is_liked flag from the returned review onto the cached review at position;
     * the rest of the cached model stays as it was. Both review adapters are notified at the same
     * position because either of them can be showing reviewItems, and a null adapter is skipped.
     */
    @Override
    public final void onReviewLiked(JsonResponse jsonResponse, int position, boolean showMessage) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            if (showMessage) {
                ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
            }
            // ReviewType supplies the generic Type used to read the data payload as a
            // ReviewDataModel.
            Type type = new ReviewType().getType();
            ReviewDataModel reviewDataModel = (ReviewDataModel) android.support.v4.media.c_2.d(jsonResponse, "data", jsonParser, type);
            ((ReviewDataModel) reviewItems.get(position)).setIs_liked(reviewDataModel.isIs_liked());
            RecyclerView.Adapter ownAdapter = this.ownReviewAdapter;
            if (ownAdapter != null) {
                ownAdapter.notifyItemChanged(position);
            }
            RecyclerView.Adapter userAdapter = this.userReviewAdapter;
            if (userAdapter != null) {
                userAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Sends a follow request for targetUserId and passes the button's current label, such as
     * "follow", "follow back" or "following", on to presenter.followUser. The analytics event runs
     * in its own try after the request, so a missing userProfile or a tracker error cannot stop
     * the request, which has already gone out.
     */
    public final void sendFollowRequest(String label) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("target_user", targetUserId);
            presenter.followUser(getActivity(), jsonObject, label);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        try {
            Properties properties = new Properties();
            properties.addAttribute("user_name", userProfile.getUsername());
            properties.addAttribute("unique_name", userProfile.getUnique_name());
            properties.addAttribute("follow_btn_click", label);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
        } catch (Exception exception) {}
    }

    /**
     * Opens the more-profile destination for the viewed user. type is "poll", "quiz", "ratings" or
     * "trailer_watched", depending on which button onClick handled. It uses the same slide
     * animations as the other navigations, and a pop-enter animation of 0 means none.
     */
    public final void openMoreScreen(View view, String type) {
        Bundle bundle = androidx.activity.f_2.b("type", type);
        bundle.putString("user_id", targetUserId);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                .build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_more_profile, bundle, navOptions);
    }

    /**
     * Logs a manage-friends event, then opens the friends list for targetUserId. isFollowing is
     * true when called from the following row and false from the followers row.
     */
    public final void openFriendsList(View view, boolean isFollowing) {
        Context context = this.context;
        Properties properties = androidx.activity.f_2.d("ref_page", "Profile");
        AnalyticsTracker.getInstance(context).trackEvent("FR3_Manage_Friends", properties);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFollowing", isFollowing);
        bundle.putString("user_id", targetUserId);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                .build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_myFrenz, bundle, navOptions);
    }

    /**
     * Opens the messenger destination with targetUserId as receiver and the profile's username. It
     * navigates through context cast to DashboardActivity, so it needs the fragment to be hosted
     * by that activity and userProfile to be loaded.
     */
    public final void openChat() {
        Context context = this.context;
        Properties properties = androidx.activity.f_2.d("ref_page", "profile");
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Chat", properties);
        Bundle bundle = new Bundle();
        bundle.putString("receiver_id", targetUserId);
        bundle.putString("user_name", userProfile.getUsername());
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                .build();
        NavigationHelper.findNavController((DashboardActivity) this.context).navigate(R.id.nav_messanger_fragment, bundle, navOptions);
    }

    /**
     * Builds the lower sections in one of two layouts. With no targetUserId it is the own profile:
     * the action buttons are hidden, a five-tag row is set up, a liked-titles row is loaded, and
     * birthday data is fetched when the profile has a date of birth. Otherwise it logs a visit
     * event and builds clips, liked, reviews and watchlists rows for the other user. Each row gets
     * a fresh list, pagination model, adapter and scroll listener, and its first page is requested
     * at once.
     */
    public final void populateProfileSections(UserProfileData userProfileData) {
        if (targetUserId == null) {
            binding.genreLayout.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.chatButton.setVisibility(View.GONE);
            binding.reviewHolder.secondaryActionButton.setVisibility(View.GONE);
            binding.reviewHolder.primaryActionButton.setVisibility(View.GONE);
            binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
            // onTagSelected matches these texts by substring, so a renamed tag must keep the word
            // that method looks for, such as "watchlist" inside "watchlists" or "review" inside
            // "reviews".
            ArrayList tags = new ArrayList<>();
            tags.add("profile info");
            tags.add("clips");
            tags.add("reviews");
            tags.add("watchlists");
            tags.add("order history");
            binding.reviewHolder.tagsRecycler.removeItemDecoration(itemDecoration);
            binding.reviewHolder.tagsRecycler.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.reviewHolder.tagsRecycler.addItemDecoration(itemDecoration);
            TagFilterAdapter3 tagAdapter = new TagFilterAdapter3(context, tags, this);
            binding.reviewHolder.tagsRecycler.setAdapter(tagAdapter);
            binding.reviewHolder.tagsRecycler.setVisibility(View.VISIBLE);
            if (userProfile != null) {
                binding.crewLayout.setVisibility(View.GONE);
                binding.reviewsLayout.setVisibility(View.GONE);
            }
            jsonParser = new JsonParser();
            likedItems = new ArrayList<>();
            likedPagination = new PaginationDataModel();
            binding.ratingChip.titleText.setText("movies that I\u2019ve liked");
            binding.ratingChip.countText.setVisibility(View.GONE);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.ratingChip.recyclerView.setLayoutManager(layoutManager);
            binding.ratingChip.recyclerView.setItemAnimator(null);
            // likedAdapter is shared: it backs ratingChip on the own profile and genreChip on
            // another user's profile, and the liked-titles handler always fills whichever was
            // built last.
            TrendingContentAdapter2 adapter = likedAdapter = new TrendingContentAdapter2(context, presenter, 1, null);
            binding.ratingChip.recyclerView.setAdapter(adapter);
            binding.ratingChip.recyclerView.addItemDecoration(itemDecoration);
            // Resetting likedPage makes the next liked-titles response clear likedItems before
            // appending, so a rebuilt row does not keep the earlier items.
            this.likedPage = 1;
            PaginationScrollListener scrollListener = new PaginationScrollListener(binding.ratingChip.recyclerView);
            likedScroll = scrollListener;
            scrollListener.loading = false;
            scrollListener.listener = new DispatchCallback(this, 2);
            loadLikedMovies(this.likedPage);
            binding.ratingChip.moreButton.setOnClickListener(new ProfileClickListener(this));
            // With a date of birth on file, the activity-data request is started, and
            // onDobDataLoaded chooses between the birthday card and yearLayout from its dob_data.
            // Without one, yearLayout is shown at once and nothing is fetched.
            if (userProfileData.isDob_available()) {
                CommentRequestTask commentRequestTask = presenter;
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(commentRequestTask);
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = commentRequestTask.api;
                    apiService.getActivityData(activity, apiService.getAccessToken(), new QueueErrorCallback(commentRequestTask));
                } else {
                    commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
            } else {
                binding.yearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Another user's profile: the follower count, following count, name and current time
            // are recorded with a visit event before the four rows are built.
            Properties properties = new Properties();
            properties.addAttribute("followers", userProfile.getFollowers());
            properties.addAttribute("following", userProfile.getFollowing());
            properties.addAttribute("name", userProfile.getUsername());
            properties.addAttribute("date", new Date());
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "event_friends_profile", properties);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.genreLayout.setVisibility(View.VISIBLE);
            // The clips row is built in its own try, so an exception there is printed and the
            // liked, reviews and watchlist rows below are still set up.
            try {
                jsonParser = new JsonParser();
                clipItems = new ArrayList<>();
                binding.yearChip.titleText.setText("clips");
                clipPagination = new PaginationDataModel();
                binding.yearChip.titleText.setVisibility(View.VISIBLE);
                binding.yearChip.countText.setVisibility(View.GONE);
                binding.yearChip.moreButton.setVisibility(View.GONE);
                CustomLinearLayoutManager clipsLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                binding.yearChip.recyclerView.removeItemDecoration(itemDecoration);
                binding.yearChip.recyclerView.setLayoutManager(clipsLayoutManager);
                binding.yearChip.recyclerView.setItemAnimator(null);
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the list
                // already has an OnFlingListener. Clearing it first lets this setup run again when
                // the profile is reloaded.
                binding.yearChip.recyclerView.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(binding.yearChip.recyclerView);
                DiscoverReelsAdapter reelsAdapter = discoverAdapter = new DiscoverReelsAdapter(context, this, presenter.api.getCurrentUserId(), presenter);
                binding.yearChip.recyclerView.setAdapter(reelsAdapter);
                binding.yearChip.recyclerView.addItemDecoration(itemDecoration);
                binding.yearChip.recyclerView.setVisibility(View.VISIBLE);
                clipPage = 1;
                PaginationScrollListener clipsScrollListener = new PaginationScrollListener(binding.yearChip.recyclerView);
                clipScroll = clipsScrollListener;
                clipsScrollListener.loading = false;
                clipsScrollListener.listener = new MonthlyTabListener(this, 4);
                // false marks this as the row on another user's profile. Only in that case does
                // onClipsLoaded hide or show yearChip when a page comes back empty.
                loadClips(false);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // jsonParser is reassigned before each row, but every row ends up parsing through the
            // instance created last.
            jsonParser = new JsonParser();
            likedItems = new ArrayList<>();
            likedPagination = new PaginationDataModel();
            binding.genreChip.titleText.setText(android.support.v4.media.h_2.e("movies that ").append(userProfile.getUsername()).append(" liked")
                    .toString());
            binding.genreChip.recyclerView.setVisibility(View.VISIBLE);
            binding.genreChip.countText.setVisibility(View.GONE);
            CustomLinearLayoutManager likedLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.genreChip.recyclerView.setLayoutManager(likedLayoutManager);
            binding.genreChip.recyclerView.setItemAnimator(null);
            TrendingContentAdapter2 trendingAdapter = likedAdapter = new TrendingContentAdapter2(context, presenter, 1, null);
            binding.genreChip.recyclerView.setAdapter(trendingAdapter);
            binding.genreChip.recyclerView.addItemDecoration(itemDecoration);
            this.likedPage = 1;
            PaginationScrollListener likedScrollListener = new PaginationScrollListener(binding.genreChip.recyclerView);
            likedScroll = likedScrollListener;
            likedScrollListener.loading = false;
            likedScrollListener.listener = new PresetTabListener(this, 4);
            loadLikedMovies(this.likedPage);
            binding.genreChip.moreButton.setOnClickListener(new ProfileMediaClickListener(this));
            jsonParser = new JsonParser();
            reviewItems = new ArrayList<>();
            reviewPagination = new PaginationDataModel();
            binding.languageChip.titleText.setText(userProfile.getUsername() + "'s reviews");
            binding.languageChip.countText.setVisibility(View.GONE);
            CustomLinearLayoutManager reviewsLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.languageChip.listRecycler.setLayoutManager(reviewsLayoutManager);
            binding.languageChip.listRecycler.removeItemDecoration(itemDecoration);
            binding.languageChip.listRecycler.setItemAnimator(null);
            // A reload after a follow or block builds the sections again: a list takes one snap helper.
            binding.languageChip.listRecycler.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(binding.languageChip.listRecycler);
            ReviewListAdapter reviewAdapter = ownReviewAdapter = new ReviewListAdapter(context, presenter, this);
            binding.languageChip.listRecycler.setAdapter(reviewAdapter);
            binding.languageChip.listRecycler.addItemDecoration(itemDecoration);
            binding.languageChip.listRecycler.setVisibility(View.VISIBLE);
            PaginationScrollListener reviewsScrollListener = new PaginationScrollListener(binding.languageChip.listRecycler);
            reviewScroll = reviewsScrollListener;
            reviewsScrollListener.loading = false;
            reviewsScrollListener.listener = new RefreshListener(this, 4);
            // Unlike the clips and liked rows, reviewPage is not reset here, so this request uses
            // whatever value the counter holds; the first call uses its initial 1.
            loadReviews(reviewPage, false);
            binding.languageChip.moreButton.setOnClickListener(new ProfileReviewsClickListener(this));
            jsonParser = new JsonParser();
            watchlistItems = new ArrayList<>();
            watchlistPagination = new PaginationDataModel();
            binding.countryChip.titleText.setText(userProfile.getUsername() + "'s watchlists");
            binding.countryChip.countText.setVisibility(View.GONE);
            // The watchlists row uses the vertical listRecycler, so the chip's horizontal
            // recyclerView is hidden.
            binding.countryChip.recyclerView.setVisibility(View.GONE);
            CustomLinearLayoutManager watchlistsLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.countryChip.listRecycler.setLayoutManager(watchlistsLayoutManager);
            binding.countryChip.listRecycler.removeItemDecoration(itemDecoration);
            binding.countryChip.listRecycler.setItemAnimator(null);
            WatchListAdapter listAdapter = watchlistAdapter = new WatchListAdapter(context);
            binding.countryChip.listRecycler.setAdapter(listAdapter);
            binding.countryChip.listRecycler.addItemDecoration(itemDecoration);
            binding.countryChip.listRecycler.setVisibility(View.VISIBLE);
            PaginationScrollListener watchlistsScrollListener = new PaginationScrollListener(binding.countryChip.listRecycler);
            watchlistScroll = watchlistsScrollListener;
            watchlistsScrollListener.loading = false;
            watchlistsScrollListener.listener = new WatchlistScrollListener(this, 3);
            // false sends the response in onWatchlistsPage to watchlistAdapter, which shows at
            // most three entries.
            loadWatchlists(watchlistPage, false);
            binding.countryChip.moreButton.setOnClickListener(new ProfileWatchlistClickListener(this));
        }
    }

    /**
     * Shows the server message for a status of either true or false; only a null response is
     * silent.
     */
    @Override
    public final void onGenericResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
        } else if (jsonResponse != null) {
            jsonResponse.get("message").asString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
        }
    }

    /**
     * Fetches what the viewer and targetUserId have in common; onFollowDataLoaded writes the
     * common-watchlists and common-titles counts. bindProfileHeader calls it only for a
     * non-official profile that is not the viewer's own.
     */
    public final void loadFollowData() {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        String userId = targetUserId;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.getFollowData(activity, apiService.getAccessToken(), userId, new FollowDataCallback(commentRequestTask));
        } else {
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Shows the message only when the status is true; a null response or a status of false shows
     * nothing.
     */
    @Override
    public final void onFailureMessage(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
        }
    }

    /**
     * Requests page clipPage of reels for targetUserId; the other literal arguments are the same
     * on every call. isOwnTab is passed to getReels and to FlaggedSubmitCallback. It ends any
     * loading state before the request, and offline it shows a snackbar on the activity directly
     * instead of going through the view.
     */
    public final void loadClips(boolean isOwnTab) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        int page = this.clipPage;
        String userId = targetUserId;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            commentRequestTask.viewRef.get().onFinish();
            ApiService apiService = commentRequestTask.api;
            apiService.getReels(apiService.getAccessToken(), null, null, page, isOwnTab, false, 1, userId, new FlaggedSubmitCallback(commentRequestTask, isOwnTab));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * A non-empty page is appended to clipItems, and the whole list goes to discoverAdapter, the
     * adapter of whichever clips list was built last. An empty page sets the loading flag to
     * false. For another user's row, it hides yearChip only if nothing was ever loaded: an empty
     * first page hides it, while an empty third page after earlier items leaves it visible. A null
     * or failed response changes nothing.
     */
    @Override
    public final void onClipsLoaded(JsonResponse jsonResponse, boolean isOwnTab) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            Type type = new ReelsListType().getType();
            clipPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", jsonParser, PaginationDataModel.class);
            ArrayList list = (ArrayList) ResponseParser.parse(jsonResponse, "data", "results", jsonParser, type);
            if (list.size() > 0) {
                this.clipItems.addAll(list);
                clipScroll.loading = true;
                discoverAdapter.setReels(this.clipItems);
            } else {
                if (!isOwnTab) {
                    ArrayList<DiscoverReelsModel> clipItems = this.clipItems;
                    if (clipItems != null && clipItems.size() == 0) {
                        binding.yearChip.rootLayout.setVisibility(View.GONE);
                    } else {
                        binding.yearChip.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
                clipScroll.loading = false;
            }
        }
    }

    /**
     * Requests reviews for targetUserId at the given page with the fixed "text" argument. isOwnTab
     * goes into UserReviewsCallback, and onReviewsLoaded takes the same flag to pick the adapter.
     */
    public final void loadReviews(int page, boolean isOwnTab) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        String userId = targetUserId;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.getUserReviews(activity, apiService.getAccessToken(), userId, "text", page, new UserReviewsCallback(commentRequestTask, isOwnTab));
        } else {
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Fetches the profile of targetUserId, which is null for the own profile, and hands
     * populateSections to RemoteSyncCallback. onFinish runs on both paths, so a spinner left by an
     * earlier action is cleared before the new fetch.
     */
    public final void loadProfile(boolean populateSections) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        String userId = targetUserId;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            commentRequestTask.viewRef.get().onFinish();
            ApiService apiService = commentRequestTask.api;
            apiService.getUserProfile(activity, apiService.getAccessToken(), userId, new RemoteSyncCallback(commentRequestTask, populateSections));
        } else {
            commentRequestTask.viewRef.get().onFinish();
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Formats the picked millisecond time as yyyy-MM-dd in the device's default time zone and
     * sends it as the new birthday. Locale.US keeps the digits ASCII whatever the device language.
     */
    @Override
    public final void onDateSelected(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        String date = dateFormat.format(new Date(time));
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.updateBirthday(activity, apiService.getAccessToken(), date, new BirthdayUpdateCallback(commentRequestTask));
        } else {
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Requests a page of liked titles for targetUserId with the fixed "total_likes" argument and a
     * null extra argument. Offline, the no-connection message is shown inside a try, so a view
     * that has gone away does not crash the call.
     */
    public final void loadLikedMovies(int page) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        String userId = targetUserId;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.getLikedTitles(activity, apiService.getAccessToken(), "total_likes", userId, page, null, new LikedTitlesCallback(commentRequestTask));
        } else {
            try {
                commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Handles the liked-titles page: it stores the pagination, clears likedItems on page 1,
     * appends the results, and gives the whole list to likedAdapter with a fresh
     * PaginationDataModel. A null, failed or empty response sets likedScroll.loading to false. An
     * empty first page still clears the list, because the clear comes before the size check.
     */
    @Override
    public final void onWatchlistsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse == null || !jsonResponse.get("status").asBoolean()) {
            likedScroll.loading = false;
            throw null;
        }
        new ArrayList<>();
        likedPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", jsonParser, PaginationDataModel.class);
        Type type = new LikedTitlesListType().getType();
        List list = ResponseParser.parse(jsonResponse, "data", "results", jsonParser, type);
        if (likedPage == 1) {
            likedItems.clear();
        }
        if (list.size() <= 0) {
            likedScroll.loading = false;
            throw null;
        }
        likedItems.addAll(list);
        likedAdapter.setItems(likedItems, new PaginationDataModel());
        likedScroll.loading = true;
    }

    /**
     * Writes the common-watchlist and common-title counts into the header as plain text. A failed
     * response leaves the previous values on screen.
     */
    @Override
    public final void onFollowDataLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            Type type = new FollowDataType().getType();
            UserProfileData.UserFollowData followData = (UserProfileData.UserFollowData) android.support.v4.media.c_2.d(jsonResponse,
                    "data", jsonParser, type);
            binding.reviewHolder.commonWatchlistsText.setText(android.support.v4.media.h_2.e("").append(followData.getCommon_watchlists()).toString());
            binding.reviewHolder.commonTitlesText.setText(android.support.v4.media.h_2.e("").append(followData.getCommon_titles_count()).toString());
        }
    }

    /**
     * Requests a page of targetUserId's watchlists through getPrivacyList, with isOwnTab handed to
     * VoteCallback so that onWatchlistsPage can fill the right adapter.
     */
    public final void loadWatchlists(int page, boolean isOwnTab) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        String userId = targetUserId;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.getPrivacyList(activity, apiService.getAccessToken(), page, userId, new VoteCallback(commentRequestTask, isOwnTab));
        } else {
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Follows the same path as sendBlockRequest, but posts the body, for example target_user with
     * is_reported true, through postVote with a ReportUserCallback.
     */
    public final void sendReportRequest(JSONObject jsonObject) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            commentRequestTask.viewRef.get().onLoadStart();
            ApiService apiService = commentRequestTask.api;
            apiService.postVote(activity, apiService.getAccessToken(), jsonObject, new ReportUserCallback(commentRequestTask));
        } else {
            try {
                commentRequestTask.viewRef.get().onFinish();
                commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * After a birthday update succeeds, it shows the message in a snackbar and rebinds the
     * birthday card from the returned data. That data is parsed with a new JsonParser rather than
     * the shared one.
     */
    @Override
    public final void onBirthdayLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            String message = jsonResponse.get("message").asString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            bindBirthday(new JsonParser().fromJson(jsonResponse.getObject("data").toString(), BirthdayDataModel.class));
        }
    }

    /**
     * Fills the header from userProfile, then decides which controls show in passes that can each
     * override the one before. The first pass sets official versus ordinary and own versus other;
     * the second sets privacy and block state; the third sets the follow-button state; then a
     * pending request; and last the official-account hide. populateProfileSections runs only if
     * populateSections is set, and only for the own profile, a public profile, or a private
     * profile with is_followed set.
     */
    public final void bindProfileHeader(boolean populateSections) {
        binding.reviewHolder.usernameText.setText(userProfile.getUsername());
        binding.reviewHolder.joinedText.setText(android.support.v4.media.h_2.e("").append(userProfile.getCreated_at()).toString());
        // A unique name counts as missing when it is null, the literal text "null" or blank. For
        // example, "  " falls back to "@" followed by the username.
        if (userProfile.getUnique_name() != null && !userProfile.getUnique_name().equals("null")
                && userProfile.getUnique_name().trim().length() != 0) {
            binding.reviewHolder.uniqueNameText.setText(String.format("@%s", userProfile.getUnique_name()));
        } else {
            binding.reviewHolder.uniqueNameText.setText(String.format("@%s", userProfile.getUsername()));
        }
        String imageUrl = userProfile.getProfile_image();
        // The same missing-value rule applies to the image URL. The request goes to two targets:
        // the custom GlideTarget only sets the image's click listener once loading ends, while the
        // second into call draws the picture with default_profile as placeholder and error image.
        if (imageUrl != null && !imageUrl.equals("null") && imageUrl.trim().length() != 0) {
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(
                    imageUrl)).error(R.drawable.default_profile)).placeholder(R.drawable.default_profile);
            requestBuilder.into(new GlideTarget<Drawable>() {
                @Override
                public final void onResourceReady(Object resource) {
                    Drawable drawable = (Drawable) resource;
                    View view = ProfileFragment.this.binding.reviewHolder.profileImage;
                    String url = imageUrl;
                    view.setOnClickListener(new ListItemClickListener(ProfileFragment.this, url, 2));
                }

                @Override
                public final void onLoadFailed() {
                    // After a failed load, the picture becomes tappable only when the api has no
                    // stored profile image.
                    if (ProfileFragment.this.presenter.api.getProfileImage() == null) {
                        ProfileFragment.this.binding.reviewHolder.profileImage.setOnClickListener(new ExploreClickDispatcher(ProfileFragment.this, 1));
                    }
                }
            });
            requestBuilder.into(binding.reviewHolder.profileImage);
        } else {
            // With no image URL and no stored profile image, tapping the default picture opens the
            // image picker, but only when the viewer's id equals the profile uuid, compared
            // ignoring case.
            if (presenter.api.getProfileImage() == null) {
                binding.reviewHolder.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (ProfileFragment.this.presenter.api.getCurrentUserId()
                                .equalsIgnoreCase(ProfileFragment.this.userProfile.getUuid())) {
                            ProfileFragment.openImagePicker(ProfileFragment.this);
                        }
                    }
                });
            }
            binding.reviewHolder.profileImage.setImageResource(R.drawable.default_profile);
        }
        // A bio that is null, the text "null" or blank is shown as "...".
        if (userProfile.getBio() != null && !userProfile.getBio().equals("null") && userProfile.getBio().trim().length() != 0) {
            binding.reviewHolder.bioText.setText(userProfile.getBio());
        } else {
            binding.reviewHolder.bioText.setText("...");
        }
        // Both counts go through AppUtils.formatCount before display.
        binding.reviewHolder.followingCountText.setText(AppUtils.formatCount(userProfile.getFollowing()));
        binding.reviewHolder.followersCountText.setText(AppUtils.formatCount(userProfile.getFollowers()));
        // The official and other-user logic sits in a try, so an exception here is printed and the
        // method continues with the block and follow checks below.
        try {
            // The official account is the one whose uuid equals the FRENZ config property. Its
            // owner sees officialLayout; every other viewer has the follower rows, cinematch and
            // action buttons hidden.
            if (userProfile.getUuid().equals(AppUtils.readConfigProperty("FRENZ", context))) {
                isOfficialAccount = true;
                if (presenter.api.getCurrentUserId().equals(userProfile.getUuid())) {
                    binding.reviewHolder.officialLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.reviewHolder.officialLayout.setVisibility(View.GONE);
                    binding.reviewHolder.otherUserLayout.setVisibility(View.GONE);
                    binding.reviewHolder.followersLayout.setVisibility(View.GONE);
                    binding.reviewHolder.followingLayout.setVisibility(View.GONE);
                    binding.reviewHolder.cinematchLayout.setVisibility(View.GONE);
                    binding.reviewHolder.primaryActionButton.setVisibility(View.GONE);
                    binding.reviewHolder.secondaryActionButton.setVisibility(View.GONE);
                }
            } else {
                isOfficialAccount = false;
                binding.reviewHolder.officialLayout.setVisibility(View.GONE);
                binding.reviewHolder.followersLayout.setVisibility(View.VISIBLE);
                binding.reviewHolder.followingLayout.setVisibility(View.VISIBLE);
                // Own, non-official profile: the points card with the formatted frenzi_points
                // replaces the cinematch row.
                if (presenter.api.getCurrentUserId().equals(userProfile.getUuid())) {
                    binding.reviewHolder.cinematchLayout.setVisibility(View.GONE);
                    binding.reviewHolder.pointsLayout.setVisibility(View.VISIBLE);
                    binding.reviewHolder.pointsCard.setVisibility(View.VISIBLE);
                    binding.reviewHolder.pointsText.setText("" + AppUtils.formatCount(userProfile.getFrenzi_points()));
                } else {
                    binding.reviewHolder.pointsLayout.setVisibility(View.GONE);
                    binding.reviewHolder.pointsCard.setVisibility(View.GONE);
                    binding.reviewHolder.otherUserLayout.setVisibility(View.VISIBLE);
                    binding.reviewHolder.primaryActionButton.setVisibility(View.VISIBLE);
                    binding.reviewHolder.secondaryActionButton.setVisibility(View.VISIBLE);
                    // Cinematch is shown as a percentage only when it is above zero, so 72 shows
                    // "72%". Zero or below hides the row.
                    if (userProfile.getCinematch() > 0) {
                        binding.reviewHolder.cinematchText.setText(userProfile.getCinematch() + "%");
                        binding.reviewHolder.cinematchLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.reviewHolder.cinematchLayout.setVisibility(View.GONE);
                    }
                    // The shared counts are fetched only for a non-official profile that belongs
                    // to someone else.
                    loadFollowData();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The privacy and follow logic below applies only when viewing someone else; for the own
        // profile, only the sections are populated, and only if asked.
        if (!presenter.api.getCurrentUserId().equals(userProfile.getUuid())) {
            // Not blocked: a public profile hides infoLayout and makes the follower rows tappable.
            // A private profile hides chat and stays locked, unless is_followed is set, in which
            // case its details are shown as for a public one.
            if (!userProfile.isIs_blocked()) {
                if (userProfile.isIs_public()) {
                    binding.infoLayout.setVisibility(View.GONE);
                    if (isOfficialAccount) {
                        binding.reviewHolder.chatButton.setVisibility(View.GONE);
                        binding.reviewHolder.secondaryActionButton.setVisibility(View.GONE);
                        binding.reviewHolder.primaryActionButton.setVisibility(View.GONE);
                        binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
                    }
                    binding.reviewHolder.followersLayout.setClickable(true);
                    binding.reviewHolder.followingLayout.setClickable(true);
                    if (populateSections) {
                        populateProfileSections(userProfile);
                    }
                } else {
                    binding.reviewHolder.chatButton.setVisibility(View.GONE);
                    if (userProfile.isIs_followed()) {
                        binding.reviewHolder.followersLayout.setClickable(true);
                        binding.reviewHolder.followingLayout.setClickable(true);
                        binding.infoLayout.setVisibility(View.GONE);
                        binding.detailsLayout.setVisibility(View.VISIBLE);
                        if (populateSections) {
                            populateProfileSections(userProfile);
                        }
                    } else {
                        binding.reviewHolder.followersLayout.setClickable(false);
                        binding.reviewHolder.followingLayout.setClickable(false);
                        binding.detailsLayout.setVisibility(View.GONE);
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        userProfile.isIs_following();
                        if (isOfficialAccount) {
                            binding.reviewHolder.chatButton.setVisibility(View.GONE);
                            binding.reviewHolder.secondaryActionButton.setVisibility(View.GONE);
                            binding.reviewHolder.primaryActionButton.setVisibility(View.GONE);
                            binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (userProfile.isIs_public()) {
                binding.infoLayout.setVisibility(View.GONE);
                binding.reviewHolder.followersLayout.setClickable(true);
                binding.reviewHolder.followingLayout.setClickable(true);
                if (populateSections) {
                    populateProfileSections(userProfile);
                }
            } else {
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.followersLayout.setClickable(false);
                binding.reviewHolder.followingLayout.setClickable(false);
                binding.detailsLayout.setVisibility(View.GONE);
                binding.genreLayout.setVisibility(View.GONE);
                binding.infoLayout.setVisibility(View.VISIBLE);
            }
            // The follow button is decided in this order. Both is_followed and is_following give
            // "following", with chat and the mutual button shown. Only is_following gives "follow
            // back", and only is_followed gives "following" without chat. Neither, with is_blocked
            // set, gives "blocked" with every action hidden; otherwise the button reads "follow"
            // with its two colours swapped. Locale.ROOT keeps the lower-casing independent of the
            // device language.
            if (userProfile.isIs_followed() && userProfile.isIs_following()) {
                binding.reviewHolder.followButton.setText(context.getResources().getString(R.string.following)
                        .toLowerCase(Locale.ROOT));
                binding.reviewHolder.chatButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.VISIBLE);
                AppCompatButton followButton = binding.reviewHolder.followButton;
                androidx.fragment.app.a_2.d(context, R.color.white, followButton);
                AppCompatButton tintedButton = binding.reviewHolder.followButton;
                ButtonTintHelper.setTint(context, R.color.selected_color_new, tintedButton);
            } else if (!userProfile.isIs_followed() && userProfile.isIs_following()) {
                binding.reviewHolder.followButton.setText(context.getResources().getString(R.string.follow_back)
                        .toLowerCase(Locale.ROOT));
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
                AppCompatButton followButton = binding.reviewHolder.followButton;
                androidx.fragment.app.a_2.d(context, R.color.white, followButton);
                AppCompatButton tintedButton = binding.reviewHolder.followButton;
                ButtonTintHelper.setTint(context, R.color.selected_color_new, tintedButton);
            } else if (userProfile.isIs_followed() && !userProfile.isIs_following()) {
                binding.reviewHolder.followButton.setText(context.getResources().getString(R.string.following)
                        .toLowerCase(Locale.ROOT));
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
                AppCompatButton followButton = binding.reviewHolder.followButton;
                androidx.fragment.app.a_2.d(context, R.color.white, followButton);
                AppCompatButton tintedButton = binding.reviewHolder.followButton;
                ButtonTintHelper.setTint(context, R.color.selected_color_new, tintedButton);
            } else if (userProfile.isIs_blocked()) {
                binding.reviewHolder.followButton.setText("blocked");
                AppCompatButton followButton = binding.reviewHolder.followButton;
                androidx.fragment.app.a_2.d(context, R.color.white, followButton);
                AppCompatButton tintedButton = binding.reviewHolder.followButton;
                ButtonTintHelper.setTint(context, R.color.selected_color_new, tintedButton);
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.GONE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.GONE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
            } else {
                binding.reviewHolder.followButton.setText(context.getResources().getString(R.string.follow).toLowerCase(Locale.ROOT));
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
                AppCompatButton followButton = binding.reviewHolder.followButton;
                androidx.fragment.app.a_2.d(context, R.color.selected_color_new, followButton);
                AppCompatButton tintedButton = binding.reviewHolder.followButton;
                ButtonTintHelper.setTint(context, R.color.white, tintedButton);
            }
            // A pending request overrides whichever label was chosen above, setting "requested" on
            // both the header button and the private-profile playButton, whatever the follow flags
            // were.
            if (userProfile.isIs_requested()) {
                TextView followText = binding.reviewHolder.followButton;
                String requested = context.getResources().getString(R.string.requested);
                Locale locale = Locale.ROOT;
                followText.setText(requested.toLowerCase(locale));
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
                binding.playButton.setText(context.getResources().getString(R.string.requested).toLowerCase(locale));
                AppCompatButton privateButton = binding.playButton;
                androidx.fragment.app.a_2.d(context, R.color.white, privateButton);
                AppCompatButton tintedPrivateButton = binding.playButton;
                ButtonTintHelper.setTint(context, R.color.selected_color_new, tintedPrivateButton);
                AppCompatButton followButton = binding.reviewHolder.followButton;
                androidx.fragment.app.a_2.d(context, R.color.white, followButton);
                AppCompatButton tintedButton = binding.reviewHolder.followButton;
                ButtonTintHelper.setTint(context, R.color.selected_color_new, tintedButton);
            }
            // Runs last, so an official account never shows chat or the action buttons to another
            // viewer, whatever the branches above set.
            if (isOfficialAccount) {
                binding.reviewHolder.chatButton.setVisibility(View.GONE);
                binding.reviewHolder.secondaryActionButton.setVisibility(View.GONE);
                binding.reviewHolder.primaryActionButton.setVisibility(View.GONE);
                binding.reviewHolder.mutualActionButton.setVisibility(View.GONE);
            }
        } else if (populateSections) {
            populateProfileSections(userProfile);
        }
    }

    /**
     * Uses one of three layouts. With several matching people, it shows a horizontal list of them
     * and a greeting whose count is the number of extra people, so three people give "+2 more
     * stars". With exactly one, it shows a card with that person's poster, the date of birth, and
     * a click listener built from the person id and name. With none, it puts only the date into
     * dobText and shows reviewCard. getPerson_data must not be null.
     */
    public final void bindBirthday(BirthdayDataModel birthdayDataModel) {
        if (birthdayDataModel.getPerson_data().size() != 0) {
            DirectorsDataModel director = birthdayDataModel.getPerson_data().get(0);
            String poster = director.getPoster();
            String name = director.getName();
            String person = director.getPerson();
            if (birthdayDataModel.getPerson_data().size() > 1) {
                binding.tagLayout.setVisibility(View.GONE);
                binding.titleLayout.setVisibility(View.GONE);
                binding.titleText.setText(android.support.v4.media.h_2.e("Hey, ").append(presenter.api.getUserName())
                        .append("!\nYou share your birthday with ").append(name).append(" +")
                        .append(birthdayDataModel.getPerson_data().size() - 1).append(" more stars").toString());
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                binding.castRecycler.removeItemDecoration(itemDecoration);
                // A new DirectorsAdapter is created each time. onFanToggled reads
                // directorsAdapter.directors, so fan toggles only work after this branch has run.
                directorsAdapter = new DirectorsAdapter(context, this, true);
                binding.castRecycler.setLayoutManager(layoutManager);
                binding.castRecycler.setItemAnimator(null);
                binding.castRecycler.addItemDecoration(itemDecoration);
                binding.castRecycler.setAdapter(directorsAdapter);
                directorsAdapter.setDirectors(birthdayDataModel.getPerson_data());
                binding.castRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.tagLayout.setVisibility(View.VISIBLE);
                binding.actorAvatar.setImageResource(R.drawable.birthday_placeholder);
                binding.yearText.setText(birthdayDataModel.getDob());
                binding.galleryCard.setVisibility(View.VISIBLE);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(
                        poster)).error(R.drawable.ic_user_placeholder))
                        .placeholder(R.drawable.ic_user_placeholder)).into(binding.directorAvatar);
                binding.titleText.setText("Congratulations!\nYou share your birthday with " + name);
                binding.runtimeText.setText("explore titles");
                binding.titleLayout.setOnClickListener(new ProfileActorClickListener(this, person, name));
            }
        } else {
            binding.tagLayout.setVisibility(View.GONE);
            binding.dobText.setText(birthdayDataModel.getDob());
            binding.reviewCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the server message on success; a null or failed response is silent.
     */
    @Override
    public final void onStatusOnly(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
        }
    }

    /**
     * Acts only when update is set and the status is true. A message equal to "removed", ignoring
     * case, marks the person as not a fan; any other message marks them as a fan. It then logs the
     * new state and redraws that row. Errors such as a stale position or a null directorsAdapter
     * are printed and skipped.
     */
    @Override
    public final void onFanToggled(JsonResponse jsonResponse, int position, boolean update) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean() && update) {
            try {
                directorsAdapter.directors.get(position).setIs_fan(!jsonResponse.get("message").asString().equalsIgnoreCase("removed"));
                Properties properties = new Properties();
                properties.addAttribute("i_am_fan", directorsAdapter.directors.get(position).isIs_fan());
                properties.addAttribute("name", directorsAdapter.directors.get(position).getName());
                AnalyticsTracker.getInstance(context).trackEvent("FR3_Cinescore", properties);
                directorsAdapter.notifyItemChanged(position);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Replaces userProfile with the parsed data. watchImage is shown, and the header bound, only
     * when parsing produced a profile. Any exception is printed and swallowed, so a failure
     * partway through the header leaves whatever had already been set.
     */
    @Override
    public final void onProfileLoaded(JsonResponse jsonResponse, boolean populateSections) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            try {
                Type type = new UserProfileTypeToken().getType();
                if ((userProfile = (UserProfileData) jsonParser.fromJson(jsonResponse.get("data").asObject().toString(), type)) != null) {
                    binding.watchImage.setVisibility(View.VISIBLE);
                    bindProfileHeader(populateSections);
                } else {
                    binding.watchImage.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Shows the server message and logs the whole response under the tag onSuccessProfileUpdate;
     * the profile is not fetched again here.
     */
    @Override
    public final void onProfileUpdated(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, jsonResponse.get("message").asString());
            Log.e("onSuccessProfileUpdate", jsonResponse.toString());
        }
    }

    /**
     * dob_data.isDob_available decides: true binds the birthday card from dob_data, and false
     * shows yearLayout, the same choice populateProfileSections makes when the profile itself has
     * no date of birth.
     */
    @Override
    public final void onDobDataLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            ActivityDataModel activityData = (ActivityDataModel) android.support.v4.media.b_2.b(jsonResponse, "data", jsonParser,
                    ActivityDataModel.class);
            if (activityData.getDob_data().isDob_available()) {
                bindBirthday(activityData.getDob_data());
            } else {
                binding.yearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Codes 101, 400 and 404 show the message passed in, and 500 shows the fixed text "something
     * went wrong". Any other code shows nothing.
     */
    @Override
    public final void onError(int code, String message) {
        if (code != 101) {
            if (code != 400) {
                if (code != 404) {
                    if (code == 500) {
                        SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                    }
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, message);
                }
            } else {
                SnackbarHelper.showSnackbar((Activity) context, message);
            }
        } else {
            SnackbarHelper.showSnackbar((Activity) context, message);
        }
    }

    /**
     * Toggles fan status for the person at position in the directors list. It shows loading and
     * sends toggleFan with position handed to RateCallback. Offline, it ends loading and shows the
     * no-connection text instead.
     */
    @Override
    public final void onItemAction(String personId, int position) {
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            commentRequestTask.viewRef.get().onLoadStart();
            ApiService apiService = commentRequestTask.api;
            apiService.toggleFan(activity, apiService.getAccessToken(), personId, new RateCallback(commentRequestTask, position));
        } else {
            commentRequestTask.viewRef.get().onFinish();
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Fills the castHelper share card with the review, then loads the poster as a bitmap into
     * ReviewCardImageCallback, together with the card frame and binding, and into posterImage. The
     * rating row shows only when ReviewShareHelper holds a non-empty rating. That text is parsed
     * as a float and cut to an int, so "4.5" becomes 4. An analytics event with the title, review
     * type and author closes the method.
     */
    @Override
    public final void onReviewAction(int position, int type, ReviewDataModel reviewDataModel) {
        ReviewShareHelper reviewShareHelper = new ReviewShareHelper(context, presenter.api.getCurrentUserId(), reviewDataModel.getUser_rating());
        MovieDetailBinding2 profileBinding = binding;
        FrameLayout layout = reviewFrame;
        String rating = reviewShareHelper.rating;
        if (rating != null && !rating.isEmpty()) {
            CustomTextView ratingText = profileBinding.castHelper.ratingText;
            android.support.v4.media.session.d_2.g(android.support.v4.media.h_2.e(""), (int) Float.parseFloat(reviewShareHelper.rating), ratingText);
            profileBinding.castHelper.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            profileBinding.castHelper.ratingLayout.setVisibility(View.GONE);
        }
        // A case-insensitive id match decides between the viewer's own review, which gets
        // first-person label and caption, and someone else's.
        if (reviewDataModel.getUser_id().equalsIgnoreCase(reviewShareHelper.userId)) {
            profileBinding.castHelper.ratingLabel.setText("my rating");
            profileBinding.castHelper.shareText.setText(reviewShareHelper.shareText);
            profileBinding.castHelper.captionText.setText("Check out my review on Reelmate");
        } else {
            profileBinding.castHelper.ratingLabel.setText("rating");
            profileBinding.castHelper.captionText.setText(reviewShareHelper.shareText);
        }
        if (reviewDataModel.getTitle() != null) {
            profileBinding.castHelper.titleText.setText(android.support.v4.media.h_2.e("Review: \n").append(reviewDataModel.getTitle()).toString());
        }
        if (reviewDataModel.getUnique_name() != null) {
            profileBinding.castHelper.uniqueNameText.setText(reviewDataModel.getUnique_name());
        }
        profileBinding.castHelper.commentText.setText(reviewDataModel.getComment());
        profileBinding.castHelper.commentText.setText(reviewDataModel.getComment());
        String posterPath = reviewDataModel.getPoster_path();
        // A poster path that is null or does not start with "https" is combined with a fixed image
        // base address; a full https address is used as it is.
        String posterUrl = posterPath == null || !posterPath.startsWith("https")
                ? androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterPath) : posterPath;
        RequestBuilder requestBuilder = Glide.with(reviewShareHelper.context).asBitmap();
        requestBuilder = requestBuilder.load(posterUrl);
        RequestBuilder posterRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.centerCrop())
                .placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);
        posterRequest.into(new ReviewCardImageCallback(reviewShareHelper, profileBinding, layout, reviewDataModel));
        posterRequest.into(profileBinding.castHelper.posterImage);
        Properties properties = new Properties();
        properties.addAttribute("name", reviewDataModel.getMedia_title());
        properties.addAttribute("review_type", reviewDataModel.getComment_type());
        properties.addAttribute("posted_by", reviewDataModel.getUser_name());
        properties.addAttribute("username", reviewDataModel.getUser_name());
        properties.addAttribute("ref_page", "profile");
        properties.addAttribute("share_outside", Boolean.TRUE);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_View_Review", properties);
    }

    /**
     * A post type containing "collection" opens the sharelist sheet with the access token. Any
     * other type starts UploadRecordActivity with that type as the "post_type" extra.
     */
    @Override
    public final void onResultReceived(String postType) {
        if (postType.contains("collection")) {
            new WatchlistSheetPresenter(context, (WatchlistSheetPresenter.SelectionListener) null).showSharelistSheet(presenter.api.getAccessToken());
        } else {
            startActivity(new Intent(context, UploadRecordActivity.class).putExtra("post_type", postType));
        }
    }

    /**
     * Switches the own profile's runtimeChip list between tabs by substring match, tested in this
     * order: profile info, watchlist, order, review, clips. Each list tab replaces its item list,
     * page counter, pagination, adapter and scroll listener before loading page 1, so switching
     * tabs always starts fresh. For example, "reviews" contains "review" and lands on the review
     * branch, while "order history" navigates away and leaves the list alone.
     */
    @Override
    public final void onTagSelected(String tag) {
        // The analytics event sits in its own try, so a missing userProfile cannot block the tab
        // switch below.
        try {
            Properties properties = new Properties();
            properties.addAttribute("user_name", userProfile.getUsername());
            properties.addAttribute("unique_name", userProfile.getUnique_name());
            properties.addAttribute("tag_selected", tag);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_My_Profile", properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (tag.contains("profile info")) {
            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.tabHeaderLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.profileInfoLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.createClipButton.setVisibility(View.GONE);
            binding.runtimeChip.rootLayout.setVisibility(View.GONE);
        } else if (tag.contains("watchlist")) {
            binding.summaryLayout.setVisibility(View.GONE);
            binding.runtimeChip.rootLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.tabHeaderLayout.setVisibility(View.GONE);
            binding.reviewHolder.createClipButton.setVisibility(View.GONE);
            watchlistPage = 1;
            ArrayList watchlistItems = this.watchlistItems;
            if (watchlistItems != null) {
                watchlistItems.clear();
            }
            jsonParser = new JsonParser();
            this.watchlistItems = new ArrayList<>();
            binding.runtimeChip.titleText.setText("watchlist's");
            watchlistPagination = new PaginationDataModel();
            binding.runtimeChip.titleText.setVisibility(View.GONE);
            binding.runtimeChip.countText.setVisibility(View.GONE);
            binding.runtimeChip.recyclerView.setVisibility(View.GONE);
            binding.runtimeChip.moreButton.setVisibility(View.GONE);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.runtimeChip.listRecycler.setLayoutManager(layoutManager);
            binding.runtimeChip.listRecycler.removeItemDecoration(itemDecoration);
            binding.runtimeChip.listRecycler.setItemAnimator(null);
            // Every tab reuses the same runtimeChip list, so each switch must clear the fling
            // listener left by the previous tab's snap helper before attaching a new one.
            binding.runtimeChip.listRecycler.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(binding.runtimeChip.listRecycler);
            WatchListAdapter adapter = watchlistAdapter2 = new WatchListAdapter(context);
            binding.runtimeChip.listRecycler.setAdapter(adapter);
            binding.runtimeChip.listRecycler.addItemDecoration(itemDecoration);
            binding.runtimeChip.listRecycler.setVisibility(View.VISIBLE);
            PaginationScrollListener scrollListener = new PaginationScrollListener(binding.runtimeChip.listRecycler);
            watchlistScroll = scrollListener;
            scrollListener.loading = false;
            scrollListener.listener = new NavDestinationListener(this, 3);
            // true sends the page in onWatchlistsPage to watchlistAdapter2, which receives every
            // item rather than the first three.
            loadWatchlists(watchlistPage, true);
        } else if (tag.contains("order")) {
            NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_order_history, null, null);
        } else if (tag.contains("review")) {
            binding.summaryLayout.setVisibility(View.GONE);
            binding.runtimeChip.rootLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.tabHeaderLayout.setVisibility(View.GONE);
            binding.reviewHolder.createClipButton.setVisibility(View.GONE);
            reviewPage = 1;
            ArrayList reviewItems = this.reviewItems;
            if (reviewItems != null) {
                reviewItems.clear();
            }
            jsonParser = new JsonParser();
            this.reviewItems = new ArrayList<>();
            binding.runtimeChip.titleText.setText("reviews's");
            reviewPagination = new PaginationDataModel();
            binding.runtimeChip.titleText.setVisibility(View.GONE);
            binding.runtimeChip.countText.setVisibility(View.GONE);
            binding.runtimeChip.moreButton.setVisibility(View.GONE);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.runtimeChip.listRecycler.removeItemDecoration(itemDecoration);
            binding.runtimeChip.listRecycler.setLayoutManager(layoutManager);
            binding.runtimeChip.listRecycler.setItemAnimator(null);
            binding.runtimeChip.listRecycler.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(binding.runtimeChip.listRecycler);
            ReviewListAdapter adapter = userReviewAdapter = new ReviewListAdapter(context, presenter, this);
            binding.runtimeChip.listRecycler.setAdapter(adapter);
            binding.runtimeChip.listRecycler.addItemDecoration(itemDecoration);
            binding.runtimeChip.listRecycler.setVisibility(View.VISIBLE);
            PaginationScrollListener scrollListener = new PaginationScrollListener(binding.runtimeChip.listRecycler);
            reviewScroll = scrollListener;
            scrollListener.loading = false;
            scrollListener.listener = new PaginationCallback(this, 4);
            // true makes onReviewsLoaded fill userReviewAdapter, the one built for this tab.
            loadReviews(reviewPage, true);
        } else if (tag.contains("clips")) {
            binding.summaryLayout.setVisibility(View.GONE);
            binding.runtimeChip.rootLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.tabHeaderLayout.setVisibility(View.VISIBLE);
            binding.reviewHolder.profileInfoLayout.setVisibility(View.GONE);
            binding.reviewHolder.createClipButton.setVisibility(View.VISIBLE);
            binding.reviewHolder.createClipButton.setOnClickListener(this);
            clipPage = 1;
            ArrayList<DiscoverReelsModel> clipItems = this.clipItems;
            if (clipItems != null) {
                clipItems.clear();
            }
            try {
                jsonParser = new JsonParser();
                this.clipItems = new ArrayList<>();
                clipPagination = new PaginationDataModel();
                binding.runtimeChip.titleText.setVisibility(View.GONE);
                binding.runtimeChip.countText.setVisibility(View.GONE);
                binding.runtimeChip.moreButton.setVisibility(View.GONE);
                // The clips tab uses a three-column grid with the default item animator, unlike
                // the vertical lists with no animator used by the other tabs.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                binding.runtimeChip.listRecycler.removeItemDecoration(itemDecoration);
                binding.runtimeChip.listRecycler.setLayoutManager(layoutManager);
                binding.runtimeChip.listRecycler.setItemAnimator(new DefaultItemAnimator());
                binding.runtimeChip.listRecycler.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(binding.runtimeChip.listRecycler);
                DiscoverReelsAdapter adapter = discoverAdapter = new DiscoverReelsAdapter(context, this, presenter.api.getCurrentUserId(), presenter);
                binding.runtimeChip.listRecycler.setAdapter(adapter);
                binding.runtimeChip.listRecycler.addItemDecoration(itemDecoration);
                binding.runtimeChip.listRecycler.setVisibility(View.VISIBLE);
                clipPage = 1;
                PaginationScrollListener scrollListener = new PaginationScrollListener(binding.runtimeChip.listRecycler);
                clipScroll = scrollListener;
                scrollListener.loading = false;
                scrollListener.listener = new CallbackHandler(this, 2);
                // true keeps onClipsLoaded from touching yearChip, which belongs to the other-user
                // layout.
                loadClips(true);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Reparses the response with org.json to read status, pagination and results through opt
     * calls. A false status or an empty result sets the loading flag to false, and it hides
     * countryChip only if no watchlist has been loaded yet. On success, page 1 replaces the list.
     * Another user's row shows at most three entries, so five items give 3 and two give 2, while
     * the own tab passes the full size.
     */
    @Override
    public final void onWatchlistsPage(JsonResponse jsonResponse, boolean isOwnTab) {
        if (jsonResponse != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonResponse.toString());
                if (!jsonObject.optBoolean("status")) {
                    watchlistScroll.loading = false;
                    ArrayList watchlistItems = this.watchlistItems;
                    if (watchlistItems != null && watchlistItems.size() == 0) {
                        binding.countryChip.rootLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                watchlistPagination = new PaginationDataModel();
                if ((watchlistPagination = jsonParser.fromJson(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(),
                        PaginationDataModel.class)).getTotal_entries() > 0) {
                    context.getResources().getString(R.string.watchlists);
                } else {
                    context.getResources().getString(R.string.watchlist);
                }
                Type type = new WatchlistListType().getType();
                List list = (List) jsonParser.fromJson(jsonObject.optJSONObject("data").optJSONArray("results").toString(), type);
                if (list.size() <= 0) {
                    watchlistScroll.loading = false;
                    ArrayList watchlistItems = this.watchlistItems;
                    if (watchlistItems != null && watchlistItems.size() == 0) {
                        binding.countryChip.rootLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                // Only the first page replaces the list; later pages append to what is there.
                if (watchlistPage == 1) {
                    this.watchlistItems.clear();
                }
                try {
                    this.watchlistItems.addAll(list);
                    int size = this.watchlistItems.size();
                    int visibleCount = 3;
                    if (size <= 3) {
                        visibleCount = this.watchlistItems.size();
                    }
                    if (!isOwnTab) {
                        watchlistAdapter.setData(this.watchlistItems, visibleCount);
                    } else {
                        WatchListAdapter adapter = this.watchlistAdapter2;
                        ArrayList watchlistItems = this.watchlistItems;
                        adapter.setData(watchlistItems, watchlistItems.size());
                    }
                    watchlistScroll.loading = true;
                    binding.countryChip.rootLayout.setVisibility(View.VISIBLE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    /**
     * On success it shows the message and refetches the profile with populateSections false, so
     * only the header is bound again.
     */
    @Override
    public final void onUpdateResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            SnackbarHelper.showSnackbar((Activity) context, jsonResponse.get("message").asString());
            loadProfile(false);
        }
    }

    /**
     * requestCode is not checked: any OK result is treated as a picked image. The returned Uri is
     * shown in profileImage at once. The file at that Uri's path is then decoded, recompressed as
     * JPEG at quality 100, and Base64-encoded with flag 0, which is Base64.DEFAULT and wraps
     * lines. The result is uploaded as profile_image after a JPEG data-URI prefix. A decode
     * failure is caught and leaves the encoded text null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            Uri data = intent.getData();
            binding.reviewHolder.profileImage.setImageURI(data);
            String path = intent.getData().getPath();
            String encoded;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                encoded = Base64.encodeToString(stream.toByteArray(), 0);
            } catch (Exception exception) {
                exception.printStackTrace();
                encoded = null;
            }
            profileImageBase64 = encoded;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("profile_image", "data:image/jpeg;base64," + profileImageBase64);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            CommentRequestTask commentRequestTask = presenter;
            Activity activity = (Activity) context;
            Objects.requireNonNull(commentRequestTask);
            if (NetworkUtils.isNetworkAvailable(activity)) {
                commentRequestTask.viewRef.get().onFinish();
                ApiService apiService = commentRequestTask.api;
                apiService.updateProfile(activity, apiService.getAccessToken(), jsonObject, new LogoutCallback(commentRequestTask));
            } else {
                commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Keeps the context it is attached to; onViewReady may later replace it with the activity or
     * the view's context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A single dispatcher for every view that registered this fragment, switching on view id. Most
     * cases log an analytics event in a swallowed try, then navigate or send a request. The
     * NavOptions built at the top are used only by the watchlist and points cases; the other
     * navigations build their own identical options.
     */
    @Override
    public final void onClick(View view) {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                .build();
        switch (view.getId()) {
            case R.id.back:
                {
                    NavigationHelper.findNavController(view).popBackStack();
                    break;
                }
            // The analytics event is logged before the birthday picker opens. The picked date
            // comes back through onDateSelected.
            case R.id.btn_add_birthday:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("user_name", userProfile.getUsername());
                    properties.addAttribute("unique_name", userProfile.getUnique_name());
                    properties.addAttribute("birthday_clicked", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_My_Profile", properties);
                } catch (Exception exception) {}
                new BirthdatePickerDialog(context, this).show();
                break;
            // Toggles the block: is_blocked is the opposite of the current flag, so an already
            // blocked profile sends false to unblock.
            case R.id.btn_block:
                {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("target_user", targetUserId);
                        jsonObject.put("is_blocked", !userProfile.isIs_blocked());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    sendBlockRequest(jsonObject);
                    try {
                        Context context = this.context;
                        Properties properties = new Properties();
                        properties.addAttribute("block_click", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
                    } catch (Exception exception) {}
                    break;
                }
            case R.id.btn_chat:
                openChat();
                try {
                    Context context = this.context;
                    Properties properties = new Properties();
                    properties.addAttribute("chat_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
                } catch (Exception exception) {}
                break;
            case R.id.btn_create_clip:
                new WatchlistSheetPresenter(context, new ToolbarClickListener(this, 8)).showClipTypeSheet();
                break;
            // The action depends on the button's visible label, as set by bindProfileHeader. Any
            // label containing "blocked" toggles the block instead of following, and every other
            // label goes to sendFollowRequest.
            case R.id.btn_follow:
            case R.id.btn_follow_other:
                {
                    String label = binding.reviewHolder.followButton.getText().toString();
                    if (!label.contains("blocked")) {
                        sendFollowRequest(label);
                        break;
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("target_user", targetUserId);
                        jsonObject.put("is_blocked", !userProfile.isIs_blocked());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    sendBlockRequest(jsonObject);
                    break;
                }
            // The same rule as the header button, but the label comes from playButton, the button
            // shown on a locked private profile.
            case R.id.btn_follow_private:
                {
                    String label = binding.playButton.getText().toString();
                    if (!label.contains("blocked")) {
                        sendFollowRequest(label);
                        break;
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("target_user", targetUserId);
                        jsonObject.put("is_blocked", !userProfile.isIs_blocked());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    sendBlockRequest(jsonObject);
                    break;
                }
            case R.id.btn_more:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("user_name", userProfile.getUsername());
                    properties.addAttribute("unique_name", userProfile.getUnique_name());
                    properties.addAttribute("explore_more_poll", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_My_Profile", properties);
                } catch (Exception exception) {}
                openMoreScreen(view, "poll");
                break;
            case R.id.btn_more_quiz:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("user_name", userProfile.getUsername());
                    properties.addAttribute("unique_name", userProfile.getUnique_name());
                    properties.addAttribute("explore_more_quiz", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_My_Profile", properties);
                } catch (Exception exception) {}
                openMoreScreen(view, "quiz");
                break;
            case R.id.btn_more_ratings:
                openMoreScreen(view, "ratings");
                break;
            case R.id.btn_more_trailer_watched:
                openMoreScreen(view, "trailer_watched");
                break;
            case R.id.btn_more_watchlist:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", targetUserId);
                    NavigationHelper.findNavController(view).navigate(R.id.nav_sharelist, bundle, navOptions);
                    break;
                }
            case R.id.btn_report:
                {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("target_user", targetUserId);
                        jsonObject.put("is_reported", true);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    sendReportRequest(jsonObject);
                    try {
                        Context context = this.context;
                        Properties properties = new Properties();
                        properties.addAttribute("report_click", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
                    } catch (Exception exception) {}
                    break;
                }
            // Shares an invite. With no targetUserId, the link is a signup link carrying the
            // viewer's id as referral; otherwise it links to the viewed profile. When the invite
            // banner is loaded, it is attached as a stream.
            case R.id.btn_share:
                {
                    try {
                        Context context = this.context;
                        Properties properties = new Properties();
                        properties.addAttribute("share_click", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
                    } catch (Exception exception) {}
                    String link = targetUserId == null
                            ? android.support.v4.media.h_2.e("https://reelmate.example/signup?ref=")
                            .append(presenter.api.getCurrentUserId()).toString()
                            : android.support.v4.media.h_2.e("https://reelmate.example/profile/").append(targetUserId).toString();
                    Bitmap bitmap = inviteBitmap;
                    Uri uri;
                    if (bitmap != null) {
                        uri = new BitmapUriProvider(context).getUri(bitmap);
                    } else {
                        uri = null;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    if (uri != null) {
                        intent.putExtra("android.intent.extra.STREAM", uri);
                    }
                    if (uri != null) {
                        Context context = this.context;
                        String type;
                        if ("content".equals(uri.getScheme())) {
                            type = context.getContentResolver().getType(uri);
                        } else {
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            type = MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase());
                        }
                        intent.setType(type);
                    } else {
                        intent.setType("text/*");
                    }
                    intent.putExtra("android.intent.extra.TEXT",
                            "Reelmate Helps me find what to watch in seconds. Join me on Reelmate and lets share what to stream \n\n"
                            + link);
                    startActivity(Intent.createChooser(intent, null));
                    break;
                }
            case R.id.chat:
                {
                    NavOptions chatNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                            .build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, chatNavOptions);
                    break;
                }
            case R.id.cv_points:
                NavigationHelper.findNavController(view).navigate(R.id.nav_point_summary, null, navOptions);
                break;
            // In the options sheet, the chat row shows only when both follow flags are set. The
            // mute and block rows read "Unmute" or "Unblock" when the profile is already muted or
            // blocked. Each row's listener receives this fragment and the dialog, so it can close
            // the sheet.
            case R.id.ll_dots:
                {
                    BottomSheetDialog dialog = new BottomSheetDialog(context,
                            R.style.BottomSheetDialogStyle);
                    dialog.setContentView(R.layout.profile_options_menu_red);
                    View chatRow = (RelativeLayout) dialog.findViewById(R.id.rl_chat);
                    View reportRow = (RelativeLayout) dialog.findViewById(R.id.rl_report);
                    View muteRow = (RelativeLayout) dialog.findViewById(R.id.rl_mute);
                    View blockRow = (RelativeLayout) dialog.findViewById(R.id.rl_block);
                    TextView muteText = (CustomTextView) dialog.findViewById(R.id.txt_mute);
                    TextView blockText = (CustomTextView) dialog.findViewById(R.id.txt_block);
                    chatRow.setVisibility(View.GONE);
                    if (userProfile.isIs_followed() && userProfile.isIs_following()) {
                        chatRow.setVisibility(View.VISIBLE);
                    }
                    if (userProfile.isIs_muted()) {
                        muteText.setText("Unmute");
                    } else {
                        muteText.setText("Mute");
                    }
                    if (userProfile.isIs_blocked()) {
                        blockText.setText("Unblock");
                    } else {
                        blockText.setText("Block");
                    }
                    chatRow.setOnClickListener(new FriendClickListener(this, dialog, 2));
                    reportRow.setOnClickListener(new MessageActionListener(this, dialog, 1));
                    muteRow.setOnClickListener(new SwitchClickListener2(this, dialog, 2));
                    blockRow.setOnClickListener(new ActionClickListener6(this, dialog, 3));
                    dialog.show();
                    break;
                }
            case R.id.ll_edit:
                startActivity(new Intent(context, ProfileShowSettingsActivity.class));
                break;
            case R.id.logo:
                {
                    NavOptions settingsNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                            .build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_settings, null, settingsNavOptions);
                    break;
                }
            case R.id.notificationImageView:
                {
                    NavOptions notificationNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                            .build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, notificationNavOptions);
                    break;
                }
            case R.id.profile:
                {
                    NavOptions inviteNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                            .build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, inviteNavOptions);
                    break;
                }
            // Logs the click to the own-profile or the friend-profile event, depending on whether
            // the viewer owns this profile, then opens the followers list with isFollowing false.
            case R.id.rl_followers:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("user_name", userProfile.getUsername());
                    properties.addAttribute("unique_name", userProfile.getUnique_name());
                    properties.addAttribute("followers_click", "yes");
                    if (presenter.api.getCurrentUserId().equals(userProfile.getUuid())) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_My_Profile", properties);
                    } else {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
                    }
                } catch (Exception exception) {}
                openFriendsList(view, false);
                break;
            // Same as the followers row, but logs following_click and opens the list with
            // isFollowing true.
            case R.id.rl_following:
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("user_name", userProfile.getUsername());
                    properties.addAttribute("unique_name", userProfile.getUnique_name());
                    properties.addAttribute("following_click", "yes");
                    if (presenter.api.getCurrentUserId().equals(userProfile.getUuid())) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_My_Profile", properties);
                    } else {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frd_Profile", properties);
                    }
                } catch (Exception exception) {}
                openFriendsList(view, true);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the pending hideRunnable, then reports stayTime to the server under "profile" and to
     * analytics, all before the base class pauses. Offline, the server report is replaced by the
     * no-connection message, but the analytics event is still sent.
     */
    @Override
    public final void onPause() {
        Handler handler = this.handler;
        if (handler != null) {
            FragmentRunnable runnable = hideRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        CommentRequestTask commentRequestTask = presenter;
        FragmentActivity activity = getActivity();
        int stayTime = this.stayTime;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.trackStayTime(activity, apiService.getAccessToken(), "profile", stayTime, new WatchLaterCallback(commentRequestTask));
        } else {
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        Context context = this.context;
        int time = this.stayTime;
        Properties properties = new Properties();
        properties.addAttribute("stay_time", time);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "event_friends_profile", properties);
        super.onPause();
    }

    /**
     * A fresh Handler and FragmentRunnable are created on each resume. The new runnable is posted
     * to run after 1000 ms unless onPause removes it first.
     */
    @Override
    public final void onResume() {
        Handler handler = this.handler = new Handler();
        try {
            handler.removeCallbacks(hideRunnable = new FragmentRunnable(this, 5));
            this.handler.postDelayed(hideRunnable, 1000L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onResume();
        ReviewListAdapter adapter = this.userReviewAdapter;
        // Drops the review that was removed while another screen was open.
        if (adapter != null && ReviewListAdapter.isRefreshing && adapter.editPosition != -1 && adapter.reviews.size() != 0) {
            // The bounds check keeps a stale editPosition from reaching past the list. With six
            // reviews and editPosition 4, the fifth item is removed and a range from 4 with count
            // 5 is rebound; with four reviews and editPosition 4, nothing is removed. In both
            // cases the static flag and editPosition are reset, so the removal happens at most
            // once.
            int size = adapter.reviews.size();
            int position = adapter.editPosition;
            if (size > position) {
                adapter.reviews.remove(position);
                adapter.notifyItemRemoved(adapter.editPosition);
                adapter.notifyItemRangeChanged(adapter.editPosition, adapter.reviews.size());
            }
            ReviewListAdapter.isRefreshing = false;
            adapter.editPosition = -1;
        }
        // Asks the in-app messaging helper to show a message for this context on every resume.
        MoEInAppHelper.getInstance().showInApp(context);
    }

    /**
     * After a follow change succeeds, it shows the message and refetches the profile with
     * populateSections true, so the sections are rebuilt for the new privacy and follow state. The
     * row setup code clears fling listeners and decorations first for this reason.
     */
    @Override
    public final void onFollowUpdated(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            SnackbarHelper.showSnackbar((Activity) context, jsonResponse.get("message").asString());
            loadProfile(true);
        }
    }

    /**
     * Shows a fixed confirmation; the clip list itself is not changed here.
     */
    @Override
    public final void onClipDeleted(JsonResponse jsonResponse) {
        try {
            if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
                SnackbarHelper.showSnackbar((Activity) context, "Clip deleted.");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Parses pagination and results through the shared jsonParser. A non-empty page is appended,
     * after clearing on page 1, and the whole list goes to ownReviewAdapter when isOwnTab is false
     * (the languageChip row of another user's profile) or to userReviewAdapter when it is true. An
     * empty page or a failed status sets the loading flag to false. Those cases and a parse error
     * hide languageChip only when reviewItems is empty.
     */
    @Override
    public final void onReviewsLoaded(JsonResponse jsonResponse, boolean isOwnTab) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            try {
                reviewPagination = new PaginationDataModel();
                reviewPagination = jsonParser.fromJson(jsonResponse.get("data").asObject().get("pagination").asObject().toString(), PaginationDataModel.class);
                Type type = new ReviewListType().getType();
                List list = (List) jsonParser.fromJson(jsonResponse.get("data").asObject().get("results").asArray().toString(), type);
                if (list.size() > 0) {
                    if (reviewPage == 1) {
                        reviewItems.clear();
                    }
                    reviewItems.addAll(list);
                    if (!isOwnTab) {
                        ownReviewAdapter.setReviews(reviewItems);
                        reviewScroll.loading = true;
                    } else {
                        userReviewAdapter.setReviews(reviewItems);
                        reviewScroll.loading = true;
                    }
                } else {
                    reviewScroll.loading = false;
                    if (reviewItems.size() == 0) {
                        binding.languageChip.rootLayout.setVisibility(View.GONE);
                    } else {
                        binding.languageChip.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                if (reviewItems.size() == 0) {
                    binding.languageChip.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.languageChip.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            reviewScroll.loading = false;
            if (reviewItems.size() == 0) {
                binding.languageChip.rootLayout.setVisibility(View.GONE);
            } else {
                binding.languageChip.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On the first load it wires the click listeners and reads the arguments. A null "user"
     * argument means the own profile, which loads at once and also fetches the invite banner for
     * sharing. A non-null "user" loads the profile only when it equals "otherUser", ignoring case,
     * and a user id was given; any other value leaves the screen unloaded. On every call it
     * refreshes userCheckFlag and, when online, fetches the notification counts.
     */
    @Override
    public final void setupViews(boolean firstLoad) {
        if (firstLoad) {
            MovieDetailBinding2 profileBinding = binding;
            reviewFrame = profileBinding.castHelper.cardFrame;
            profileBinding.shareIcon.setOnClickListener(this);
            jsonParser = new JsonParser();
            showcaseFrame = (FrameLayout) rootView.findViewById(R.id.frame_showcase);
            itemDecoration = new SpacingItemDecoration(16);
            binding.trailerImage.setOnClickListener(this);
            binding.likeImage.setOnClickListener(this);
            binding.backgroundImage.setOnClickListener(this);
            binding.ratingLayout.setOnClickListener(this);
            binding.favoriteIcon.setOnClickListener(this);
            binding.titleLayout.setOnClickListener(this);
            binding.reviewHolder.editButton.setOnClickListener(this);
            binding.reviewHolder.menuButton.setOnClickListener(this);
            binding.reviewHolder.notificationButton.setOnClickListener(this);
            binding.reviewHolder.primaryActionButton.setOnClickListener(this);
            binding.reviewHolder.mutualActionButton.setOnClickListener(this);
            binding.reviewHolder.secondaryActionButton.setOnClickListener(this);
            binding.reviewHolder.chatButton.setOnClickListener(this);
            binding.reviewHolder.followButton.setOnClickListener(this);
            binding.playButton.setOnClickListener(this);
            binding.reviewHolder.followersLayout.setOnClickListener(this);
            binding.reviewHolder.followingLayout.setOnClickListener(this);
            binding.reviewHolder.pointsCard.setOnClickListener(this);
            binding.shareImage.setOnClickListener(this);
            binding.watchImage.setOnClickListener(this);
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                userType = arguments.getString("user", null);
                targetUserId = arguments.getString("user_id", null);
                if (arguments.containsKey("from")) {
                    arguments.getString("from");
                }
            }
            if (userType != null) {
                binding.trailerImage.setVisibility(View.GONE);
                binding.backgroundImage.setVisibility(View.VISIBLE);
                binding.reviewHolder.editButton.setVisibility(View.GONE);
                binding.reviewHolder.notificationButton.setVisibility(View.GONE);
                if (userType.equalsIgnoreCase("otherUser") && targetUserId != null) {
                    binding.reviewHolder.otherUserLayout.setVisibility(View.VISIBLE);
                    binding.reviewHolder.pointsCard.setVisibility(View.GONE);
                    binding.reviewHolder.menuButton.setVisibility(View.VISIBLE);
                    binding.reviewHolder.cinematchLayout.setVisibility(View.VISIBLE);
                    loadProfile(true);
                }
            } else {
                binding.backgroundImage.setVisibility(View.VISIBLE);
                binding.reviewHolder.editButton.setVisibility(View.VISIBLE);
                binding.reviewHolder.menuButton.setVisibility(View.GONE);
                binding.reviewHolder.notificationButton.setVisibility(View.GONE);
                binding.reviewHolder.otherUserLayout.setVisibility(View.GONE);
                binding.reviewHolder.pointsCard.setVisibility(View.GONE);
                binding.reviewHolder.cinematchLayout.setVisibility(View.GONE);
                loadProfile(true);
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(R.drawable.invite_banner);
                // Caches the banner for the share action and ends the loading state. A failed load
                // leaves inviteBitmap null, so sharing falls back to text only.
                requestBuilder.into(new GlideTarget<Bitmap>() {
                    @Override
                    public final void onResourceReady(Object resource) {
                        Bitmap bitmap = (Bitmap) resource;
                        ProfileFragment fragment = ProfileFragment.this;
                        fragment.inviteBitmap = bitmap;
                        fragment.presenter.viewRef.get().onFinish();
                    }

                    @Override
                    public final void onLoadFailed() {
                        ProfileFragment.this.inviteBitmap = null;
                    }
                });
                requestBuilder.into(binding.reviewHolder.inviteBanner);
            }
        }
        userCheckFlag = presenter.api.getChatCount();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.api.fetchNotificationCounts(getActivity(), presenter.api.getAccessToken(), new ProfileCallback(this));
        }
    }

    /**
     * On success, the watchlist at position in watchlistAdapter is marked as joined, with role
     * "viewer" and one more member (7 members become 8), and then redrawn. It always targets
     * watchlistAdapter, the other-user row.
     */
    @Override
    public final void onRatingUpdated(JsonResponse jsonResponse, int position) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            jsonResponse.get("message").asString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);
            watchlistAdapter.watchLists.get(position).setIs_member(true);
            watchlistAdapter.watchLists.get(position).setRole("viewer");
            watchlistAdapter.watchLists.get(position).setTotal_members(watchlistAdapter.watchLists.get(position).getTotal_members() + 1);
            watchlistAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Stores the root view and binding and attaches this fragment to the presenter. It then picks
     * a context in this order: the hosting activity, baseActivity, then the view's own context.
     * Several methods cast context to Activity, so they depend on one of the first two being used.
     */
    @Override
    public final void onViewReady(View view, boolean firstLoad) {
        rootView = view;
        binding = (MovieDetailBinding2) viewBinding;
        presenter.attachView(this);
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                context = activity;
            } else if (view.getContext() != null) {
                context = view.getContext();
            }
        }
    }

    /**
     * Joins the watchlist with the given id, handing position and update to JoinWatchlistCallback.
     * context is cast to Activity for both the network check and the call.
     */
    @Override
    public final void onFollowClick(String watchlistId, int position, boolean update) {
        CommentRequestTask commentRequestTask = presenter;
        Activity activity = (Activity) context;
        Objects.requireNonNull(commentRequestTask);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = commentRequestTask.api;
            apiService.joinWatchlist(activity, apiService.getAccessToken(), watchlistId, new JoinWatchlistCallback(commentRequestTask, position, update));
        } else {
            commentRequestTask.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * The view side of presenter.viewRef: messages go to a snackbar on the current context.
     */
    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    /**
     * onLoadStart and onFinish map to the base class's loading indicator; the request methods call
     * them through viewRef.
     */
    @Override
    public final void onLoadStart() {
        showLoading();
    }

    @Override
    public final void onFinish() {
        hideLoading();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getBindingVariable() {
        return 72;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Both hooks are required by the implemented interfaces, and both do nothing here.
     */
    @Override
    public final void onPageChanged(int position) {}

    @Override
    public final void onRefresh() {}
}
