/*
 * Feeds an ActivityRequestPresenter's activity load to the view's onActivityLoaded. API errors are
 * shown through showError with the exception's errorCode and the body's "message".
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ShowToastCallback implements ResponseCallback {
    public final ActivityRequestPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // The inner try catches only a failing showError; a parse failure on the line
                    // above goes to the outer catch, and both only print.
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
            // The response reaches onActivityLoaded even when it is null.
            presenter.viewRef.get().onActivityLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ShowToastCallback(ActivityRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
