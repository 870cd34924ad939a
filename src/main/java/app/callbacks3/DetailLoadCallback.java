/*
 * Delivers a detail load to the FeedbackPresenter's view through onDetailLoaded. Failures carrying
 * an ApiException body are reported through onError with the server's status code and message
 * field.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class DetailLoadCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;


    public DetailLoadCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {

        // A null response skips the view entirely, so the screen gets neither detail nor error.
        if (response != null) {
            try {
                presenter.viewRef.get().onDetailLoaded(response);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // A body that is not JSON throws here, before the inner try, and is only
                    // printed by the outer catch.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Throwables other than ApiException are printed and never shown.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
