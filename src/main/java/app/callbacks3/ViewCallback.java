/*
 * ResponseCallback for an ItemActionsPresenter add-to-watchlist request. It carries the tapped
 * View back to onAddToWatchlistResponse, and it hides loading first on both paths.
 */
package app.callbacks3;

import android.view.View;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ViewCallback implements ResponseCallback {
    public final ItemActionsPresenter owner;
    public final String tag;
    public final int requestCode;
    public final View target;

    public ViewCallback(ItemActionsPresenter presenter, View targetView) {
        this.owner = presenter;
        // The constructor fixes requestCode at -1 and tag at null, so the view always receives
        // those two values alongside target.
        this.requestCode = -1;
        this.tag = null;
        this.target = targetView;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onAddToWatchlistResponse(jsonResponse, requestCode, tag, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            owner.viewRef.get().hideLoading();
            final ApiException apiEx;

            // An ApiException with a body goes to onFailure with the server's code and message
            // field. Without a body, or for any other throwable, the view only sees loading
            // hidden.
            if (e instanceof ApiException) {
                apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(apiEx.errorBody);
                    owner.viewRef.get().onFailure(apiEx.errorCode, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
