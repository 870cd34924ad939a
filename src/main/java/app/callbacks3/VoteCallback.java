/*
 * Passes a watchlists page result to onWatchlistsPage, together with the isOwnTab flag fixed at
 * construction. On failure it reports an ApiException body's message and error code to onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

/**
 * The profile's watchlists page for CommentRequestTask, with the tab it was asked for. hideLoading
 * is called first on both paths, before onWatchlistsPage or error parsing can throw.
 */
public final class VoteCallback implements ResponseCallback {
    public final CommentRequestTask owner;
    /**
     * isOwnTab is not sent anywhere; it only carries the requester's value to the view along with
     * the result.
     */
    public final boolean isOwnTab;

    public VoteCallback(CommentRequestTask owner, boolean isOwnTab) {
        this.owner = owner;
        this.isOwnTab = isOwnTab;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().hideLoading();
            owner.view.get().onWatchlistsPage(content, isOwnTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            owner.view.get().hideLoading();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                // A null body or a non-ApiException failure leaves hideLoading as the only view
                // call; non-ApiException failures are also printed.
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    owner.view.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
