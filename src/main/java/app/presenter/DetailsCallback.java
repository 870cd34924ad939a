/*
 * Hands a LoadDetailsPresenter request's result to its view, hiding loading first on both paths.
 * The response goes to onPhoneLoaded without a null check, and an ApiException body's message goes
 * to onError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class DetailsCallback implements ResponseCallback {
    public final LoadDetailsPresenter presenter;
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoading();
            this.presenter.viewRef.get().onPhoneLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(Throwable e) {
        try {
            this.presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    // The view receives the constant code 1 here whatever apiException.errorCode
                    // holds; only the message varies.
                    this.presenter.viewRef.get().onError(1, flagJsonObject.optString("message"));
                    return;
                }
                // An ApiException with no body ends with loading hidden and no message shown.
                return;
            }
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public DetailsCallback(LoadDetailsPresenter loadDetailsPresenter) {
        this.presenter = loadDetailsPresenter;
    }
}
