/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.core;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class MoECoreHelper {
    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private int logoutCount;

    private MoECoreHelper() {
    }

    /** Ends the current user's session: their attributes are dropped. */
    public synchronized void logoutUser(Context context) {
        logoutCount++;
        MoEAnalyticsHelper.INSTANCE.clearUser();
    }

    public synchronized int getLogoutCount() {
        return logoutCount;
    }
}
