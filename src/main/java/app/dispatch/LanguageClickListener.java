/*
 * Runs one of several jobs on a single target, picked by kind: releasing a surface and its
 * texture, counting down a latch, posting sync work, resetting a chat input, dispatching a pending
 * player command, or stopping capture callbacks. Any other kind goes to the default branch. Each
 * branch casts the target to its own type, so the target must match the kind.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.async.CaptureConfig;
import app.async.CaptureFailure2;
import app.async.StateCallback;
import app.concurrent.IndexedRunnable;
import app.countdown.CountdownLatchTask;
import app.media.PlayerConnection;
import app.render.SurfaceController;
import app.sync.SyncWorker;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.moengage.core.internal.authorization.AuthorizationHandler;

import java.util.Iterator;

public final class LanguageClickListener implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                final SurfaceController target = (SurfaceController)this.target;
                final Surface surface = target.surface;
                // Listeners hear about the release only when a surface exists, and they hear
                // before it is released; the texture is released before the surface.
                if (surface != null) {
                    final Iterator<SurfaceController.SurfaceListener> iterator = target.listeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onSurfaceReleased();
                    }
                }
                final SurfaceTexture texture = target.surfaceTexture;
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run a no-op.
                target.surfaceTexture = null;
                target.surface = null;
                break;
            }
            case 4: {
                final CountdownLatchTask task = (CountdownLatchTask)this.target;
                // Each run takes one off remaining under the lock and finishes only on the run
                // that lands exactly on zero. For example, from 2 the first run leaves 1 and
                // returns, and the second reaches 0 and calls finish. A run that drives the count
                // below zero records an IllegalStateException as the failure instead of finishing.
                // The inner lock on the same object is reentrant, so it does not block.
                synchronized (task.lock) {
                    if (task.completed) {
                        return;
                    }
                    final long remaining = task.remaining - 1L;
                    task.remaining = remaining;
                    if (remaining > 0L) {
                        return;
                    }
                    if (remaining < 0L) {
                        synchronized (task.lock) {
                            task.failure = new IllegalStateException();
                            return;
                        }
                    }
                    task.finish();
                    return;
                }
            }
            case 3: {
                final SyncWorker worker = (SyncWorker)this.target;
                worker.handler.post(new IndexedRunnable(worker, 5));
                break;
            }
            case 2: {
                final MessengerFragment o = (MessengerFragment)this.target;
                o.binding.messageInput.setHint("Write message");
                o.elapsedMinutes = 0;
                o.elapsedSeconds = 0;
                break;
            }
            case 1: {
                ((PlayerConnection.PendingCommand)this.target).dispatch();
                break;
            }
            case 0: {
                for (final StateCallback stateCallback : ((CaptureConfig)this.target).callbacks) {
                    stateCallback.onStopped(new CaptureFailure2());
                }
                break;
            }
            default: {
                AuthorizationHandler.a((AuthorizationHandler)this.target);
                break;
            }
        }
    }

    public LanguageClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
