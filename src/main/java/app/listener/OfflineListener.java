package app.listener;

import app.model.JsonResponse;

/**
 * Offline content callbacks.
 */
public interface OfflineListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onItemUpdated(JsonResponse response, int from);
    void onOfflineContentLoaded(JsonResponse response);
}
