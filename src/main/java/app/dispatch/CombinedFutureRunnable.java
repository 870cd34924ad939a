/*
 * Releases one pending capture and runs a callback once the release work finishes. The pending
 * capture is first dropped from the session's list, then released by the session, and then the
 * controller is released. The two release futures are combined, and the callback is registered on
 * the background executor from ColorUtils.
 */
package app.dispatch;

import app.async.CaptureController;
import app.core.ColorUtils;

import java.util.Arrays;

public final class CombinedFutureRunnable implements Runnable {
    public final AbstractListStorage session;
    public final PendingCapture pendingCapture;
    public final CaptureController controller;
    public final Runnable callback;

    public CombinedFutureRunnable(AbstractListStorage session, PendingCapture pendingCapture, CaptureController controller, Runnable callback) {
        this.session = session;
        this.pendingCapture = pendingCapture;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AbstractListStorage session = this.session;
        PendingCapture pendingCapture = this.pendingCapture;
        CaptureController controller = this.controller;
        Runnable callback = this.callback;
        // Removal comes first, so the session no longer lists this capture while its release is
        // under way.
        session.pendingCaptures.remove(pendingCapture);
        // Runs the callback once both the session future and the controller's future complete.
        rj.b_2 sessionFuture = session.releaseCapture(pendingCapture);
        controller.release();
        rj.b_2 combined = i0.f_2.i(Arrays.asList(
                sessionFuture,
                controller.getReleaseFuture()
        ));
        java.util.concurrent.Executor executor = ColorUtils.getBackgroundExecutor();
        ((i0.j_2) combined).a(callback, executor);
    }
}
