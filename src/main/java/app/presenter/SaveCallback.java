/*
 * Forwards a SavePresenter request's result to its PlaylistListener view. The response goes to
 * onOttServicesResponse without a null check, and an ApiException body's code and message go to
 * onError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SaveCallback implements ResponseCallback {
    public final SavePresenter presenter;
    public final void onSuccess(JsonResponse response) {
        try {
            // Neither path shows or hides progress; the response alone reaches the view.
            this.presenter.viewRef.get().onOttServicesResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(
            Throwable e) {

        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body is dropped without output. A body that is not JSON
                // throws and the outer catch prints it.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                    presenter.viewRef.get().onError(
                            apiException.errorCode,
                            flagJsonObject.optString("message"));

                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public SaveCallback(SavePresenter savePresenter) {
        this.presenter = savePresenter;
    }
}
