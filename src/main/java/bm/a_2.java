package bm;

import android.util.Log;

/**
 * Writes the performance monitor's messages to the Android log.
 */
public final class a_2 {
    public static final String TAG = "FirebasePerformance";

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
