/*
 * Routes the network reply for its SafetyNetPresenter into that presenter's view. Every view call
 * and the parsing of the error body sit inside try blocks, so any exception they throw is printed
 * rather than passed on to whoever invokes the callback.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * The birthdays of a picked day for the feed (onBirthdayLoaded). Failures go to onError with code 1, and the loader is never
 * touched.
 */
public final class BirthdaysByDateCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    public BirthdaysByDateCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null success response is dropped, and the view receives nothing.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onBirthdayLoaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                // An ApiException with a null body produces no view call, and other throwables are
                // only printed. Example: body {"message":"x"} gives onError(1, "x"), whatever the
                // exception's own code is.
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(1, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
