/*
 * Sends a SubscriptionPresenter's search result to onSearchResponse, with no null check and no
 * loader handling. On an ApiException with a body, the body's "message" and the exception's code
 * go to onError. Other throwables and exceptions raised in either handler are printed, and
 * bodyless API errors are ignored, so none of them reaches the view.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SubscriptionCallback implements ResponseCallback {
    public final SubscriptionPresenter presenter;

    public SubscriptionCallback(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().onSearchResponse(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().onError(apiException.errorCode,res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
