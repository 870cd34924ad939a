/*
 * Passes the result of a ShareItemPresenter request to the view. Success goes to onResponse. An
 * ApiException with a body goes to onApiError rather than onError, with its statusCode and JSON
 * message.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class PurchaseResultCallback implements ResponseCallback {
    public final ShareItemPresenter presenter;

    public PurchaseResultCallback(ShareItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // There is no progress handling and no null check, so a null response is forwarded to
            // onResponse.
            presenter.view.get().onResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    // optString yields an empty string when the body lacks a message key.
                    presenter.view.get().onApiError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
