/*
 * Hosts the app's bottom-navigation shell. One NavController moves between all fragment screens,
 * and this activity sets which bars show on each destination change. init sends a home-load
 * analytics event and then either checks the stored user's account status or checks for a forced
 * update. Update results and failed update checks lead to fetchProfileStatus, whose tracker result
 * either opens language preferences or runs sendDeviceInfoAndProceed. handleDeepLinkIntent stores
 * deep-link extras in presenter.prefs, and routeDeepLink reads that record, navigates once and
 * clears it.
 */
package com.privodor.app.ui.activity;

import app.sheet.SheetCallback;

import app.core.GraphicsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.NavigationUI;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.privodor.app.FrenziApplication;
import com.privodor.app.R;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.profile.ProfileTrackerDataModel;
import com.privodor.app.data.model.profile.UserProfileData;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;
import com.privodor.app.ui.broadcastrecevier.NotificationCountReceiver;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.fragment.AdvanceSearchFragment;
import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.MediaSearchFragment;
import com.privodor.app.ui.fragment.OrderCompleteFragment;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.notification.BroadCast;
import com.privodor.app.ui.notification.NotificationService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.MoECoreHelper;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.model.AppStatus;
import com.moengage.inapp.MoEInAppHelper;

import app.databinding.MainLayoutBinding2;

import app.callbacks2.LoginListener;

import app.support.AppUtils;
import app.support.DecryptHelper;
import app.support.NetworkUtils;
import app.support.NotificationPermissionChecker;
import app.support.SnackbarHelper;

import app.endpoints.ApiEndpoints;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import navigation.NavigationHelper;

import base.BaseActivity;

import mvp.BasePresenter;


import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import json.JsonParser;
import app.model.JsonResponse;

import java.lang.reflect.Type;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.DeviceInfoCallback;
import app.presenter.ProfileTrackerCallback;
import app.presenter.ShareItemPresenter;

import app.dialogs.DialogTask;
import app.dialogs.MobileVerifier;
import app.dialogs.WatchlistSheetPresenter;

import app.dispatch.ActivityTaskRunnable;

import app.media.LauncherCallback;

import app.dashboard.callbacks.AccountStatusCallback;
import app.dashboard.callbacks.ActionClickListener;
import app.dashboard.callbacks.FacebookLogoutCallback;
import app.dashboard.callbacks.FailureHandler;
import app.dashboard.callbacks.InternetCheckedHandler;
import app.dashboard.callbacks.LogoutRunnable;
import app.dashboard.callbacks.PurchaseSuccessListener;
import app.dashboard.callbacks.ResultHandler;

import org.greenrobot.eventbus.EventBus;

import analytics.AnalyticsTracker;

