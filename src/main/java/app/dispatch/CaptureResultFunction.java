/*
 * Handles one TotalCaptureResult for the pipeline state: it may mark the state as ready, then
 * hands the result to the state's resultHandler and returns that handler's future.
 */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

public final class CaptureResultFunction implements i0.a_2 {
    public final CapturePipeline.CameraCaptureState state;
    public final int requestType;

    public CaptureResultFunction(CapturePipeline.CameraCaptureState state, int requestType) {
        this.state = state;
        this.requestType = requestType;
    }

    @Override
    public final rj.b_2 apply(Object o) {
        CapturePipeline.CameraCaptureState state = this.state;
        int requestType = this.requestType;
        TotalCaptureResult result = (TotalCaptureResult) o;
        Objects.requireNonNull(state);
        // checkMode is set only when isResultReady accepts this requestType and result; otherwise
        // it keeps its earlier value, and the handler still runs either way.
        if (CapturePipeline.isResultReady(requestType, result)) {
            state.checkMode = CapturePipeline.CameraCaptureState.READY_CHECK_MODE;
        }
        return state.resultHandler.onResult(result);
    }
}
