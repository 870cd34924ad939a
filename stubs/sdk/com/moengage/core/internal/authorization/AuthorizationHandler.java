/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve.
 * SDK-internal type: the app names it only in R8-merged callback dispatchers, whose kinds only the SDK creates. */
package com.moengage.core.internal.authorization;

public final class AuthorizationHandler {
    public static void a(AuthorizationHandler handler) {
    }

    public static void b(AuthorizationHandler handler) {
    }

    public static void c(AuthorizationHandler handler) {
    }
}
