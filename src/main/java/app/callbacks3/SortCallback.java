/*
 * Returns a sort reply to the view along with the mode given at construction, hiding loading first
 * on both paths. A failure that carries an ApiException body shows its "message" with its code.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SortCallback implements ResponseCallback {
    public final DetailsPresenter owner;
    /**
     * Passed back unchanged to onSortResponse. onError does not use it.
     */
    public final int mode;

    public SortCallback(DetailsPresenter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            // This runs only if hideLoading did not throw, since both calls share one try block.
            owner.viewRef.get().onSortResponse(jsonResponse, mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().showError(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
