package app.callbacks2;

import app.model.JsonResponse;

/**
 * Single notify result, with start, complete and error callbacks.
 */
public interface NotifyListener {
    void onNotified(JsonResponse response);

    void onStart();

    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
