/*
 * Relays a share result to a NotificationLoader's view through onShared when the response is
 * non-null. An ApiException body goes through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ShareCallback5 implements ResponseCallback {
    public final NotificationLoader presenter;


    public ShareCallback5(NotificationLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // Null responses are ignored.
        if (response != null) {
            try {
                presenter.viewRef.get().onShared(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // Code 1 is passed instead of the real status, as in the other
                    // NotificationLoader callback here.
                    presenter.viewRef.get().onError(1, jsonObject.optString("message"));
                }

            } else {
                // Other throwables are printed, and the view is not informed.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
