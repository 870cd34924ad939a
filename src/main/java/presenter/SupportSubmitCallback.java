/*
 * Sends the outcome of a ReviewsPresenter request to its view. A non-null response goes to
 * onSupportSubmitted, and an ApiException body's code and message go to handleError. Progress is
 * hidden on the error path whatever the failure, and on the success path only when a response
 * arrived.
 */
package presenter;

import app.network.ResponseCallback;
import app.presenter.ReviewsPresenter;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers a support request's result to ReviewsPresenter's view. A null response skips everything, including
 * hideProgress.
 */
public final class SupportSubmitCallback implements ResponseCallback {
    public final void onSuccess(JsonResponse response) {
        if (response != null) {
            try {
                // Progress is hidden first, so it clears even if onSupportSubmitted throws.
                this.presenter.viewRef.get().hideProgress();
                this.presenter.viewRef.get().onSupportSubmitted(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public final void onError(Throwable e) {
        try {
            // Hiding progress before checking the Throwable means even failures that are only
            // printed clear it.
            this.presenter.viewRef.get().hideProgress();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body returns with no message shown. A body that is not
                // JSON throws and the outer catch prints it.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    this.presenter.viewRef.get().handleError(apiException.errorCode, flagJsonObject.optString("message"));
                    return;
                }
                return;
            }
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public final ReviewsPresenter presenter;
    public SupportSubmitCallback(ReviewsPresenter reviewsPresenter) {
        this.presenter = reviewsPresenter;
    }
}
