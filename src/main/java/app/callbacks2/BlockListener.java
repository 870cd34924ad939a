package app.callbacks2;

import app.model.JsonResponse;

/**
 * Block and unblock results, with code-based and text-only errors.
 */
public interface BlockListener {
    void onBlocked(JsonResponse response);
    void onUnblocked(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
