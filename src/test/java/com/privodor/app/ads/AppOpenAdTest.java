package com.privodor.app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.privodor.app.BackendTestBase;
import com.privodor.app.FrenziApplication;
import com.privodor.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app-open ad: the app's first screen starting is the process's start (ProcessLifecycleOwner,
 * started by the manifest's androidx.startup provider), on which AppOpenManager loads the ad.
 */
public class AppOpenAdTest extends BackendTestBase {

    @Test
    public void theAppOpenAdLoadsWhenTheAppStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(FrenziApplication.appOpenManager.isAdAvailable());
        Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        settle(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        settle(() -> FrenziApplication.appOpenManager.isAdAvailable());
        assertTrue(FrenziApplication.appOpenManager.appOpenAd != null);
    }
}
