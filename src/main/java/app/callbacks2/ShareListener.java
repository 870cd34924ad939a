package app.callbacks2;

import app.model.JsonResponse;

/**
 * Share start and completion results, with code-based and text-only errors.
 */
public interface ShareListener {
    void onShareStarted(JsonResponse response);
    void onShareCompleted(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
