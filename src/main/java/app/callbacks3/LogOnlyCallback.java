/*
 * Passes every response, null included, to the CheckedRequestHandler view's onItemsUpdated.
 * Failures never reach the view, since onError only prints the stack trace.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.model.JsonResponse;

public final class LogOnlyCallback implements ResponseCallback {
    public final CheckedRequestHandler presenter;

    public LogOnlyCallback(CheckedRequestHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            // No null check here, so handling null content is left to onItemsUpdated.
            presenter.view.get().onItemsUpdated(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