public class DashboardActivity extends BaseActivity implements LoginListener, NavController.OnDestinationChangedListener, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, MediaSearchFragment.SelectionListener, WatchlistSheetPresenter.SelectionListener {
    public static final int NO_INDEX = 0;
    /**
     * Attached to this view in init. Its prefs field is the store read and written throughout, and
     * its viewRef reaches the attached view for progress and message calls.
     */
    public ShareItemPresenter presenter;
    /**
     * Assigned in init. Every fragment navigation in this activity goes through it, so methods
     * that navigate assume init got that far without throwing.
     */
    public NavController navController;
    /**
     * Main-looper handler created in init. The plain logout path uses it to run LogoutRunnable
     * 2000 ms later.
     */
    public Handler uiHandler;
    /**
     * Filled by onUserProfileLoaded from the response's data object, then copied field by field
     * into prefs and analytics.
     */
    public UserProfileData userProfile;
    public GoogleSignInClient googleSignInClient;
    /**
     * Both values come from the force-update response. forceUpdate is read again in
     * onActivityResult, where it decides whether a declined update re-runs the check or moves on
     * to the profile check.
     */
    public int latestVersionCode;
    public boolean forceUpdate;
    /**
     * Last tracker parsed by onProfileTrackerLoaded. Its flags pick the next startup step.
     */
    public ProfileTrackerDataModel profileTracker;
    /**
     * Holds the uuid extra of the last deep-link intent. routeDeepLink reads the id stored in
     * prefs through its own local variable, not this field.
     */
    public String deepLinkId;
    /**
     * Created in routeDeepLink when the verification reminder is due. showBottomSheet reads its
     * context, so it must be set before that callback arrives.
     */
    public MobileVerifier sheetHelper;
    /**
     * Built once in init and registered twice: with LocalBroadcastManager there, and with the
     * activity context in onResume. onDestroy unregisters it from both.
     */
    public NotificationCountReceiver notificationReceiver;
    public IntentFilter notificationFilter;
    /**
     * Created and registered for the NOTIFICATION action in sendDeviceInfoAndProceed. It is kept
     * here so onDestroy can unregister it.
     */
    public BroadCast pushReceiver;
    public MainLayoutBinding2 binding;
    /**
     * Double-back-to-exit flag. The first back press on a root tab sets it, and while it is true
     * the next such press leaves the activity through the default back handling.
     */
    public boolean backPressedOnce = false;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public final int getBindingVariable() {
        return 26;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {
        // The cast assumes the base class's viewBinding is a MainLayoutBinding2. Every view below
        // is reached through this binding.
        binding = (MainLayoutBinding2) viewBinding;
        // Attaching before any request is sent lets presenter callbacks reach this activity as
        // soon as responses arrive.
        presenter.attachView(this);
        uiHandler = new Handler(Looper.getMainLooper());

        /*Firebase*/
        FirebaseAuth.getInstance();

        // All navigation setup shares one try. An exception stops the rest of the block, including
        // the listener registrations and making the root layout visible, but the analytics and
        // account checks below still run.
        try {
            // The menu is cleared before inflating, so the bar holds exactly the items of
            // bottom_nav_menu. updateNotificationBadge and onNotificationIntent rely on the
            // notification item being the fourth one (index 3).
            binding.bottomNav.getMenu().clear();
            binding.bottomNav.inflateMenu(R.menu.bottom_nav_menu);

            binding.bottomNav.animate();
            binding.bottomNav.setAnimationCacheEnabled(false);
            // Set up Navigation
            navController = NavigationHelper.findNavController(this);
            // Registers this activity, so onDestinationChanged adjusts the bars and containers on
            // every navigation.
            navController.addOnDestinationChangedListener(this);
            // NavigationUI links bottom-bar taps to navController and keeps the selected item in
            // step with the current destination.
            NavigationUI.setupWithNavController(binding.bottomNav, navController);
            binding.bottomNav.setOnCreateContextMenuListener(this);
            // A null tint list keeps the icons' own colours instead of tinting them with the
            // selection state.
            binding.bottomNav.setItemIconTintList(null);
            binding.rootLayout.setVisibility(View.VISIBLE);
            // The filter matches "update_notification_count", the same action string
            // onNotificationIntent checks. The receiver is given this activity.
            notificationReceiver = new NotificationCountReceiver(this);
            notificationFilter = new IntentFilter("update_notification_count");
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, notificationFilter);

            // The right container opens the feed screen with cinescore set to true. It uses the
            // slide animations shared by most navigations here, and pop-enter 0 means no animation
            // when returning.
            binding.rightContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1).build();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("cinescore", true);
                    navController.navigate(R.id.nav_feed, bundle, navOptions);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*HomePageLoadEvent*/
        if (presenter.prefs.isMoengageFirstSeen()) {
            presenter.prefs.setMoengageFirstSeen(false);
            try {
                Properties properties = new Properties();
                properties.addAttribute("home_page_load", "yes");
                properties.addAttribute("firs_seen", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_FirstSeen", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Properties properties = new Properties();
                properties.addAttribute("home_page_load", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_HomePageLoad", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // With a stored user id, AccountStatusCallback handles the account-status reply and the
        // next step. Without one, only the force-update check runs, and a not-installed flag also
        // resets the skip state.
        if (presenter.prefs.getCurrentUserId() != null) {
            // The shared api service is built on first use and kept in ApiClientHolder, so later
            // requests here reuse the same instance.
            if (ApiClientHolder.apiService == null) {
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }
            // The user id is appended directly to the checkActivatedUser endpoint path.
            ApiClientHolder.apiService.get(ApiEndpoints.checkActivatedUser + presenter.prefs.getCurrentUserId()).enqueue(new AccountStatusCallback(this));
        } else {
            checkForceUpdate();
            if (!presenter.prefs.isInstalled()) {
                presenter.prefs.resetSkip();
            }
        }


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled. A result other than RESULT_OK re-runs the update check
        // when the update was forced and otherwise goes on to the profile check. Example:
        // forceUpdate true with RESULT_CANCELED calls checkForceUpdate again, which loops back to
        // this point.
        if (requestCode == 101) {
            if (resultCode != RESULT_OK) {
                if (forceUpdate) {
                    checkForceUpdate();
                } else {
                    fetchProfileStatus();
                }
            } else {
                /*AppUpdate success event*/
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                // A successful result records the app status as UPDATE in analytics before
                // continuing to the profile check.
                MoEAnalyticsHelper.INSTANCE.setAppStatus(tracker.context, AppStatus.UPDATE);
                fetchProfileStatus();
            }
        }
    }

    /**
     * Asks the server for the force flag and latest version code, then hands them to the
     * update-info listeners. A non-2xx response or a transport failure goes straight to
     * fetchProfileStatus. A 2xx body with status false, or no body, ends the chain here with
     * nothing further called.
     */
    public final void checkForceUpdate() {
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.get(ApiEndpoints.forceUpdate).enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body != null && response.body.get("status").getAsBoolean()) {
                        // forceUpdate is stored on the activity before the listeners run, because
                        // onActivityResult reads it later. The listeners also receive its current
                        // value as a boolean argument.
                        forceUpdate = response.body.get("data").getAsJsonObject().get("force_update").getAsBoolean();
                        latestVersionCode = response.body.get("data").getAsJsonObject().get("version_code").getAsInt();
                        // AppUpdateManager queries update availability asynchronously.
                        // PurchaseSuccessListener and FailureHandler take the result with this
                        // activity and the force flag.
                        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(DashboardActivity.this);
                        appUpdateManager.getAppUpdateInfo()
                                .addOnSuccessListener(new PurchaseSuccessListener(DashboardActivity.this, forceUpdate, appUpdateManager))
                                .addOnFailureListener(new FailureHandler(DashboardActivity.this, forceUpdate));
                    }
                } else {
                    fetchProfileStatus();
                }
            }

            @Override
            public final void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                fetchProfileStatus();
            }
        });
    }


    /**
     * Called from onProfileTrackerLoaded once the account may continue. It requests the messaging
     * token, starts the notification service, registers the push receiver, records device
     * attributes in analytics and posts device details to the server, in that order.
     */
    public final void sendDeviceInfoAndProceed() {
        // The token arrives asynchronously in InternetCheckedHandler, and nothing below waits for
        // it.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(new InternetCheckedHandler(this));
        try {
            // A failing service start is printed and does not stop the remaining steps.
            startService(new Intent(this, NotificationService.class));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The assignment inside the call keeps the new receiver in pushReceiver, so onDestroy can
        // unregister it.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver = new BroadCast(this), new IntentFilter("NOTIFICATION"));
        // Turns the app-open ad manager on if it is off. The first back press on a root tab does
        // the same.
        if (!FrenziApplication.appOpenManager.isAdEnabled()) {
            FrenziApplication.appOpenManager.setAdEnabled(true);
        }
        // The analytics user id is the stored current user id, which can be null if none is
        // stored.
        AnalyticsTracker.getInstance(this).setUserId(presenter.prefs.getCurrentUserId());

        // first non-loopback IPv4 address of the device
        String ip_address = null;
        // The labelled break leaves both loops at the first match. If no interface has a
        // non-loopback IPv4 address, or the scan throws, ip_address stays null and is recorded as
        // null.
        try {
            search:
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        ip_address = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.getInstance(this).setAttribute("ip_address", ip_address);
        // The device string joins brand, manufacturer and model with " | ". The same string goes
        // into the request body below.
        AnalyticsTracker.getInstance(this).setAttribute("device", Build.BRAND + " | " + Build.MANUFACTURER + " | " + Build.MODEL);
        // The OS attribute is the integer SDK level, not a release name.
        AnalyticsTracker.getInstance(this).setAttribute("device_os", Build.VERSION.SDK_INT);


        // Metrics of the default display give the screen size in pixels, recorded as
        // "{width,height}". For example, a 1080 by 2340 screen is recorded as "{1080,2340}".
        WindowManager manager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        AnalyticsTracker.getInstance(this).setAttribute("screen_resolution", "{" + outMetrics.widthPixels + "," + outMetrics.heightPixels + "}");

        // Body for the device-details request: the device string, "android" as the type, and an IP
        // address found by a second scan.
        final JSONObject jsonObject = new JSONObject();
        // A JSONException stops filling at the failing put. The request below is still sent with
        // whatever keys were already set.
        try {
            jsonObject.put("device", Build.BRAND + " | " + Build.MANUFACTURER + " | " + Build.MODEL);
            jsonObject.put("device_type", "android");

            String localIpAddress = null;
            try {
                // Repeats the scan above into its own variable. Its result does not depend on
                // ip_address.
                search:
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface networkInterface = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            localIpAddress = inetAddress.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonObject.put("ip_address", localIpAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShareItemPresenter shareItemPresenter = presenter;
        // With no network the request is skipped and the presenter's view shows the
        // check-connection text. Otherwise DeviceInfoCallback, given the presenter, handles the
        // reply.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // presenter.prefs is typed as the repository ApiService. It both stores values such as
            // the access token and sends requests.
            app.data.repository.ApiService dataManager = shareItemPresenter.prefs;
            dataManager.sendDeviceDetails(dataManager.getAccessToken(), jsonObject, this, new DeviceInfoCallback(shareItemPresenter));
        } else {
            shareItemPresenter.viewRef.get().onMessage(getResources().getString(R.string.check_internet_connection));
        }
        /**Check Device Notification*/
        try {
            // Records whether notifications are enabled as FR3_Notification. Any exception here is
            // swallowed without logging.
            Properties properties = new Properties();
            properties.addAttribute("notification_enable", new NotificationPermissionChecker(this).isNotificationEnabled());
            AnalyticsTracker.getInstance(DashboardActivity.this).trackEvent("FR3_Notification", properties);
        } catch (Exception e) {
        }
    }


    /**
     * Builds the discover-post URL with the page, a fixed page size of 5 and include_viewed_clips.
     * When a post id is given it is placed first. Example: fetchFeed("p1", 1, 0) requests
     * discoverPostList + "?post_id=p1&page=1&pagelimit=5&include_viewed_clips=0".
     */
    public final void fetchFeed(String post_id, int page, int viewcount) {
        String searchURL = ApiEndpoints.discoverPostList + "?page=" + page + "&pagelimit=5" + "&include_viewed_clips=" + viewcount;
        if (post_id != null) {
            // The progress dialog appears only for a post-specific fetch, and is dismissed once the
            // response or the failure arrives.
            presenter.viewRef.get().showProgress();
            searchURL = ApiEndpoints.discoverPostList + "?" + "post_id=" + post_id + "&page=" + page + "&pagelimit=5" + "&include_viewed_clips=" + viewcount;
        }
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        // The request is authenticated with the stored access token sent as a Bearer header.
        ApiClientHolder.apiService.getWithAuth(searchURL, "Bearer " + presenter.prefs.getAccessToken()).enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                // The flag passed to handleFeedResponse is just whether a post id was given. A
                // non-2xx response only closes the progress, and caches nothing.
                if (response.isSuccessful()) {
                    if (post_id != null) {
                        presenter.viewRef.get().dismissProgress();
                        handleFeedResponse(post_id, response, true, viewcount);
                    } else {
                        handleFeedResponse(post_id, response, false, viewcount);
                    }
                } else if (post_id != null) {
                    presenter.viewRef.get().dismissProgress();
                }
            }

            @Override
            public final void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
                // Failures close the progress for post-specific fetches only. No retry is made and
                // the cached page stays as it was.
                throwable.printStackTrace();
                if (post_id != null) {
                    presenter.viewRef.get().dismissProgress();
                }
            }
        });
    }

    /**
     * Handles one page of the discover feed. The flag b is true only when fetchFeed was called
     * with a post_id, and only then does a non-empty page open the discover screen; otherwise the
     * page is just cached in prefs. An empty page without viewed clips retries through fetchFeed
     * with viewed clips included.
     */
    public final void handleFeedResponse(String post_id, ApiResponse<JsonResponse> response, boolean b, int viewcount) {
        // Only the status_flag lookup is inside a try. data.results must exist as an array for the
        // page to be handled.
        if (response.body != null && response.body.get("status").getAsBoolean()) {
            JsonArray resultArray = response.body.get("data").getAsJsonObject().get("results").getAsJsonArray();
            try {
                // A present, non-empty status_flag is cached as a JSON string through
                // setPreLoadedAd. Any exception while reading it is printed and leaves the stored
                // value unchanged.
                JsonResponse js = response.body.get("data").getAsJsonObject().get("status_flag").getAsJsonObject();
                if (!((Object) js instanceof JsonNull) && !js.toString().isEmpty()) {
                    presenter.prefs.setPreLoadedAd(response.body.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-empty page requested with viewcount 0 stores the viewed-clips flag as 0 and
            // the page count as 1, so stored paging restarts at page 1 without viewed clips.
            if (resultArray.size() != 0) {
                if (viewcount == 0) {
                    presenter.prefs.setIncludeViewedClips(viewcount);
                    presenter.prefs.setPageCount(1);
                }
                // The raw results array is cached as a string whether or not the discover screen
                // is opened below.
                presenter.prefs.setPreLoadedReels(resultArray.toString());
                if (b) {
                    Bundle bundle = new Bundle();
                    if (post_id != null) {
                        bundle.putString("post_id", post_id);
                    }
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1).build();
                    // Navigation happens only after the results are cached, so the page is stored
                    // before the discover screen opens.
                    navController.navigate(R.id.nav_discover, bundle, navOptions);
                }
            } else {
                // The first empty page requested with viewcount 0 switches the stored flag to 1
                // and the page back to 1, so the retry asks again with viewed clips included. For
                // example, fetchFeed(id, 1, 0) returns nothing, so the next call is fetchFeed(id,
                // 1, 1). If viewcount is already nonzero, nothing more is requested.
                if (viewcount == 0) {
                    presenter.prefs.setIncludeViewedClips(1);
                    presenter.prefs.setPageCount(1);
                    fetchFeed(post_id, presenter.prefs.getPageCount(), presenter.prefs.getIncludeViewedClips());
                }
            }
        }
    }

    /**
     * Requests the profile tracker when a network is available. ProfileTrackerCallback handles the
     * reply with the presenter, and onProfileTrackerLoaded is where this activity acts on it.
     * Offline, the presenter's view shows the check-connection text and startup goes no further.
     */
    public final void fetchProfileStatus() {
        ShareItemPresenter shareItemPresenter = presenter;
        if (NetworkUtils.isNetworkAvailable(this)) {
            app.data.repository.ApiService dataManager = shareItemPresenter.prefs;
            dataManager.getProfileTracker(this, dataManager.getAccessToken(), new ProfileTrackerCallback(shareItemPresenter));
        } else {
            shareItemPresenter.viewRef.get().onMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Fetches the unread count and shows it on the fourth bottom-nav item. A count of 0 or less
     * changes nothing; removing a badge happens only in onNotificationIntent. With at most 3
     * characters, BadgeDrawable caps the shown number, so a count of 1500 appears as "99+".
     * Offline, nothing is requested.
     */
    public final void updateNotificationBadge() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (ApiClientHolder.apiService == null) {
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }
            ApiClientHolder.apiService.getWithAuth(ApiEndpoints.unreadNotifications, "Bearer " + presenter.prefs.getAccessToken()).enqueue(new ResponseCallback<JsonResponse>() {
                @Override
                public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                    if (response.isSuccessful()) {
                        int notificationCount = response.body.get("data").getAsInt();
                        if (notificationCount > 0) {
                            NavigationBarView navView = binding.bottomNav;
                            int notificationItemId = navView.getMenu().getItem(3).getItemId();
                            BadgeDrawable notificationBadgeDrawable = navView.getOrCreateBadge(notificationItemId);
                            // A transparent background with coloured text makes the badge look
                            // like a plain number, placed at the bottom-end corner of the icon.
                            notificationBadgeDrawable.setBackgroundColor(DashboardActivity.this.getResources().getColor(R.color.transparent));
                            notificationBadgeDrawable.setBadgeTextColor(DashboardActivity.this.getResources().getColor(R.color.selected_color_new));
                            notificationBadgeDrawable.setMaxCharacterCount(3);
                            notificationBadgeDrawable.setNumber(notificationCount);
                            notificationBadgeDrawable.setBadgeGravity(BadgeDrawable.BOTTOM_END);
                        }
                    }
                }

                @Override
                public final void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Copies the deep-link extras into a DynamicLinkDataModel and stores it in prefs. media links
     * also carry media_type, and chat links carry user and username. An intent without deeplink_to
     * clears any stored link, and a null intent changes nothing.
     */
    public final void handleDeepLinkIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("deeplink_to")) {
                DynamicLinkDataModel dynamicLinkDataModel = new DynamicLinkDataModel();
                String deeplinkToStr = intent.getStringExtra("deeplink_to");
                deepLinkId = intent.getStringExtra("uuid");
                if (deeplinkToStr.equalsIgnoreCase("media")) {
                    String mediaType = intent.getStringExtra("media_type");
                    dynamicLinkDataModel.setMediaType(mediaType);
                } else if (deeplinkToStr.equalsIgnoreCase("chat")) {
                    String user = intent.getStringExtra("user");
                    String username = intent.getStringExtra("username");
                    dynamicLinkDataModel.setUser(user);
                    dynamicLinkDataModel.setUsername(username);

                }
                dynamicLinkDataModel.setDeepLinkPathType(deeplinkToStr);
                dynamicLinkDataModel.setDeepLinkId(deepLinkId);
                presenter.prefs.setDynamicLinkData(dynamicLinkDataModel);
                // Replacing the activity intent with an empty one removes the extras, so onResume
                // does not handle the same link again. It then reaches routeDeepLink, which reads
                // the record from prefs.
                setIntent(new Intent());
                routeDeepLink();
            } else {
                presenter.prefs.setDynamicLinkData(null);
            }
        }
    }

    /**
     * A type of "id" passes the value as cast_id, and any other type passes it as unique_title.
     * The screen title argument is always "Actor Detail".
     */
    public final void openActorDetail(String deepLinkId, String type) {

        Bundle bundle = new Bundle();
        if (type.equals("id")) {
            bundle.putString("cast_id", deepLinkId);
        } else {
            bundle.putString("unique_title", deepLinkId);
        }
        bundle.putString("actor_name", "Actor Detail");
        bundle.putString("type", "actor");
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        navController.navigate(R.id.nav_actor_detail, bundle, navOptions);
    }

    /**
     * Opens explore with no arguments. routeDeepLink uses it for "for_you" links and for the
     * one-time install-for-you flag.
     */
    public final void openExplore() {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        navController.navigate(R.id.nav_explore, null, navOptions);
    }

    /**
     * The deep-link id becomes the list's end_point. The list is shown under the given name,
     * starting in the "movie" toggle state.
     */
    public final void openMoreList(String deepLinkId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("toggleState", "movie");
        bundle.putString("end_point", deepLinkId);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        navController.navigate(R.id.nav_more, bundle, navOptions);
    }

    /**
     * A type of "id" passes the value as watchlist_id, and any other type passes it as
     * watchlist_detail. Both open the same watchlist screen.
     */
    public final void openWatchlist(String deepLinkId, String type) {
        Bundle bundle = new Bundle();
        if (type.equals("id")) {
            bundle.putString("watchlist_id", deepLinkId);
        } else {
            bundle.putString("watchlist_detail", deepLinkId);
        }
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        navController.navigate(R.id.nav_watchlist_movies, bundle, navOptions);
    }

    /**
     * Signs out according to the stored login type, compared without case. The google and facebook
     * paths hand completion to ResultHandler and FacebookLogoutCallback. Any other or null type
     * logs the analytics user out and runs LogoutRunnable after 2000 ms. Every path shows the
     * loading indicator first.
     */
    public final void logout() {
        if (presenter.prefs.getLoginType() != null && presenter.prefs.getLoginType().equalsIgnoreCase("google")) {
            showLoading();
            // A new client is built on each logout, asking for an ID token and email. Firebase is
            // signed out before the Google sign-out starts.
            GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            gsoBuilder.requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail();
            GoogleSignInOptions gso = gsoBuilder.build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
            FirebaseAuth.getInstance().signOut();
            googleSignInClient.signOut().addOnCompleteListener(new ResultHandler(this, 0));
        } else if (presenter.prefs.getLoginType() != null && presenter.prefs.getLoginType().equalsIgnoreCase("facebook")) {
            showLoading();
            // Sends DELETE /me/permissions/ to the Graph API with the current access token,
            // asynchronously. FacebookLogoutCallback takes the reply.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new FacebookLogoutCallback(this)).executeAsync();
        } else {
            showLoading();
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
            MoECoreHelper.INSTANCE.logoutUser(tracker.context);
            uiHandler.postDelayed(new LogoutRunnable(this), 2000L);
        }
    }

    /**
     * For "update_notification_count", an is_zero extra of true removes the badge from the fourth
     * item; otherwise the count is fetched again. Any other action only replaces the activity
     * intent, which onResume later checks for deep-link extras.
     */
    public final void onNotificationIntent(Intent intent) {
        if (intent.getAction().equalsIgnoreCase("update_notification_count")) {
            if (binding.bottomNav != null) {
                boolean shouldRemoveBadge = intent.getBooleanExtra("is_zero", false);
                if (shouldRemoveBadge) {
                    NavigationBarView bottomNav = binding.bottomNav;
                    int notificationItemId = bottomNav.getMenu().getItem(3).getItemId();
                    bottomNav.removeBadge(notificationItemId);
                } else {
                    updateNotificationBadge();
                }
            }
        } else {
            setIntent(intent);
        }
    }

    /**
     * Reads the stored link JSON, navigates by its path type, then clears it so each link is acted
     * on once. Most types are compared without case, but follow_request_accept, referral_bonus and
     * fp_summary are compared exactly. Afterwards, with or without a link, it may open explore for
     * the install-for-you flag and may show the verification sheet.
     */
    public final void routeDeepLink() {
        String dynamicLinkData = presenter.prefs.getDynamicLinkData();
        if (dynamicLinkData != null) {
            DynamicLinkDataModel dynamicLinkDataModel = new JsonParser().fromJson(dynamicLinkData, DynamicLinkDataModel.class);
            if (dynamicLinkDataModel != null) {
                String deeplinkToStr = dynamicLinkDataModel.getDeepLinkPathType();
                String deepLinkId = dynamicLinkDataModel.getDeepLinkId();
                if (deeplinkToStr != null) {
                    // Every media-related type opens the movie detail screen with the id as
                    // end_point and the stored media_type. handleDeepLinkIntent fills media_type
                    // only for "media" links, so other types pass whatever the stored record
                    // holds.
                    if (deeplinkToStr.equalsIgnoreCase("media") ||
                            deeplinkToStr.equalsIgnoreCase("movie") ||
                            deeplinkToStr.equalsIgnoreCase("series") || deeplinkToStr.equalsIgnoreCase("like_media") || deeplinkToStr.equalsIgnoreCase("rate_media") || deeplinkToStr.equalsIgnoreCase("review") || deeplinkToStr.equalsIgnoreCase("av_review") || deeplinkToStr.equalsIgnoreCase("like_review") || deeplinkToStr.equalsIgnoreCase("dislike_review") || deeplinkToStr.equalsIgnoreCase("share_trailer") || deeplinkToStr.equalsIgnoreCase("respond_review") || deeplinkToStr.equalsIgnoreCase("shared_review") || deeplinkToStr.equalsIgnoreCase("notify_me") || deeplinkToStr.equalsIgnoreCase("review_approve") || deeplinkToStr.equalsIgnoreCase("review_reject")) {
                        String mediaType = dynamicLinkDataModel.getMediaType();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("end_point", deepLinkId);
                            bundle.putString("media_type", mediaType);
                            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                    .setPopExitAnim(R.anim.slide_out1).build();
                            navController.navigate(R.id.nav_movie_detail, bundle, navOptions);
                            // Also applies the same slide pair as an activity-level transition. An
                            // exception from this branch is printed and routing continues to the
                            // clearing step.
                            overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (deeplinkToStr.equalsIgnoreCase("follow_request") || deeplinkToStr.equalsIgnoreCase("notification")) {
                        Bundle bundle = new Bundle();
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_notification, bundle, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("follow") || deeplinkToStr.equals("follow_request_accept")
                            || deeplinkToStr.equals("referral_bonus") || deeplinkToStr.equalsIgnoreCase("user") || deeplinkToStr.equalsIgnoreCase("profile") || deeplinkToStr.equalsIgnoreCase("bonus") || deeplinkToStr.equalsIgnoreCase("birthday")) {
                        String userId = presenter.prefs.getCurrentUserId();
                        Bundle bundle = new Bundle();
                        // When the link id equals the current user id, both arguments are null and
                        // the profile screen opens as the user's own. Otherwise user is
                        // "otherUser" and user_id is the link id.
                        bundle.putString("user", deepLinkId.equals(userId) ? null : "otherUser");
                        bundle.putString("user_id", deepLinkId.equals(userId) ? null : deepLinkId);
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_profile, bundle, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("watchlist")) {
                        // "watchlist" passes the id as watchlist_id, and "watchlist-detail" passes
                        // it as watchlist_detail.
                        openWatchlist(deepLinkId, "id");
                    } else if (deeplinkToStr.equalsIgnoreCase("watchlist-detail")) {
                        openWatchlist(deepLinkId, "detail");
                    } else if (deeplinkToStr.equalsIgnoreCase("invite_friends")) {
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_invite, null, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("language") || deeplinkToStr.equalsIgnoreCase("genre") || deeplinkToStr.equalsIgnoreCase("collections")) {
                        // these links open no screen
                    } else if (deeplinkToStr.equalsIgnoreCase("actor")) {
                        // "actor" and "person-uuid" send the value as cast_id, while "person"
                        // sends it as unique_title.
                        openActorDetail(deepLinkId, "id");
                    } else if (deeplinkToStr.equalsIgnoreCase("person")) {
                        openActorDetail(deepLinkId, "title");
                    } else if (deeplinkToStr.equalsIgnoreCase("person-uuid")) {
                        openActorDetail(deepLinkId, "id");
                    } else if (deeplinkToStr.equalsIgnoreCase("unexplored")) {
                        // Each of these list types opens the same more-list screen. Only the title
                        // differs, and the link id becomes the list's endpoint.
                        openMoreList(deepLinkId, "Unexplored");
                    } else if (deeplinkToStr.equalsIgnoreCase("unspoken")) {
                        openMoreList(deepLinkId, "Hidden Gems");
                    } else if (deeplinkToStr.equalsIgnoreCase("trendinginfriends")) {
                        openMoreList(deepLinkId, "Trending in Friends");
                    } else if (deeplinkToStr.equalsIgnoreCase("newarrivals")) {
                        openMoreList(deepLinkId, "New Releases");
                    } else if (deeplinkToStr.equalsIgnoreCase("recommendations")) {
                        openMoreList(deepLinkId, "Recommended for you");
                    } else if (deeplinkToStr.equalsIgnoreCase("foreign")) {
                        openMoreList(deepLinkId, "Top Foreign Content");
                    } else if (deeplinkToStr.equalsIgnoreCase("trailers")) {
                        openMoreList(deepLinkId, "Trailers");
                    } else if (deeplinkToStr.equalsIgnoreCase("free_content")) {
                        openMoreList(deepLinkId, "Watch for Free");
                    } else if (deeplinkToStr.equalsIgnoreCase("coming_soon")) {
                        openMoreList(deepLinkId, "Coming Soon");
                    } else if (deeplinkToStr.equalsIgnoreCase("collection")) {
                        openMoreList(deepLinkId, "Curated for you");
                    } else if (deeplinkToStr.equalsIgnoreCase("frenzi_points") || deeplinkToStr.equals("fp_summary")) {
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_point_summary, null, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("for_you")) {
                        openExplore();
                    } else if (deeplinkToStr.equalsIgnoreCase("top_searches")) {
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_search, null, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("search")) {
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_search_history, null, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("chat")) {
                        // The chat link's id is used as the room id. user and username come from
                        // the extras that handleDeepLinkIntent saved for chat links.
                        String roomId = dynamicLinkDataModel.getDeepLinkId();
                        String receiverId = dynamicLinkDataModel.getUser();
                        String username = dynamicLinkDataModel.getUsername();
                        Bundle bundle = new Bundle();
                        bundle.putString("receiver_id", receiverId);
                        bundle.putString("user_name", username);
                        bundle.putString("room_id", roomId);
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_messanger_fragment, bundle, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("feedback_form")) {
                        // Feedback links open a fixed page inside the in-app browser screen,
                        // passed as web_url.
                        String url = "https://files.example/Manual_uploads/uploader/htmlweb.html";
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", url);
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_browser, bundle, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("ott_news")) {
                        String newsId = dynamicLinkDataModel.getDeepLinkId();
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", newsId);
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_ott_news, bundle, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("deals")) {
                        Bundle bundle = new Bundle();
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_deals, bundle, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("did")) {
                        // this link opens no screen
                    } else if (deeplinkToStr.equalsIgnoreCase("suggest_title") || deeplinkToStr.equalsIgnoreCase("user_watchlists")) {
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_sharelist, null, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("discover_post") || deeplinkToStr.equalsIgnoreCase("clips")) {
                        // Clip links fetch page 1 without viewed clips for that post. The discover
                        // screen opens later, in handleFeedResponse, if results arrive.
                        fetchFeed(dynamicLinkDataModel.getDeepLinkId(), 1, 0);
                    } else if (deeplinkToStr.equalsIgnoreCase("enable_notification")) {
                        // Opens the system app-details settings for this package, where
                        // notification settings can be changed. A failure to start it is only
                        // printed.
                        Intent intent2 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent2.setData(uri);
                        try {
                            startActivity(intent2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (deeplinkToStr.equalsIgnoreCase("activity_page")) {
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                                .setPopExitAnim(R.anim.slide_out1).build();
                        navController.navigate(R.id.nav_feed, null, navOptions);
                    } else if (deeplinkToStr.equalsIgnoreCase("blog")) {
                        // The blog id is appended to a fixed base URL. The intent first targets
                        // the browser package named below. If that package has no matching
                        // activity, the package is cleared and any handler of the view intent is
                        // used.
                        String string_url = "https://app-site.example/blog/" + dynamicLinkDataModel.getDeepLinkId();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string_url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            intent.setPackage(null);
                            startActivity(intent);
                        }
                    }
                }
                // The record is cleared whenever the stored JSON parsed to a model, including
                // types that matched no branch above.
                presenter.prefs.setDynamicLinkData(null);
            }
        }
        if (presenter != null) {
            // Install-for-you fires once: its flag is cleared before explore opens.
            if (presenter.prefs.isInstalled() && presenter.prefs.isInstallForYou()) {
                presenter.prefs.clearInstallForYou(false);
                openExplore();
            }
            // The reminder needs a not-installed state and verification still required, and a
            // negative interval disables it. getVerReqCounter holds the next due time in
            // milliseconds. When it has passed, the sheet shows and the next time is set verReq
            // minutes ahead. Example: verReq 60 at time T stores T + 3,600,000.
            if (!presenter.prefs.isInstalled() && presenter.prefs.isVerificationRequired()) {
                if (presenter.prefs.getVerReq() < 0) {
                    return;
                }
                Date date = new Date(System.currentTimeMillis());
                long current = date.getTime();
                if (presenter.prefs.getVerReqCounter() < current) {
                    sheetHelper = new MobileVerifier(this, presenter);
                    sheetHelper.showVerifyLanding();
                    presenter.prefs.setVerReqCounter(date.getTime() + TimeUnit.MINUTES.toMillis(presenter.prefs.getVerReq()));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Deep-link extras on the current intent take priority. Otherwise any link already
            // stored in prefs is routed, which also runs the install and verification checks at
            // the end of routeDeepLink. Exceptions are printed, so the badge refresh and receiver
            // registration below still run.
            if (getIntent().hasExtra("deeplink_to")) {
                handleDeepLinkIntent(getIntent());
            } else {
                routeDeepLink();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The badge is fetched again on every resume, so counts changed while paused show up.
        if (binding.bottomNav != null) {
            updateNotificationBadge();
        }
        // Android 13 added the export-flag overload, and there the receiver stays unexported, so
        // only this app can deliver "update_notification_count". Older versions register it
        // without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(notificationReceiver, notificationFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(notificationReceiver, notificationFilter);
        }

    }

    /**
     * Builds an untitled dialog from dialog_update whose OK button is handled by
     * ActionClickListener. Outside taps do not close it, but nothing here disables back. It is
     * shown only while the activity is not finishing, so no dialog is attached to a closing
     * window.
     */
    public final void showUpdateDialog() {
        final Dialog updateDialog = new Dialog(this);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.dialog_update);
        CustomButtonView okButton = updateDialog.findViewById(R.id.img_okay);
        okButton.setOnClickListener(new ActionClickListener(this, 0));
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        if (!isFinishing()) {
            updateDialog.show();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is chosen per destination. A null destination or id 0 uses the system default.
        // Search screens with a visible filter only close the filter, a root tab needs two
        // presses, payment asks for confirmation, and order detail without a source screen goes to
        // manage subscription. Everything else pops the stack, and any exception is printed.
        try {
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != 0) {

                if (navController.getCurrentDestination().getId() == R.id.nav_movie_detail) {
                    navController.popBackStack();
                } else if (navController.getCurrentDestination() != null & navController.getCurrentDestination().getId() == R.id.nav_search) {
                    if (presenter.prefs.isFilterVisible()) {
                        new SearchFragment();
                        // The filter overlay is cleared through the fragment's static binding, if
                        // that binding exists, and the filter flag is reset. The screen itself
                        // stays on top.
                        if (SearchFragment.binding != null) {
                            SearchFragment.binding.flLoading.removeAllViews();
                            SearchFragment.binding.flLoading.setVisibility(View.GONE);
                        }
                        presenter.prefs.setFilterVisible(false);
                    } else {
                        navController.popBackStack();
                    }
                } else if (navController.getCurrentDestination() != null & navController.getCurrentDestination().getId() == R.id.nav_advacnc) {

                    if (presenter.prefs.isFilterVisible()) {
                        new AdvanceSearchFragment();
                        if (AdvanceSearchFragment.binding != null) {
                            AdvanceSearchFragment.binding.contentFrame.removeAllViews();
                            AdvanceSearchFragment.binding.contentFrame.setVisibility(View.GONE);
                        }

                        presenter.prefs.setFilterVisible(false);
                    } else {
                        navController.popBackStack();
                    }
                } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.nav_movie_detail) {
                    EventBus.getDefault().post(new GraphicsHelper());

                } else if (navController.getBackStack().size() == 2 && navController.getCurrentDestination() != null && (navController.getCurrentDestination().getId() == R.id.nav_home || navController.getCurrentDestination().getId() == R.id.nav_free)) {
                    // On the second press, last_seen is recorded in analytics and the default back
                    // handling runs.
                    if (backPressedOnce) {
                        AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("last_seen", new Date());
                        super.onBackPressed();
                        return;
                    }
                    try {
                        if (!FrenziApplication.appOpenManager.isAdEnabled()) {
                            FrenziApplication.appOpenManager.setAdEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The first press sets the flag, shows the press-again hint and posts
                    // ActivityTaskRunnable with code 2, run after 2000 ms on the main thread.
                    this.backPressedOnce = true;
                    SnackbarHelper.showSnackbar(this, "Please click BACK again to exit");
                    new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(this, 2), 2000L);
                } else if (navController.getCurrentDestination() != null & navController.getCurrentDestination().getId() == R.id.nav_payment) {
                    // Leaving payment opens a confirmation sheet with this activity as listener.
                    // The choice comes back through onPositionSelected, where type 2 pops the
                    // stack.
                    WatchlistSheetPresenter watchlistSheetPresenter = new WatchlistSheetPresenter(DashboardActivity.this, this);
                    watchlistSheetPresenter.showOptionsSheet(0, "payment gateway", "Are you sure,\nyou want to cancel the payment?", "continue", "cancel");
                } else if (navController.getCurrentDestination() != null & navController.getCurrentDestination().getId() == R.id.nav_order_detail && OrderCompleteFragment.fromScreen == null) {
                    // Order detail opened without OrderCompleteFragment.fromScreen goes forward to
                    // manage subscription instead of popping.
                    navController.navigate(R.id.nav_action_manage_subscription, null, null);
                } else if (navController.getCurrentDestination() != null & navController.getCurrentDestination().getId() == R.id.nav_order_history) {
                    navController.popBackStack();
                } else {
                    navController.popBackStack();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // last_seen is updated on every pause, as well as on leaving through a double back press.
        AnalyticsTracker.getInstance(this).setAttribute("last_seen", new Date());
    }

    @Override
    public final void onPositionSelected(int position, int type) {
        // Only type 2 does anything: it pops the current screen, and position is not read.
        if (type == 2) {
            if (navController != null) {
                navController.popBackStack();
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Codes 101, 400 and 404 show the given message, 500 shows a fixed generic text, and any
        // other code shows nothing.
        switch (code) {
            case 101:
                SnackbarHelper.showSnackbar(this, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar(this, message);
                break;

            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
            case 400:
                SnackbarHelper.showSnackbar(this, message);
                break;
        }
    }

    /**
     * Merges titles chosen in media search into CreateWatchlistFragment's static list. When that
     * list already holds titles, only items with a new uuid are added. When it is empty, the whole
     * list is added and the empty-state views are switched. In both cases the count label, submit
     * button and adapter are refreshed.
     */
    @Override
    public final void onMoviesSelected(List<TrendingContentData> list) {
        ArrayList newTitles = new ArrayList<>();
        if (CreateWatchlistFragment.selectedTitles.size() > 0) {
            // add only titles whose uuid is not in the list yet
            int found = 0;
            // found records whether the current item's uuid matched any existing title, and it is
            // checked and reset at the last inner index. Example: existing [A, B] and list [B, C]
            // add only C, giving 3 titles. New items are compared only with titles present before
            // the call, so a uuid repeated within list is added twice.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < CreateWatchlistFragment.selectedTitles.size(); j++) {
                    if (list.get(i).getUuid()
                            .equals(((TrendingContentData) CreateWatchlistFragment.selectedTitles.get(j)).getUuid())) {
                        found = 1;
                    }
                    if (j == CreateWatchlistFragment.selectedTitles.size() - 1) {
                        if (found == 0) {
                            newTitles.add(list.get(i));
                        } else {
                            found = 0;
                        }
                    }
                }
            }
            CreateWatchlistFragment.selectedTitles.addAll(newTitles);
        } else {
            // With nothing selected yet, the whole list is added unchecked and the empty-state
            // graphic is swapped for the titles' actions. CreateWatchlistFragment.binding must be
            // non-null here.
            CreateWatchlistFragment.selectedTitles.addAll(list);
            CreateWatchlistFragment.binding.attachIcon.setVisibility(View.GONE);
            CreateWatchlistFragment.binding.actionContainer.setVisibility(View.VISIBLE);
        }
        // The label shows the new total, for example "3 Titles", and the adapter receives the same
        // static list object.
        CreateWatchlistFragment.binding.errorText.setText("" + CreateWatchlistFragment.selectedTitles.size() + " Titles");
        CreateWatchlistFragment.binding.submitButton.setVisibility(View.VISIBLE);
        CreateWatchlistFragment.titlesAdapter.setItems(CreateWatchlistFragment.selectedTitles);
    }

    @Override
    public final void onMessage(String message) {
        // Presenter messages, including the check-connection text, appear as a snackbar on this
        // activity.
        SnackbarHelper.showSnackbar(this, message);
    }

    /**
     * The presenter's progress calls map onto the base activity's loading indicator, used by
     * post-specific feed fetches and logout.
     */
    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void dismissProgress() {
        hideLoading();
    }


    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The keyboard is hidden on every destination change before the bars are adjusted. The
        // bottom bar is hidden on most detail, settings, review, chat and payment screens and
        // stays visible on feed, explore, search, notification, deals, watchlist-sharelist, home
        // and unlisted destinations.
        hideKeyboard();
        if (destination.getId() == R.id.nav_movie_detail) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_search_history) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_feed) {
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_explore) {
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else if (destination.getId() == R.id.nav_invite) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_how_to_earn) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_actor_detail) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_search) {
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else if (destination.getId() == R.id.nav_sharelist) {
            // The sharelist screen hides the bottom bar and left container but leaves the right
            // container as it was.
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
        } else if (destination.getId() == R.id.nav_settings) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_messanger_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_create_watchlist_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_more) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_write_review_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_congratulations) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_build_review) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_stories) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_comment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_custom_subscription_summary) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_manage_subscription) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_payment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_order_detail) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_order_history) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_privacy_setting_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_account_setting_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_faq_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_sequrity_setting_fragment) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_bottom_profile) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_notification) {
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else if (destination.getId() == R.id.nav_subscription) {
            binding.bottomNav.setVisibility(View.GONE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
            binding.rightContainer.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.nav_deals) {
            // These three branches touch only the bottom bar and right container. The left
            // container keeps its previous state, and shareItem is not called for them.
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else if (destination.getId() == R.id.nav_watchlist_sharelist) {
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else if (destination.getId() == R.id.nav_home) {
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.rightContainer.setVisibility(View.VISIBLE);
        } else {
            // Any destination not listed keeps the bottom bar, hides both side containers and
            // calls shareItem.
            binding.rightContainer.setVisibility(View.GONE);
            binding.bottomNav.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.GONE);
            presenter.shareItem(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Back navigates up, logo logs out, and notification and profile open their screens
        // without animations.
        int id = v.getId();
        if (id == R.id.back) {
            navController.navigateUp();
        } else if (id == R.id.logo) {
            logout();
        } else if (id == R.id.notification) {
            navController.navigate(R.id.nav_notification, null, null);
        } else if (id == R.id.profile) {
            navController.navigate(R.id.nav_profile, null, null);
        }
    }


    /**
     * Pairs with the registrations in init, sendDeviceInfoAndProceed and onResume.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        this.unregisterReceiver(notificationReceiver);
    }

    /**
     * Connection failures are ignored.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * In-app messages are requested before super.onStart runs.
     */
    @Override
    public final void onStart() {
        //[[START INAPP]]
        MoEInAppHelper.getInstance().showInApp(DashboardActivity.this);
        //[[END INAPP]]

        super.onStart();
    }

    /**
     * Acts only when status is true. It parses data into userProfile, copies its fields into prefs
     * and analytics, and shows the formatted cinescore in the title. allow_adult_post is read as a
     * string and saved through setRemember. verification_reminder is saved only while verification
     * is required, and routeDeepLink later reads it as minutes.
     */
    @Override
    public final void onUserProfileLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            // UserProfileTypeToken supplies UserProfileData as the target type for the parser.
            Type type = new UserProfileTypeToken().getType();
            userProfile = (UserProfileData) new JsonParser().fromJson(response.get("data").toString(), type);
            String allowAdultPost = response.get("data").getAsJsonObject().get("allow_adult_post").getAsString();
            int verReq = response.get("data").getAsJsonObject().get("verification_reminder").getAsInt();
            presenter.prefs.setProfileImage(userProfile.getProfile_image());
            presenter.prefs.setUsername(userProfile.getUsername());
            presenter.prefs.setCinescore(userProfile.getCinescore());
            presenter.prefs.setFrenziPoints(userProfile.getFrenzi_points());
            presenter.prefs.setUniqueName(userProfile.getUnique_name());
            binding.titleText.setText(AppUtils.formatCount(userProfile.getCinescore()));
            presenter.prefs.setRemember(allowAdultPost);
            if (presenter.prefs.isVerificationRequired()) {
                presenter.prefs.setVerReq(verReq);
            }
            String unique_name = userProfile.getUnique_name();
            AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("username", unique_name);
            int frenzi_points = userProfile.getFrenzi_points();
            AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("frenzi_points", frenzi_points);
            String bio = userProfile.getBio();
            AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("bio", bio);
            boolean allow_post = userProfile.isAllow_post();
            AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("allow_post", allow_post);
            AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("allow_adult_post", allowAdultPost);
            boolean is_public = userProfile.isIs_public();
            AnalyticsTracker.getInstance(DashboardActivity.this).setAttribute("isPublic", is_public);

        }
    }

    /**
     * With status true, it stores the language, platform and verification flags, then picks the
     * next step. Social logins save their type. Otherwise a mobile number decides first, then an
     * email. Unverified contacts proceed at once, while verified contacts and social logins
     * proceed only when both preferences are set, and otherwise LanguagePrefrenceActivity opens.
     * Example: verified mobile, language set and platforms unset opens LanguagePrefrenceActivity.
     */
    @Override
    public final void onProfileTrackerLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {

            profileTracker = new JsonParser().fromJson(response.get("data").toString(), ProfileTrackerDataModel.class);
            presenter.prefs.setLanguageSelected(profileTracker.isLangPreferenceSet());
            presenter.prefs.setOtt((profileTracker.isPlatformsPreferenceSet()));
            // Verification is required exactly when the mobile is not verified. This flag gates
            // both the reminder interval in onUserProfileLoaded and the sheet in routeDeepLink.
            presenter.prefs.setVerificationRequired(!profileTracker.isMobile_verified());
            if (profileTracker != null && profileTracker.getSocial_login()) {
                presenter.prefs.setLoginType(profileTracker.getSocial_type());
                if (presenter.prefs.isLanguageSelected() && presenter.prefs.isOtt()) {
                    sendDeviceInfoAndProceed();
                } else {
                    startActivity(new Intent(this, LanguagePrefrenceActivity.class));
                }
            } else {
                if (profileTracker != null && profileTracker.getMobile() != null && profileTracker.getMobile().length() != 0 && !profileTracker.isMobile_verified()) {
                    sendDeviceInfoAndProceed();
                } else if (profileTracker != null && profileTracker.getMobile() != null && profileTracker.getMobile().length() != 0 && profileTracker.isMobile_verified()) {
                    if (presenter.prefs.isLanguageSelected() && presenter.prefs.isOtt()) {
                        sendDeviceInfoAndProceed();
                    } else {
                        startActivity(new Intent(this, LanguagePrefrenceActivity.class));
                    }
                } else if (profileTracker != null && profileTracker.getEmail() != null && profileTracker.getEmail().length() != 0 && !profileTracker.isEmail_verified()) {
                    sendDeviceInfoAndProceed();
                } else if (profileTracker != null && profileTracker.getEmail() != null && profileTracker.getEmail().length() != 0 && profileTracker.isEmail_verified()) {
                    if (presenter.prefs.isLanguageSelected() && presenter.prefs.isOtt()) {
                        sendDeviceInfoAndProceed();
                    } else {
                        startActivity(new Intent(this, LanguagePrefrenceActivity.class));
                    }
                } else {
                    // With neither a social login nor a non-empty mobile or email, a generic retry
                    // message shows and startup stops here.
                    SnackbarHelper.showSnackbar(this, "Something went wrong, Please try again");
                }
            }

        } else {
            // A status-false response shows the server's message field as a snackbar.
            SnackbarHelper.showSnackbar(this, response.get("message").getAsString());
        }
    }


    /**
     * Reads data.data as a string and converts it to bytes with the platform default charset.
     * DecryptHelper processes the bytes, and LauncherCallback with this activity receives the
     * result.
     */
    @Override
    public final void onContentBytesLoaded(JsonResponse response) {
        String responseData = response.get("data").getAsJsonObject().get("data").getAsString();
        DecryptHelper mDecryptHelper = new DecryptHelper();
        mDecryptHelper.decrypt(this, responseData.getBytes(), new LauncherCallback(this));
    }


    @Override
    public final void onSheetResponse(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        // Same steps as onContentBytesLoaded, but SheetCallback also receives the bottom sheet
        // dialog that the result is for.
        String responseData = response.get("data").getAsJsonObject().get("data").getAsString();
        DecryptHelper mDecryptHelper = new DecryptHelper();
        mDecryptHelper.decrypt(this, responseData.getBytes(), new SheetCallback(this, dialog));
    }

    @Override
    public final void showBottomSheet(com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        // DialogTask runs on the UI thread of the activity held in sheetHelper's context.
        // sheetHelper is set only in routeDeepLink, and its context must be an Activity for the
        // cast.
        MobileVerifier verifier = this.sheetHelper;
        ((Activity) verifier.context).runOnUiThread(new DialogTask(verifier, sheet, this, 0));
    }

    /**
     * The token and device-details success callbacks are both empty, so those requests finish
     * without any further step here.
     */
    @Override
    public final void onDeviceTokenUpdated() {

    }

    @Override
    public final void onDeviceDetailsSent() {

    }

}
