/*
 * Runs one of several small UI tasks picked by an integer kind, each applied to the single target
 * given to the constructor. run() casts target to the type its kind expects, so a wrong pairing
 * fails with ClassCastException when the task runs, not when it is built. Kinds 2 to 5 act on a
 * dashboard, a media search screen, a web browser screen and a movie detail fragment, and any
 * other kind does nothing.
 */
package app.dispatch;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.MediaSearchActivity;
import com.privodor.app.ui.activity.common.WebBrowserActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.util.Objects;

/**
 * Bundled-task runnable like CameraTaskRunnable, but with no argument. The type of target must
 * match kind. (Three library tasks merged into this class as further kinds are not built here.)
 */
public final class ActivityTaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                DashboardActivity activity = (DashboardActivity) target;
                activity.backPressedOnce = false;
                break;
            }
            case 3: {
                MediaSearchActivity activity = (MediaSearchActivity) target;
                // Searches only when no search is loading and at least 500 ms have passed since
                // the last keystroke, so a task posted per keypress searches once typing pauses;
                // e.g. typed at 1000, a task at 1400 skips, one at 1600 searches.
                if (!activity.loading && System.currentTimeMillis() - activity.lastTypedTime >= 500) {
                    // loading is set before searchMedia so a second task arriving before it is
                    // cleared fails the check above.
                    activity.loading = true;
                    String s = activity.binding.inputField.getText().toString();
                    activity.presenter.searchMedia(activity.self, s, true, activity.pageState);

                }
                break;
            }
            case 4: {
                WebBrowserActivity activity = (WebBrowserActivity) target;
                int noFlags = WebBrowserActivity.NO_FLAGS;
                // A null activity throws here, outside the try, so that failure is not swallowed.
                Objects.requireNonNull(activity);
                try {

                    activity.binding.webView.loadUrl(activity.webUrl);
                } catch (Exception e) {

                    // Any exception from loading webUrl is printed and dropped, so this kind never
                    // throws past here.
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                MovieDetailFragment fragment = (MovieDetailFragment) target;
                fragment.castContext.addCastStateListener(fragment.castDeviceListener);

                break;
            }
        }
    }

    public ActivityTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
