/*
 * Delivers a per-item result to a DetailsPresenter's view, tagged with the id captured at
 * construction. The loader is hidden first on both success and failure.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ItemResultCallback2 implements ResponseCallback {
    public final int id;
    public final DetailsPresenter owner;


    /**
     * owner supplies viewRef, and id is stored unchanged for onItemResult.
     */
    public ItemResultCallback2(DetailsPresenter owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            owner.viewRef.get().hideLoader();
            // A null response only hides the loader.
            if (response != null) {
                owner.viewRef.get().onItemResult(response, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        try {
            owner.viewRef.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // The code passed is the constant 1, not apiException.statusCode.
                    owner.viewRef.get().onError(1, jsonObject.optString("message"));
                }

            } else {
                // Non-API failures hide the loader, are printed, and stop there.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
