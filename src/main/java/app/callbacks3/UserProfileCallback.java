/*
 * Ends a FeedbackController load. onLoadingEnd runs first on both success and failure. After that,
 * success passes the response, null included, to showProfile, and failure is only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.model.JsonResponse;

public final class UserProfileCallback implements ResponseCallback {
    public final FeedbackController presenter;

    public UserProfileCallback(FeedbackController feedbackController) {
        this.presenter = feedbackController;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().onLoadingEnd();
            this.presenter.viewRef.get().showProfile(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().onLoadingEnd();
            // No error is shown in the view. Failures of any kind reach only the stack trace.
            t.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
