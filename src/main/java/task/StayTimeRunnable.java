package task;

import android.os.Handler;

import com.privodor.app.ui.fragment.HowToEarnFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;

/**
 * Stay-time counter chosen by kind: 3 counts the seconds on the subscription bundles screen, one
 * a run, and runs again 1000 ms later on the screen's handler (onPause takes it off); 2 does the same on
 * the how-to-earn screen.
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
        if (kind == 2) {
            HowToEarnFragment fragment = (HowToEarnFragment) target;
            fragment.stayTimeSeconds++;
            Handler handler = fragment.handler;
            if (handler != null && fragment.stayTimeRunnable != null) {
                handler.removeCallbacks(fragment.stayTimeRunnable);
                handler.postDelayed(fragment.stayTimeRunnable, 1000L);
            }
        } else if (kind == 3) {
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
