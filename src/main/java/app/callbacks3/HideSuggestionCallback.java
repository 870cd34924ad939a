/*
 * Confirms a hide request for a SafetyNetPresenter's view. A non-null response calls the view's
 * no-argument onCleared. An ApiException with a body reports its "message" through the view's
 * onError with the fixed code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class HideSuggestionCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject errorObj =  new JSONObject(apiException.errorBody);
                    // The code is always 1, whatever errorCode the exception holds.
                    presenter.viewRef.get().onError(1, errorObj.optString("message"));
                }
            } else throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        // The response content is never read. Only whether it is null decides if onCleared runs,
        // so a null success leaves the view unchanged.
        if (response != null) {
            try {
                presenter.viewRef.get().onCleared();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public HideSuggestionCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }
}
