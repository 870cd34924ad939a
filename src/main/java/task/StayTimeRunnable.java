package task;

import android.os.Handler;

import com.privodor.app.ui.fragment.MySubcriptionFragment;

/**
 * Stay-time counter chosen by kind: 3 counts the seconds on the subscription bundles screen, one
 * a run, and runs again 1000 ms later on the screen's handler (onPause takes it off).
 */
public final class StayTimeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StayTimeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            MySubcriptionFragment fragment = (MySubcriptionFragment) target;
            fragment.stayTime++;
            Handler handler = fragment.stayTimeHandler;
            if (handler != null && fragment.stayTimeTask != null) {
                handler.removeCallbacks(fragment.stayTimeTask);
                handler.postDelayed(fragment.stayTimeTask, 1000L);
            }
        }
    }
}
