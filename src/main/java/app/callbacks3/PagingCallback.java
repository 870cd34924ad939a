/*
 * ResponseCallback for a SelectionRequest search. Both paths call onFinish first. Success then
 * delivers onSearchResults, and an ApiException with a body delivers onError with the server's
 * code and message field.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class PagingCallback implements ResponseCallback {
    public final SelectionRequest owner;
    /**
     * Stores the request code; neither callback method reads it.
     */
    public final int index;

    public PagingCallback(SelectionRequest presenter, int requestCode) {
        this.owner = presenter;
        this.index = requestCode;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Hidden before delivery, so the loader is gone even if onSearchResults throws.
            owner.viewRef.get().onFinish();
            owner.viewRef.get().onSearchResults(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Calling onFinish first closes the loader even when the error body is missing or is
            // not valid JSON.
            owner.viewRef.get().onFinish();
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    owner.viewRef.get().onError(ApiException.errorCode, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
