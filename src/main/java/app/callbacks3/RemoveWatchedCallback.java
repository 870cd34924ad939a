/*
 * Sends the outcome of a SafetyNetPresenter request to its view, carrying the list position fixed
 * at construction. Success needs a non-null response and passes it along with that position.
 * Failure parses an ApiException body and reports its message, and any other throwable is printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to taking a have-you-watched title off the watched list, to onAlreadyWatchedRemoved
 * with the title's position. Failures go to onError with code 1.
 */
public final class RemoveWatchedCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    /**
     * Stored unchanged and returned with the response, so a callback built with position 3 reports
     * 3 regardless of what the response contains.
     */
    public final int position;

    public RemoveWatchedCallback(SafetyNetPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null response is dropped without a view call and without printing anything.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onAlreadyWatchedRemoved(response, position);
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
                if (error.errorBody != null) {
                    // A non-JSON body throws here, so onError is skipped and the catch below
                    // prints the exception.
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
