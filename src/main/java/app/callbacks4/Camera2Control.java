/*
 * Holds the capture-request options for a camera and tracks at most one pending completer per
 * options update. updateOptions installs a new completer, fails the one it replaces with
 * OperationCanceled, and posts a CameraRunnable on the camera's executor if the control is active;
 * otherwise the update stays pending until DispatchRunnable kind 0 marks the control active.
 * getCaptureRequestOptions builds the options under lock and tags them with the current
 * completer's hash, so CaptureResultListener can complete that completer when a matching result
 * arrives.
 */
package app.callbacks4;

import app.core.CameraErrors;

import java.util.concurrent.Executor;

import app.capture.CaptureRequestOption;
import app.dispatch.CameraInternal;
import app.dispatch.CameraRunnable;
import app.futures.CompleterFactory;

public final class Camera2Control {
    public final CameraInternal camera;
    public final CaptureResultListener captureCallback;
    public final Executor executor;
    public CompleterFactory.CaptureCompleter<Void> completer = null;
    public boolean active = false;
    /**
     * Set by every updateOptions call and cleared once a CameraRunnable is posted;
     * DispatchRunnable kind 0 posts the request on activation if this is still true.
     */
    public boolean pendingUpdate = false;
    public final Object lock = new Object();
    public CaptureRequestOption.Builder optionsBuilder = new CaptureRequestOption.Builder();

    public Camera2Control(CameraInternal cameraInternal, Executor executor) {
        CaptureResultListener captureResultListener = new CaptureResultListener(this);
        this.captureCallback = captureResultListener;
        this.camera = cameraInternal;
        this.executor = executor;
    }

    public final void updateOptions(CompleterFactory.CaptureCompleter<Void> completer) {
        this.pendingUpdate = true;
        CompleterFactory.CaptureCompleter<Void> completer2 = this.completer;
        if (completer2 == null) {
            completer2 = null;
        }
        this.completer = completer;
        // When inactive, nothing is posted now and pendingUpdate stays true, so the request goes
        // out when the control next becomes active.
        if (this.active) {
            this.camera.executor.execute(new CameraRunnable(this.camera, 0));
            this.pendingUpdate = false;
        }
        // The replaced completer is failed rather than dropped, so whoever waited on it learns
        // that newer options superseded its request.
        if (completer2 != null) {
            completer2.setException(new CameraErrors.OperationCanceled("Camera2CameraControl was updated with new options."));
        }
    }

    public final CaptureRequestOption getCaptureRequestOptions() {
        CaptureRequestOption build;
        synchronized (this.lock) {
            CompleterFactory.CaptureCompleter<Void> completer = this.completer;
            if (completer != null) {
                // Tags the request so the capture result can be matched to this completer.
                this.optionsBuilder.optionsBundle.insertOption(CaptureRequestOption.TAG_OPTION, completer.hashCode());
            }
            build = this.optionsBuilder.build();
        }
        return build;
    }
}
