/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.pushbase;

import java.util.Map;

/** Tells MoEngage pushes from others by the keys MoEngage puts in its payloads. */
public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }

    public boolean isSilentPush(Map<String, String> payload) {
        return isFromMoEngagePlatform(payload) && "true".equals(payload.get("gcm_silentpush"));
    }
}
