/*
 * Passes the reply to a GiftRequests trending request to the view's onTrendingLoaded, without
 * checking the response for null. It forwards an ApiException's errorCode and the body's "message"
 * to the view's onError. There is no loader call on either path.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ShowListCallback implements ResponseCallback {
    public final GiftRequests presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // optString returns "" when "message" is missing, so onError still runs with
                    // that empty text.
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // Exceptions thrown by the view here are printed, not passed back.
            presenter.viewRef.get().onTrendingLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ShowListCallback(GiftRequests presenter) {
        this.presenter = presenter;
    }
}
