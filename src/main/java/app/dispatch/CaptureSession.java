/*
 * Declares the capture-session contract used by the tracker and by callers: submitting single or
 * burst capture requests, stopping repeats, aborting captures and closing, plus finishClosing,
 * which the tracker calls on sessions it drops. It also exposes the camera device, the state
 * callback, the processor and a release future.
 */
package app.dispatch;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CaptureSession {
    int captureBurst(List<CaptureRequest> request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    void stopRepeating() throws CameraAccessException;

    int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    void abortCaptures() throws CameraAccessException;

    void finishClosing();

    SessionStateCallback getStateCallback();

    CameraDevice getCameraDevice();

    void close();

    u.g getProcessor();

    rj.b_2<Void> getReleaseFuture();

    /**
     * Every lifecycle event has an empty default, so a subclass overrides only the events it
     * needs.
     */
    abstract class SessionStateCallback {
        public void onConfigured(CaptureSession session) {
        }

        public void onConfigureFailed(CaptureSession session) {
        }

        public void onClosed(CaptureSession session) {
        }

        public void onReady(CaptureSession session) {
        }

        public void onActive(CaptureSession session) {
        }


        public void onIdle(CaptureSession session) {
        }


        public void onDetached(CaptureSession session) {
        }


        public void onSurfacePrepared(CaptureSession session, Surface surface) {
        }
    }
}
