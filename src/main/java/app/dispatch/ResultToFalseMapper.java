/*
 * Shared stateless function that casts its input to TotalCaptureResult and always returns
 * Boolean.FALSE; an input of another type throws ClassCastException.
 */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;

import app.dispatch.u0_2;

public final class ResultToFalseMapper implements o.a_2 {
    public static final ResultToFalseMapper INSTANCE = new ResultToFalseMapper();

    @Override
    public final Object apply(Object captureResult) {
        TotalCaptureResult result = (TotalCaptureResult)captureResult;
        int flags = u0_2.f_2.f;
        return Boolean.FALSE;
    }
}
