/*
 * Keeps one app-open ad preloaded. Registered with the activity callbacks, all empty, and the
 * process lifecycle, it requests a portrait ad whenever the app comes to the foreground unless the
 * cached ad is under four hours old. The load callback stores the ad and its load time; adEnabled
 * is only stored and returned here.
 */
package com.privodor.app.utils.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.privodor.app.FrenziApplication;
import com.privodor.app.R;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
/**
 * Static, so every new instance overwrites it with the resource value.
 */
public static String adUnitId ;
public AppOpenAd appOpenAd = null;
public AppOpenAd.AppOpenAdLoadCallback loadCallback;
public long loadTime = 0;
/**
 * Set by the dashboard once it has started.
 */
public boolean adEnabled;
public final FrenziApplication application;

public AppOpenManager(FrenziApplication frenziApplication) {
        this.application = frenziApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = frenziApplication.getResources().getString(R.string.ad_app_open_unit_id);

        }

public final void loadAd(final boolean showOnLoad) {
        // A fresh cached ad suppresses a new request, so foreground starts within four hours reuse
        // it.
        if (isAdAvailable()) {
        return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAppOpenAdLoaded(AppOpenAd o) {
                appOpenAd = o;
                // Load time is taken when the ad arrives, not when it was requested, and drives
                // the expiry check.
                loadTime = (new Date()).getTime();
            }
            @Override
            public final void onAppOpenAdFailedToLoad(int errorCode) {
            }
        };
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

public final boolean isAdEnabled() {
        return adEnabled;
        }

public final void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
        }

// A loaded ad stays usable for four hours.
public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded 3 h 59 min ago passes, one loaded
        // exactly 4 h ago fails.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
        }

/**
 * The process-wide ON_START fires when the app's first activity becomes visible, not for every
 * activity.
 */
@OnLifecycleEvent(Lifecycle.Event.ON_START)
public void onStart() {
    loadAd(false);
    Log.d("AppOpenManager", "onStart");
        }

@Override
public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

@Override
public final void onActivityStarted(Activity activity) {

        }

@Override
public final void onActivityResumed(Activity activity) {

        }

@Override
public final void onActivityStopped(Activity activity) {

        }

@Override
public final void onActivityPaused(Activity activity) {

        }

@Override
public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

@Override
public final void onActivityDestroyed(Activity activity) {

        }

}
