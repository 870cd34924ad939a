/*
 * Connects a capture completer to one of two setup jobs, chosen by kind, and separately forwards
 * playback events to a listener. attach returns a short label string naming the job it started.
 */
package app.dispatch;

import app.ads.AdCallbackRegistry;
import app.async.CaptureConfig;
import app.completer.CompleterFactory;
import app.core.ZoomValue;
import app.playback.PlaybackListener;

import java.util.Objects;

public final class CaptureRequestTask implements CompleterFactory.ImageCaptureCallback, AdCallbackRegistry.AdLoadedCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CaptureRequestTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object attach(CompleterFactory.CaptureCompleter captureCompleter) {
        final ZoomController zoomController;
        final ZoomValue zoomValue;
        switch (this.kind) {
            case 0:
                StillCaptureFlow.CameraCaptureState cameraCaptureState = (StillCaptureFlow.CameraCaptureState) this.target;
                // Kind 0 only checks that the target is present; the completer is handed to the
                // builder inside a CompleterCallback rather than completed here.
                Objects.requireNonNull(cameraCaptureState);
                ((CaptureConfig.CaptureConfigBuilder)this.argument).addCallback(new CompleterCallback(captureCompleter));
                return "submitStillCapture";
            default:
                zoomController = (ZoomController) this.target;
                zoomValue = (ZoomValue) this.argument;
                // Any kind other than 0 queues the zoom change, with the completer, on the
                // controller's executor instead of applying it on the calling thread.
                zoomController.executor.execute(new ZoomRatioTask(zoomController, captureCompleter, zoomValue, 0));
        }
        return "setZoomRatio";
    }

    /**
     * Ignores kind and both fields; the given object must be a PlaybackListener.
     */
    @Override
    public final void invoke(Object object) {
        ((PlaybackListener)object).onPlaybackEvent();
    }
}
