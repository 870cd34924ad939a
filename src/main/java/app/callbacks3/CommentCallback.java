/*
 * ResponseCallback for a DetailsPresenter comments request. On success it hides loading and hands
 * the reply to onCommentsLoaded. On an ApiException with a body it reports the body's message
 * field with the fixed code 1.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class CommentCallback implements ResponseCallback {

    public final DetailsPresenter owner;

    /**
     * Stores the request code given to the constructor; neither callback method reads it.
     */
    public final int index;

    public CommentCallback(DetailsPresenter presenter, int requestCode) {
        this.owner = presenter;
        this.index = requestCode;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onCommentsLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {


            // Loading is not hidden on this path. Only an ApiException with a body reaches the
            // view, and the server's own errorCode is replaced by 1; other throwables are only
            // printed.
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    owner.viewRef.get().onError(1, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
