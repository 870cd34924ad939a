/*
 * Implements two unrelated callbacks over two stored objects. attachCompleter treats them as a
 * ZoomControl and a ZoomState. invoke ignores both fields and refreshes the listener it is given.
 */
package app.dispatch;

import ads.AdCallbackRegistry;
import camera.ZoomState;
import concurrent.CompleterFactory;
import listeners.ItemRefreshListener;

public final class LinearZoomHandler implements CompleterFactory.ImageCaptureCallback, AdCallbackRegistry.AdLoadedCallback {
    public final Object controller;
    public final Object config;

    @Override // ads.AdCallbackRegistry.AdLoadedCallback
    public final void invoke(Object obj) {
        ((ItemRefreshListener) obj).onRefresh();
    }

    @Override // concurrent.CompleterFactory.ImageCaptureCallback
    public final Object attachCompleter(CompleterFactory.CaptureCompleter captureCompleter) {
        ZoomControl zoomControl = (ZoomControl) this.controller;
        ZoomState zoomState = (ZoomState) this.config;
        // The zoom work runs on the controller's executor, not on the caller's thread, and the
        // completer goes with it; the caller gets back only the fixed string below.
        zoomControl.executor.execute(new ZoomRunnable(zoomControl, captureCompleter, zoomState, 0));
        return "setLinearZoom";
    }

    public LinearZoomHandler(Object controller, Object config) {
        this.controller = controller;
        this.config = config;
    }
}
