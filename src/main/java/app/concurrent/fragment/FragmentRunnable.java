/*
 * Holds a target and a kind, and when run performs one delayed or periodic step for that target.
 * The steps are refreshing an open state controller, starting a voice recording and its timer,
 * advancing a stay-time or retry counter, or re-applying a pager transform. The counter branches
 * add one to a count and then re-post a runnable held by the fragment 1000 ms later. A target
 * whose class does not match its kind fails at the cast.
 */
package app.concurrent.fragment;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;
import com.privodor.app.ui.fragment.ShareListFragment;

import java.util.Objects;

/**
 * Runs one of several fragment callbacks, picked by kind. The target must match that kind or the
 * cast throws ClassCastException. Any kind other than 0, 1, 2, 4, 5 or 6 is handled as a ShareListFragment.
 */
public final class FragmentRunnable implements Runnable {
    /**
     * Picks the branch in run(); the class comment lists which target class each value expects.
     */
    public final int kind;
    public final Object target;

    public FragmentRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                StateController stateController = (StateController) obj;
                // A closed controller is skipped, so a run that was queued before closing does
                // nothing.
                if (!stateController.closed) {
                    stateController.refresh();
                    return;
                }
                return;
            case 1:
                MessengerFragment messengerFragment = (MessengerFragment) obj;
                String str = MessengerFragment.messageType;
                Objects.requireNonNull(messengerFragment);
                try {
                    // If start() throws, the exception is printed and swallowed, and
                    // recordStartMillis and the timer are left untouched.
                    messengerFragment.mediaRecorder.start();
                    Log.e(messengerFragment.logTag, "Recording started");
                    // elapsedRealtime is not changed by wall-clock adjustments, so durations
                    // measured from this start time stay correct.
                    messengerFragment.recordStartMillis = SystemClock.elapsedRealtime();
                    Handler handler = messengerFragment.mainHandler;
                    if (handler != null) {
                        // Clearing every pending callback and message on the handler first leaves
                        // the new timer post, due in 100 ms, as the only one queued.
                        handler.removeCallbacksAndMessages(null);
                        messengerFragment.mainHandler.postDelayed(messengerFragment.recordTimerTask, 100L);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                notificationsFragment.stayTime++;
                StringBuilder sb = new StringBuilder();
                androidx.activity.g.g(sb, notificationsFragment.stayTime, "", "Timer");
                Handler handler2 = notificationsFragment.handler;
                // With no handler or no runnable, the count still rises but nothing is
                // rescheduled.
                if (handler2 != null) {
                    Runnable fragmentRunnable = notificationsFragment.stayTimeRunnable;
                    if (fragmentRunnable != null) {
                        // Removing the runnable before posting keeps at most one copy pending, so
                        // an early extra run does not leave two ticks queued.
                        handler2.removeCallbacks(fragmentRunnable);
                        notificationsFragment.handler.postDelayed(notificationsFragment.stayTimeRunnable, 1000L);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // The explore header's pager re-applies its page transform once its pages exist.
                ((ExploreFragment) obj).binding.imagePager.requestTransform();
                return;
            case 5: {
                // The profile's stay-time tick: one second more, then the next tick in 1000 ms.
                ProfileFragment profileFragment = (ProfileFragment) obj;
                profileFragment.stayTime++;
                // If the handler or hideRunnable is null, stayTime still increases but no further
                // tick is queued.
                if (profileFragment.handler != null && profileFragment.hideRunnable != null) {
                    profileFragment.handler.removeCallbacks(profileFragment.hideRunnable);
                    profileFragment.handler.postDelayed(profileFragment.hideRunnable, 1000L);
                }
                return;
            }
            case 6: {
                // The search history's stay-time tick, the same way.
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) obj;
                searchHistoryFragment.stayTimeInSeconds++;
                // Here too, a missing handler or apiRunnable stops the rescheduling, while the
                // count still rises.
                if (searchHistoryFragment.handler != null && searchHistoryFragment.apiRunnable != null) {
                    searchHistoryFragment.handler.removeCallbacks(searchHistoryFragment.apiRunnable);
                    searchHistoryFragment.handler.postDelayed(searchHistoryFragment.apiRunnable, 1000L);
                }
                return;
            }
            default:
                ShareListFragment shareListFragment = (ShareListFragment) obj;
                // The share list's retry count rises by one on each run, and the retry runnable is
                // removed and then re-queued 1000 ms later, as in the other ticks.
                shareListFragment.pendingRetryCount++;
                StringBuilder sb2 = new StringBuilder();
                androidx.activity.g.g(sb2, shareListFragment.pendingRetryCount, "", "Timer");
                Handler handler3 = shareListFragment.retryHandler;
                if (handler3 != null) {
                    FragmentRunnable fragmentRunnable2 = shareListFragment.retryRunnable;
                    if (fragmentRunnable2 != null) {
                        handler3.removeCallbacks(fragmentRunnable2);
                        shareListFragment.retryHandler.postDelayed(shareListFragment.retryRunnable, 1000L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
