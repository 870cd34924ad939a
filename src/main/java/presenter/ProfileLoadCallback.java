/*
 * Maps one request's outcome for ReviewsPresenter onto its view. A response goes to
 * onProfileLoaded, an ApiException body's code and message go to handleError, and any other
 * failure is only printed.
 */
package presenter;

import app.network.ResponseCallback;
import app.presenter.ReviewsPresenter;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers the loaded profile to ReviewsPresenter's view, hiding progress first on both paths.
 */
public final class ProfileLoadCallback implements ResponseCallback {
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideProgress();
            // The response is forwarded even when null. Because progress is hidden before this
            // call, the indicator clears even if this call throws.
            this.presenter.viewRef.get().onProfileLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(Throwable e) {

        try {
            this.presenter.viewRef.get().hideProgress();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // No body means no message. A body that is not JSON throws and the outer catch
                // prints it, after progress was already hidden.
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
    public ProfileLoadCallback(ReviewsPresenter reviewsPresenter) {
        this.presenter = reviewsPresenter;
    }
}
