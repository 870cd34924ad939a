/* Stand-in for the Google Mobile Ads classes that play-services-ads-lite 19.0.1 lacks (the newer full-screen ad API); Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a full-screen ad as a plain placeholder dialog ("Ad" on grey) and reports the callbacks:
 * shown and impression at once, dismissed when the dialog goes (back or a tap).
 */
public final class FullScreenPlaceholder {
    private FullScreenPlaceholder() {
    }

    /** The dialog last shown, for tests that dismiss it. */
    public static Dialog lastShown;

    public static void show(Activity activity, FullScreenContentCallback callback, Runnable beforeDismissed) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad can't be shown without an activity.", "com.google.android.gms.ads"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
            dialog.dismiss();
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> {
            if (beforeDismissed != null) beforeDismissed.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        lastShown = dialog;
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
