package concurrent;

import android.os.Handler;

import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;

/**
 * Posted runnables of fragments; the kind picks the job. 2: the search screen's stay-time
 * ticker, which counts one second and posts itself again while the screen is shown; 5: the same
 * ticker for a profile.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                SearchHistoryFragment f = (SearchHistoryFragment) target;
                f.stayTimeInSeconds++;
                Handler handler = f.handler;
                if (handler != null && f.apiRunnable != null) {
                    handler.removeCallbacks(f.apiRunnable);
                    handler.postDelayed(f.apiRunnable, 1000L);
                }
                break;
            }
            case 5: {
                ProfileFragment f = (ProfileFragment) target;
                f.stayTime++;
                Handler handler = f.handler;
                if (handler != null && f.hideRunnable != null) {
                    handler.removeCallbacks(f.hideRunnable);
                    handler.postDelayed(f.hideRunnable, 1000L);
                }
                break;
            }
            default:
                break;
        }
    }
}
