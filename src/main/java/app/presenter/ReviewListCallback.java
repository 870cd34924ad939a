/*
 * Hands a SessionPresenter request's result to its view, hiding progress first on both paths. The
 * response goes to onAccountDetailsLoaded without a null check, and an ApiException body's message
 * goes to showError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReviewListCallback implements ResponseCallback {
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideProgress();
            this.presenter.viewRef.get().onAccountDetailsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(Throwable e) {
        try {
            this.presenter.viewRef.get().hideProgress();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body leaves progress hidden and shows nothing. A body
                // that is not JSON throws and is printed by the outer catch.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                    // The view always gets the constant code 1 here, whatever
                    // apiException.errorCode holds.
                    this.presenter.viewRef.get().showError(
                            1,
                            flagJsonObject.optString("message"));

                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public final SessionPresenter presenter;
    public ReviewListCallback(SessionPresenter sessionPresenter) {
        this.presenter = sessionPresenter;
    }
}
