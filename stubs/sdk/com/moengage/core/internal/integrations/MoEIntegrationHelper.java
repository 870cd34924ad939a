/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve.
 * SDK-internal type: the app names it only in R8-merged callback dispatchers, whose kinds only the SDK creates. */
package com.moengage.core.internal.integrations;

import com.moengage.core.internal.model.SdkInstance;

import org.json.JSONObject;

import java.util.Map;

public final class MoEIntegrationHelper {
    public static void a(MoEIntegrationHelper helper, String name, JSONObject payload, SdkInstance sdkInstance) {
    }

    public static void b(MoEIntegrationHelper helper, SdkInstance sdkInstance, Map map) {
    }
}
