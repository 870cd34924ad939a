/*
 * Camera capture callback whose onCaptureCompleted ignores all three arguments and returns, usable
 * wherever a CaptureCallback is required but the completed result needs no handling.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class EmptyCaptureCallback extends CameraCaptureSession.CaptureCallback {
    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
    }
}
