/*
 * Adapts camera2 capture callbacks to the app's StateCallback. A completed capture becomes one
 * onFrame call with a CaptureResultWrapper that pairs the request's tag bundle with the platform
 * result. A failed capture becomes one onFailure call with a fresh CaptureFailure2.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import app.async.AttributeBag;
import app.async.CaptureFailure2;
import app.async.StateCallback;
import checks.Conditions;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final StateCallback cameraCallback;

    public CaptureCallbackAdapter(StateCallback stateCallback) {
        // Rejects a null callback when the adapter is built, so the capture callbacks need no null
        // check of their own.
        Objects.requireNonNull(stateCallback, "cameraCaptureCallback is null");
        this.cameraCallback = stateCallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest request, TotalCaptureResult result) {
        Object tag;
        super.onCaptureCompleted(cameraCaptureSession, request, result);
        tag = request.getTag();
        AttributeBag emptyBundle;
        // A request with no tag gets the shared AttributeBag.EMPTY, so onFrame never sees a null
        // bag; a tag of any other type fails the check below.
        if (tag != null) {
            boolean z = tag instanceof AttributeBag;
            Conditions.checkArgument(z, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            emptyBundle = (AttributeBag) tag;
        } else {
            emptyBundle = AttributeBag.EMPTY;
        }
        this.cameraCallback.onFrame(new CaptureResultWrapper(emptyBundle, result));
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // The CaptureFailure2 is built without arguments, so nothing from captureFailure reaches
        // onFailure.
        CaptureFailure2 captureFailure2 = new CaptureFailure2();
        this.cameraCallback.onFailure(captureFailure2);
    }
}
