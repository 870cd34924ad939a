/* Stand-in for the Instant Apps library (com.google.android.instantapps:instantapps, served by Google's own
   repository, not Maven Central), which Stripe's payment controller asks whether the app runs as an instant app. */
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

/**
 * Whether the app runs as an instant app: the package manager knows it from Android O on; before
 * that an installed app is never one.
 */
public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
