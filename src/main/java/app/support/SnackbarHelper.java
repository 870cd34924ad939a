/*
 * Shows a long Snackbar on the Activity's content view, doing nothing if the Activity is null or
 * finishing or has no content view, and only printing any exception it meets.
 */
package app.support;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {
    public static void showSnackbar(Activity activity, String message) {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // android.R.id.content is the root that holds the Activity's layout, so the Snackbar
            // can attach without knowing the screen's own views.
            View rootView = activity.findViewById(android.R.id.content);
            if (rootView == null) {
                return;
            }

            Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
