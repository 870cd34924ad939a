package app.dispatch;

import android.widget.Toast;

import com.privodor.app.ui.activity.common.VideoRecorderActivity;

/**
 * Runs a screen's action on the UI thread; kind picks it. Kind 2: the recorder's torch was asked
 * for while the bound lens has no flash unit, so the user is told.
 */
public final class ActivityActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            VideoRecorderActivity activity = (VideoRecorderActivity) target;
            Toast.makeText(activity, "Flash is not available on this camera", Toast.LENGTH_SHORT).show();
        }
    }
}
