package app.dispatch;

import android.os.Handler;

import app.async.CaptureOptions;
import app.async.StateCallback;
import app.media.MediaRouterHelper;
import app.storage.SqlDatabaseHolder;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;

/**
 * Runs one of several unrelated actions, chosen by kind. The target must be the type that case
 * casts to, or a ClassCastException is thrown. Kind 4 and any unlisted kind fall to the default
 * case.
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
            case 0: {
                d0.j0_2 config = (d0.j0_2) target;
                for (StateCallback cb : config.e) {
                    // Every callback gets its own new builder instead of a shared one.
                    cb.onCompleted(new CaptureOptions.CaptureOptionsBuilder());
                }
                return;
            }
            case 1: {
                ((MediaRouterHelper.ProgressCallback) target).onProgress();
                return;
            }
            case 2: {
                MessengerFragment fragment = (MessengerFragment) target;
                fragment.binding.messageInput.setHint("Write message");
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
            case 5: {
                ((com.google.android.material.timepicker.c_2) target).s();
                return;
            }
            default: {
                ((SqlDatabaseHolder) target).database.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                return;
            }
        }
    }
}
