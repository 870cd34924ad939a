/*
 * Turns a list of capture configs into one batch of capture requests and returns a future built
 * from one future per request. The incoming object must be a TotalCaptureResult or the cast
 * throws. For each config, a copy-builder either reuses options taken from the current image's
 * metadata or gets a value chosen from the pipeline state's captureMode, triggered flag and the
 * config's c field. It may also gain a CONTROL_AE_MODE option. Every built config goes into one
 * list that is submitted to state.control in a single call, after the loop.
 */
package app.dispatch;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.async.CaptureOptions;
import app.async.CaptureRequestBuilder;
import app.async.ImmutableOptions;
import app.capture.Camera2ConfigProvider;
import app.futures.CompleterFactory;
import app.options.CaptureRequestOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CaptureRequestFunction implements i0.a_2 {
    public final CapturePipeline.CameraCaptureState state;
    public final List requests;
    public final int templateType;

    public CaptureRequestFunction(CapturePipeline.CameraCaptureState state, List requests, int templateType) {
        this.state = state;
        this.requests = requests;
        this.templateType = templateType;
    }

    @Override
    public final rj.b_2 apply(Object o) {
        CapturePipeline.CameraCaptureState state = this.state;
        List requests = this.requests;
        int templateType = this.templateType;
        TotalCaptureResult result = (TotalCaptureResult) o;
        Objects.requireNonNull(state);
        ArrayList futures = new ArrayList();
        ArrayList configs = new ArrayList();
        for (Iterator it = requests.iterator(); it.hasNext(); ) {
            d0.j0_2 captureConfig = (d0.j0_2) it.next();
            d0.j0_2.a_2 configBuilder = new d0.j0_2.a_2(captureConfig);
            CaptureOptions options = null;
            // Options are reused only when c is 5, the torch is off and zoom is reported
            // unsupported; in every other case options stays null.
            if (captureConfig.c == 5
                    && !state.control.sessionController.isTorchEnabled()
                    && !state.control.sessionController.isZoomSupported()) {
                androidx.camera.core.d_2 image = state.control.sessionController.getCurrentImage();
                // The image must also be confirmed as the controller's current one, and only
                // Camera2ConfigProvider metadata carries options.
                if (image != null && state.control.sessionController.isCurrentImage(image)) {
                    a0.r0_2 metadata = image.y0();
                    if (metadata instanceof Camera2ConfigProvider) {
                        options = ((Camera2ConfigProvider) metadata).options;
                    }
                }
            }
            if (options != null) {
                configBuilder.h = options;
            }
            // Reused options replace the value choice below. Example: captureMode 3 with triggered
            // false gives 4 whatever c is; otherwise c of -1 or 5 gives 2; any other c gives -1,
            // which leaves the builder's c unchanged.
            if (options == null) {
                int aeMode;
                int type = captureConfig.c;
                if (state.captureMode == 3 && !state.triggered) {
                    aeMode = 4;
                } else if (type == -1 || type == 5) {
                    aeMode = 2;
                } else {
                    aeMode = -1;
                }
                if (aeMode != -1) {
                    configBuilder.c = aeMode;
                }
            }
            // All three conditions must hold; templateType must be exactly 0. The value 3 is
            // CONTROL_AE_MODE_ON_ALWAYS_FLASH in camera2.
            if (state.aeSettings.supported && templateType == 0 && state.aeSettings.enabled) {
                CaptureRequestBuilder builder = CaptureRequestBuilder.create();
                builder.put(CaptureRequestOption.keyFor(CaptureRequest.CONTROL_AE_MODE), 3);
                configBuilder.c(new CaptureRequestOption(ImmutableOptions.from(builder)));
            }
            // The future is created from the same builder before it is built, so each future
            // matches its config in list order.
            futures.add(CompleterFactory.create(new CaptureResolver(state, configBuilder, 0)));
            configs.add(configBuilder.e());
        }
        // Submission happens once, after every config is built. An empty requests list submits an
        // empty list, and an empty futures list is passed on.
        state.control.submitCaptureConfigs(configs);
        return i0.f_2.b(futures);
    }
}
