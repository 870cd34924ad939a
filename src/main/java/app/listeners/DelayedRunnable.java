/*
 * Runnable whose run method performs one of three delayed jobs, picked by kind: a debounced title
 * search on AddWatchlistMediaFragment, a counter tick that reposts a runnable on DealsFragment, or
 * a token request on FirebaseMessaging. The caller supplies a target whose type matches kind, or
 * the cast fails.
 */
package app.listeners;

import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;
import com.privodor.app.ui.fragment.DealsFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

public final class DelayedRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AddWatchlistMediaFragment delayable2 = (AddWatchlistMediaFragment) target;
                // Debounce: the search runs only when none is in flight and at least 500 ms have
                // passed since lastRequestTime. For example, lastRequestTime 1000 and now 1400
                // give 400, so the run does nothing.
                if (!delayable2.isSearching && (System.currentTimeMillis() - delayable2.lastRequestTime) >= 500) {
                    delayable2.isSearching = true;
                    // A new search restarts at page 1 with an empty result list, so earlier
                    // results are not mixed in.
                    delayable2.searchPage = 1;
                    delayable2.searchResults = new ArrayList<>();
                    delayable2.searchTitles(delayable2.binding.searchInput.getText().toString());
                }
                break;
            }
            case 1: {
                DealsFragment delayable = (DealsFragment) target;
                // The counter grows by one on every run.
                delayable.retryCount = (delayable.retryCount + 1);
                androidx.activity.g.g(new StringBuilder(), delayable.retryCount, "", "Timer");
                if (delayable.handler != null && delayable.runnable != null) {
                    // Removing any pending post of the same runnable before reposting it 1000 ms
                    // later keeps a single queued copy on that handler.
                    delayable.handler.removeCallbacks(delayable.runnable);
                    delayable.handler.postDelayed(delayable.runnable, 1000);
                }
                break;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                // The token is requested only while auto-init is enabled; the returned task is not
                // used here.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.getToken();
                }
                break;
            }
        }
    }
}
