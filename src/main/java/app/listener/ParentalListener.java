package app.listener;

import app.model.JsonResponse;

/**
 * Parental control callbacks. onDetailsLoaded and onUpdated match EpisodeListener by signature.
 */
public interface ParentalListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onDetailsLoaded(JsonResponse response);
    void onUpdated(JsonResponse response);
}
