/*
 * Camera result callback that finishes the owner's pending completer. It fires only for a result
 * whose request tag is an AttributeBag holding, under "Camera2CameraControl", an Integer equal to
 * that completer's hash code.
 */
package app.callbacks4;

import android.hardware.camera2.TotalCaptureResult;

import app.async.AttributeBag;

import app.dispatch.CameraInternal;

import app.futures.CompleterFactory;

public final class CaptureResultListener implements CameraInternal.CaptureResultCallback {
    public final Camera2Control owner;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Camera2Control c2CC = this.owner;
        Object tag;
        Integer num;
        CompleterFactory.CaptureCompleter<Void> completerVar;
        // Completes the pending request once a result tagged with its hash arrives.
        if (c2CC.completer != null && (tag = totalCaptureResult.getRequest().getTag()) instanceof AttributeBag
                && (num = (Integer) ((AttributeBag) tag).get("Camera2CameraControl")) != null
                && num.equals(c2CC.completer.hashCode())) {
            completerVar = c2CC.completer;
            // The field is cleared before set(null) is called, so a later result with the same tag
            // finds no completer and cannot complete it a second time.
            c2CC.completer = null;
        } else {
            completerVar = null;
        }
        if (completerVar != null) {
            completerVar.set(null);
        }
        // Returns false for every result, matched or not.
        return false;
    }

    public CaptureResultListener(Camera2Control c2CC) {
        this.owner = c2CC;
    }
}
