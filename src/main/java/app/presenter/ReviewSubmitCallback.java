/*
 * Passes a ReviewPresenter request's outcome to its view, hiding progress first on both paths. The
 * response goes to onProfileSaved without a null check, and an ApiException body's message goes to
 * onFailure.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReviewSubmitCallback implements ResponseCallback {
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideProgress();
            this.presenter.viewRef.get().onProfileSaved(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(Throwable e) {
        try {
            this.presenter.viewRef.get().hideProgress();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // Without a body the method returns with nothing shown. A body that is not JSON
                // throws here and the outer catch prints it.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    // Code 1 is sent whatever apiException.errorCode holds.
                    this.presenter.viewRef.get().onFailure(1, flagJsonObject.optString("message"));
                    return;
                }
                return;
            }
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public final ReviewPresenter presenter;
    public ReviewSubmitCallback(ReviewPresenter reviewPresenter) {
        this.presenter = reviewPresenter;
    }
}
