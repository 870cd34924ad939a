/*
 * Sends a successful response to the FeedbackPresenter view's showLog. Failures are only printed
 * and never reach the view.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.model.JsonResponse;

public final class ErrorLoggingCallback implements ResponseCallback {
    public final FeedbackPresenter target;

    public ErrorLoggingCallback(FeedbackPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            target.view.get().showLog(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // No view call is made on failure, so any loading state the view holds stays as it
            // was.
            cause.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
