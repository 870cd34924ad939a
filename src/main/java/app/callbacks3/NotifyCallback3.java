/*
 * Sends a watchlist result from an ItemActionsPresenter request to its view's showWatchlistResult.
 * Failures are printed and not shown.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.model.JsonResponse;

public final class NotifyCallback3 implements ResponseCallback {
    public final ItemActionsPresenter target;

    public NotifyCallback3(ItemActionsPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            target.view.get().showWatchlistResult(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // No hideLoading or error call is made, so the view hears nothing when the request
            // fails.
            cause.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
