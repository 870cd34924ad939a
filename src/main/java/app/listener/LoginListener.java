package app.listener;

import app.model.JsonResponse;

/**
 * Login callbacks.
 */
public interface LoginListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onUserLoaded(JsonResponse response);
}
