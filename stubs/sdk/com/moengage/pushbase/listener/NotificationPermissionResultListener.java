/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve.
 * SDK-internal type: the app names it only in R8-merged callback dispatchers, whose kinds only the SDK creates. */
package com.moengage.pushbase.listener;

public interface NotificationPermissionResultListener {
}
