/*
 * Reports the removal of an item to a SafetyNetPresenter's view, echoing back the id and flag
 * chosen at construction together with the response. Failures with an ApiException body go to
 * showError rather than onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ItemRemoveCallback implements ResponseCallback {
    /**
     * flag is not read here; it is only handed back to onItemRemoved alongside id.
     */
    public final boolean flag;
    public final int id;
    public final SafetyNetPresenter owner;


    public ItemRemoveCallback(SafetyNetPresenter owner, int id, boolean flag) {
        this.owner = owner;
        this.id = id;
        this.flag = flag;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The response is passed even when null.
            owner.viewRef.get().onItemRemoved(response, id, flag);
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
                    // A malformed body throws before the inner try and lands in the outer catch.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        owner.viewRef.get().showError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
