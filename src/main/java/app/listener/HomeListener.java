package app.listener;

import app.model.JsonResponse;

/**
 * Home callbacks. There is no onStart or onFinish here.
 */
public interface HomeListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onHomeLoaded(JsonResponse response);
    void onDislikeUpdated(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
    void onLikeUpdated(JsonResponse response);
    void onProvidersLoaded(JsonResponse response);
}
