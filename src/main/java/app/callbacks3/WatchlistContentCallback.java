/*
 * Hides the loader and then delivers either the watchlist content reply or an error to
 * ItemActionsPresenter's view. Only an ApiException carrying a body is turned into an onFailure
 * call with its code and message.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Hands a page of a watchlist's titles to CreateWatchlistFragment.
 */
public final class WatchlistContentCallback implements ResponseCallback {
    public final ItemActionsPresenter owner;

    public WatchlistContentCallback(ItemActionsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // The loader is hidden before delivery, so a null response still clears it.
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onWatchlistContentResponse(jsonResponse);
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
                    // A body that is not valid JSON throws into the outer catch, so the loader is
                    // hidden but no error text is shown. A missing message field becomes an empty
                    // string.
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().onFailure(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
