/*
 * Reports a sent notification to a SubscriptionPresenter's view through onNotificationSent. An
 * ApiException body is turned into onError with the HTTP status and message field.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ShareMessageCallback implements ResponseCallback {
    public final SubscriptionPresenter presenter;


    public ShareMessageCallback(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The response is forwarded even if null; if viewRef.get() returns null this throws
            // and the catch prints it.
            presenter.viewRef.get().onNotificationSent(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // A non-JSON body throws and is printed below without reaching the view.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
