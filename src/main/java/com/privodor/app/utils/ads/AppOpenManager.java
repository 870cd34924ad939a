package com.privodor.app.utils.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.m0_2;

import com.privodor.app.FrenziApplication;
import com.privodor.app.R;

import java.util.Date;

import te.e_2;
import te.i_2;

import ve.a_2;

/**
 * Requests an app-open ad on each start event and keeps at most one loaded ad until it expires.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
/**
 * Static, so each new instance overwrites the value for all instances.
 */
public static String adUnitId ;
public a_2 appOpenAd = null;
public a_2.a_3 loadCallback;
public long loadTime = 0;
public final FrenziApplication application;

public AppOpenManager(FrenziApplication frenziApplication) {
        this.application = frenziApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        m0_2.W1.S1.a(this);
        adUnitId = frenziApplication.getResources().getString(R.string.ad_app_open_unit_id);

        }

public final void loadAd(final boolean showOnLoad) {
        // While an unexpired ad is held, no new request is made.
        if (isAdAvailable()) {
        return;
        }
        loadCallback = new a_2.a_3() {
            @Override
            public final void u3(Object o) {
                appOpenAd = (a_2)o;
                // The four-hour lifetime in isAdAvailable is counted from this moment.
                loadTime = (new Date()).getTime();
            }
            @Override
            public final void s3(i_2 loadAdError) {
            }
        };
        e_2.a_2 builder = new e_2.a_2();
        e_2 request = new e_2(builder);
        a_2.b(application, adUnitId, request, loadCallback);
        }

// A loaded ad stays usable for four hours.
public final boolean isAdAvailable() {
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
        }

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
