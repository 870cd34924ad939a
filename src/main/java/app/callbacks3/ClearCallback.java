/*
 * Handles the reply to a clear request for a SafetyNetPresenter's view. Both paths hide the loader
 * first. On success, a non-null response goes to onCleared. On error, an ApiException with a body
 * shows that body's "message" field.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ClearCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    @Override
    public final void onError(Throwable throwable) {
        try {
            // The loader is hidden before any parsing, so it goes away even when the error body is
            // not JSON and the JSONObject constructor throws.
            presenter.viewRef.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject errorObj =  new JSONObject(apiException.errorBody);
                    // The code passed is always the fixed 1, not the exception's errorCode.
                    presenter.viewRef.get().showErrorMessage(1, errorObj.optString("message"));
                }
            } else throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoader();
            if (response != null) {
                // onCleared always gets -1 and null for its two extra arguments; this callback
                // carries no values of its own to fill them.
                presenter.viewRef.get().onCleared(response, -1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ClearCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }
}
