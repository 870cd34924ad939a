package com.privodor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The first step of the start job: the application named in the manifest comes up and sets up its
 * SDKs from the config asset (MoEngage through its stand-in, the Facebook SDK, the app-open ads).
 */
public class AppStartTest extends BackendTestBase {
    @Test
    public void applicationStartsItsSdksFromTheConfigAsset() {
        FrenziApplication app = (FrenziApplication) RuntimeEnvironment.getApplication();
        MoEngage moEngage = MoEngage.getDefaultInstance();
        assertNotNull(moEngage);
        assertSame(app, moEngage.application);
        assertEquals("stub-moengage-app-id", moEngage.appId);
        assertEquals(DataCenter.DATA_CENTER_3, moEngage.dataCenter);
        assertTrue(FacebookSdk.isFullyInitialized());
        assertNotNull(FrenziApplication.appOpenManager);
    }
}
