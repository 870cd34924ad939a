/*
 * Delivers a DeletePresenter request's result to its view. The response goes to
 * onLanguagesResponse without a null check, and an ApiException body's code and message go to
 * onError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class DeleteCallback implements ResponseCallback {
    public final DeletePresenter presenter;
    @Override
    public final void onError(Throwable e) {
        try {
            // Loading is hidden only on this error path; onSuccess does not touch it.
            this.presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // Without a body nothing more happens. A body that is not JSON throws and is
                // printed by the outer catch.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    this.presenter.viewRef.get().onError(apiException.errorCode, flagJsonObject.optString("message"));
                }
            } else {
                e.printStackTrace();
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().onLanguagesResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public DeleteCallback(DeletePresenter presenter) {
        this.presenter = presenter;
    }
}
