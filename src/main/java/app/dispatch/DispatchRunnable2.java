package app.dispatch;

import android.os.Handler;

import app.storage.SqlDatabaseHolder;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;

/**
 * Runs one of several unrelated actions, chosen by kind. The target must be the type that case
 * casts to, or a ClassCastException is thrown. Kind 4 and any unlisted kind fall to the default
 * case. (Library tasks merged into this class as further kinds are not built here.)
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                MessengerFragment fragment = (MessengerFragment) target;
                fragment.binding.searchEditText.setHint("Write message");
                Handler handler = fragment.mainHandler;
                if (handler != null) {
                    // A null token removes every pending callback and message on this handler.
                    handler.removeCallbacksAndMessages(null);
                }
                return;
            }
            case 3: {
                MovieDetailFragment fragment = (MovieDetailFragment) target;
                fragment.startCastSession(fragment.castRouteInfo);
                return;
            }
            default: {
                ((SqlDatabaseHolder) target).database.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                return;
            }
        }
    }
}
