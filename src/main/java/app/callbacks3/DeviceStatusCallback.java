/*
 * Hides loading on the SafetyNetPresenter view, then passes a device status response to
 * showDeviceStatus. On failure, loading is hidden too, and an ApiException with a body becomes
 * showErrorCode with its status code and message.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class DeviceStatusCallback implements ResponseCallback {
    public final SafetyNetPresenter target;

    public DeviceStatusCallback(SafetyNetPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // No null check is made, so a null response still reaches showDeviceStatus.
            target.view.get().hideLoading();
            target.view.get().showDeviceStatus(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().hideLoading();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // If the body is not valid JSON this throws. The catch below prints it, and
                    // the view gets no error call.
                    JSONObject json = new JSONObject(e.body);
                    target.view.get().showErrorCode(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
