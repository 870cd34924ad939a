/*
 * Sends an ActivityRequestPresenter's feed to the view's onFeedLoaded. API errors are reported
 * through showError with the exception's errorCode and the body's "message".
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ViewFeedCallback implements ResponseCallback {
    public final ActivityRequestPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // A throwing showError is printed by this inner catch; a JSON parse failure on
                    // the line above is printed by the outer one.
                    try { presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message")); } catch (Exception ex) { ex.printStackTrace(); }
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // There is no null check, so a null response is passed on.
            presenter.viewRef.get().onFeedLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ViewFeedCallback(ActivityRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
