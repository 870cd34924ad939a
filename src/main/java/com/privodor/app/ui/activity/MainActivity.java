/*
 * Drives the app's launch screen. init binds the layout and attaches the RefreshPresenter, then
 * starts a BaseUrlFetcher that sets RequestService.baseUrl and refreshes the presenter, and
 * finally logs a launch event. onSplashReady posts an EventRunnable after splashDelayMillis.
 * handleDeepLink turns the launch Intent's URI into a DynamicLinkDataModel on the presenter's data
 * manager, then calls openNextScreen with whether a current user id exists. openNextScreen starts
 * the dashboard, language preference or welcome screen, then finishes the task's activities.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import analytics.AnalyticsTracker;

import app.async.EventRunnable;

import base.BaseActivity;

import mvp.BasePresenter;

import com.google.android.gms.common.api.GoogleApiClient;

import app.callbacks2.ToggleListener;

import com.privodor.app.R;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.Properties;
import com.moengage.inapp.MoEInAppHelper;

import app.databinding.AnimationBinding;

import java.util.List;

import app.presenter.RefreshPresenter;

public class MainActivity extends BaseActivity implements ToggleListener, GoogleApiClient.OnConnectionFailedListener {

    public static final int INITIAL_STATE = 0;
    /**
     * The delay in milliseconds used by onSplashReady before its EventRunnable runs on the main
     * thread.
     */
    public int splashDelayMillis=3000;
    public RefreshPresenter presenter;
    public AnimationBinding component;
    /**
     * Every setDeepLinkId call in handleDeepLink also assigns this field, so it ends up holding
     * the last id or referral code parsed, and stays null when none matched.
     */
    public String deepLinkId;

    @Override
    public final void init() {
        // The cast assumes viewDataBinding was inflated from activity_main, which getLayoutId
        // returns.
        component = (AnimationBinding) this.viewDataBinding;
        // The view is attached before the fetcher thread starts, because that thread later calls
        // presenter.refresh().
        presenter.attachView(this);
        new Handler(Looper.getMainLooper());
        FirebaseAnalytics.getInstance(this);
        component.animationView.setRepeatCount(0);

        // If creating or starting the thread throws, refresh runs at once with whatever
        // RequestService.baseUrl already holds, so startup still moves on.
        try {
            BaseUrlFetcher thread = new BaseUrlFetcher(this);
            thread.start();
        }catch (Exception e){
            e.printStackTrace();
            presenter.refresh();
        }

        // Any exception from building the properties or from the tracker is swallowed, so event
        // logging cannot stop init.
        try {
            Properties properties1 = new Properties();
            properties1.addAttribute("splash_load",
                    "yes");
            AnalyticsTracker.getInstance(this).trackEvent("FR3_Launch", properties1);
        } catch (Exception exception) {
            // tracking errors are ignored
        }

    }


    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final int getBindingVariable() {
        return 87;
    }


    @Override
    public final void openNextScreen(Boolean bool) {
        // Trace: true, with a language selected and isOtt true, opens DashboardActivity. True with
        // either check false opens LanguagePrefrenceActivity. False always opens WelcomeActivity.
        if (bool) {
            if (this.presenter.dataManager.isLanguageSelected() && this.presenter.dataManager.isOtt()) {
                startActivity(new Intent(this, DashboardActivity.class));
            } else {
                startActivity(new Intent(this, LanguagePrefrenceActivity.class));
            }

        } else {


            // Both branches open WelcomeActivity. The first also records the splash as seen when
            // isFirstTimeSplashScreen returns false.
            if (!this.presenter.dataManager.isFirstTimeSplashScreen()) {
                this.presenter.dataManager.markFirstTimeSplashScreenSeen(true);
                startActivity(new Intent(this, WelcomeActivity.class));
            } else {
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        }

        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so back does not return to this screen. The transition override applies to the
        // switch just started.
        finishAffinity();
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
    }

    @Override
    public final void onStart() {
        MoEInAppHelper.getInstance().showInApp(this);
        super.onStart();
    }


    @Override
    public final void onSplashReady(Boolean bool) {
        // Posting to the main Looper makes the EventRunnable run on the UI thread, by default 3000
        // ms after this call.
        new Handler(Looper.getMainLooper()).postDelayed(new EventRunnable(this, bool, 4), (long) splashDelayMillis);
    }

    public final void handleDeepLink() {

        Intent intent=getIntent();
        Uri uri;
        // With no data URI, parsing is skipped and control goes straight to choosing the next
        // screen.
        if(intent.getData()!=null) {
            uri = intent.getData();
            DynamicLinkDataModel dynamicLinkDataModel = new DynamicLinkDataModel();
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments != null) {
                // Paths need at least two segments, with a first segment from the list below. The
                // match ignores case, but the stored path type keeps the URI's own case.
                if (pathSegments.size() > 1) {
                    if (pathSegments.get(0).equalsIgnoreCase("media") || pathSegments.get(0).equalsIgnoreCase("movie") || pathSegments.get(0).equalsIgnoreCase("series")
                            || pathSegments.get(0).equalsIgnoreCase("user") || pathSegments.get(0).equalsIgnoreCase("profile")
                            || pathSegments.get(0).equalsIgnoreCase("clips")
                            || pathSegments.get(0).equalsIgnoreCase("discover_post")||pathSegments.get(0).equalsIgnoreCase("ott_news")
                            || pathSegments.get(0).equalsIgnoreCase("collection")||pathSegments.get(0).equalsIgnoreCase("coming_soon")||pathSegments.get(0).equalsIgnoreCase("free_content")||pathSegments.get(0).equalsIgnoreCase("trailers")
                            || pathSegments.get(0).equalsIgnoreCase("foreign")
                            || pathSegments.get(0).equalsIgnoreCase("recommendations")
                            || pathSegments.get(0).equalsIgnoreCase("newarrivals")
                            || pathSegments.get(0).equalsIgnoreCase("trendinginfriends")
                            || pathSegments.get(0).equalsIgnoreCase("actor")
                            || pathSegments.get(0).equalsIgnoreCase("person")
                            || pathSegments.get(0).equalsIgnoreCase("follow")
                            || pathSegments.get(0).equalsIgnoreCase("follow_request_accept")
                            || pathSegments.get(0).equalsIgnoreCase("referral_bonus")
                            || pathSegments.get(0).equalsIgnoreCase("user_profile")
                            || pathSegments.get(0).equalsIgnoreCase("bonus")
                            || pathSegments.get(0).equalsIgnoreCase("birthday")
                            || pathSegments.get(0).equalsIgnoreCase("watchlist-detail")
                            || pathSegments.get(0).equalsIgnoreCase("watchlist")
                            || pathSegments.get(0).equalsIgnoreCase("blog")) {

                        dynamicLinkDataModel.setDeepLinkPathType(uri.getPathSegments().get(0));

                        // Trace: /movie/123/tv gives id 123 and media type tv. /person/x/abc gives
                        // path type person-uuid, id abc and media type uuid. /blog/x/abc gives id
                        // abc and media type NA.
                        if (pathSegments.size() > 2) {
                            if (pathSegments.get(2).equalsIgnoreCase("movie") || pathSegments.get(2).equalsIgnoreCase("tv")) {
                                dynamicLinkDataModel.setDeepLinkId(deepLinkId=uri.getPathSegments().get(1));
                                dynamicLinkDataModel.setMediaType(uri.getPathSegments().get(2));
                            } else if (pathSegments.get(0).equalsIgnoreCase("person")) {
                                dynamicLinkDataModel.setDeepLinkPathType("person-uuid");            //Sending person UUID
                                dynamicLinkDataModel.setDeepLinkId(deepLinkId=uri.getPathSegments().get(2));
                                dynamicLinkDataModel.setMediaType("uuid");
                            } else {
                                dynamicLinkDataModel.setDeepLinkId(deepLinkId=uri.getPathSegments().get(2));
                                dynamicLinkDataModel.setMediaType("NA");
                            }
                        } else {
                            // Trace: /media/42 gives id 42 and a null media type.
                            dynamicLinkDataModel.setDeepLinkId(deepLinkId=uri.getPathSegments().get(1));
                            dynamicLinkDataModel.setMediaType(null);
                        }
                    }

                }else if(pathSegments.size() == 1 && pathSegments.get(0).equalsIgnoreCase("signup")){
                    String referral_id = uri.getQueryParameter("ref");
                    if(referral_id!=null && !referral_id.isEmpty()){
                        dynamicLinkDataModel.setDeepLinkPathType("ref");
                        deepLinkId=referral_id;
                        dynamicLinkDataModel.setDeepLinkId(referral_id);
                    }
                }

                // The model is passed even when no rule matched, for example an unknown first
                // segment or an empty path. In that case it carries no path type or id.
                presenter.dataManager.setDynamicLinkData(dynamicLinkDataModel);
            }
        }

        // A non-null current user id selects the true path in openNextScreen. That call goes
        // through the presenter's view reference, not directly through this.
        if(this.presenter.dataManager.getCurrentUserId()!=null) {
            presenter.viewRef.get().openNextScreen(Boolean.TRUE);
        }else{
            presenter.viewRef.get().openNextScreen(Boolean.FALSE);
        }

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

}
