package ads;

import android.util.Log;

/**
 * Error log of the ads code: writes the message and its cause to the Android log.
 */
public final class AdsLogger {

    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void e(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
