/*
 * Tells a NotificationLoader's view that an item was added, pairing a non-null response with the
 * id given at construction. An ApiException body goes to onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ItemAddCallback implements ResponseCallback {
    /**
     * Passed back unchanged with the response to onItemAdded.
     */
    public final int id;
    public final NotificationLoader owner;


    public ItemAddCallback(NotificationLoader owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onSuccess(JsonResponse response) {

        if (response != null) {
            try {
                owner.viewRef.get().onItemAdded(response, id);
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
                    // The error code here is the constant 1 rather than the HTTP status, so the
                    // view cannot tell status codes apart.
                    owner.viewRef.get().onError(1, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
