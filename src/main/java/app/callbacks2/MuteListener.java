package app.callbacks2;

import app.model.JsonResponse;

/**
 * Mute has no undo callback; errors arrive by code or text.
 */
public interface MuteListener {
    void onMuted(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
