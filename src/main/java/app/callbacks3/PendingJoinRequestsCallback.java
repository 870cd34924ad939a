/*
 * Passes a pending-join-requests reply to the view. On failure it hides loading and then shows an
 * ApiException body's "message" with its code. The success path leaves loading untouched, and any
 * exception, including one from a null view, is printed.
 */
package app.callbacks3;

import app.discover.ui.ShareListAdapter.ShareListHeaderViewHolder;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class PendingJoinRequestsCallback implements ResponseCallback {
    public final ChatRequestTask owner;
    // Never set by this constructor.
    public final ShareListHeaderViewHolder headerViewHolder;

    public PendingJoinRequestsCallback(ChatRequestTask owner) {
        this.owner = owner;
        // headerViewHolder is final, so null stays its value for the whole life of the instance.
        this.headerViewHolder = null;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onPendingJoinRequestsLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            // A null view throws here, so neither hideLoading call runs and the error display is
            // skipped.
            owner.viewRef.get().hideLoading();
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
