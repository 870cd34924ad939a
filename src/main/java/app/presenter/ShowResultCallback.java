/*
 * Relays the result of a ReviewPresenter request. A non-null response goes to onDobUpdated. An
 * ApiException with a body goes to the view's onFailure with code 1 and the body's JSON message.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ShowResultCallback implements ResponseCallback {
    public final ReviewPresenter presenter;

    public ShowResultCallback(ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Without braces only the next statement is guarded, so a null response makes no view
            // call.
            if (jsonResponse != null)
                presenter.view.get().onDobUpdated(jsonResponse);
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
                    presenter.view.get().onFailure(1, jsonObject.optString("message"));
                }
            } else {
                // Non-API throwables never reach the view; they are only printed.
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
