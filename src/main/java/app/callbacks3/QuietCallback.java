/*
 * Handles a DetailsPresenter reply. Both paths hide the loading indicator first. Then a non-null
 * success goes to relayErrorData, and an ApiException with a body goes to onError with code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class QuietCallback implements ResponseCallback {
    public final DetailsPresenter presenter;

    public QuietCallback(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoading();
            if (response != null) {
                this.presenter.viewRef.get().relayErrorData(response);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            this.presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    JSONObject object = new JSONObject(error.errorBody);
                    // Code 1 is fixed, so the exception's own code never reaches the view.
                    this.presenter.viewRef.get().onError(1, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
