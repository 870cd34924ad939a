package app.listener;

import app.model.JsonResponse;

/**
 * Ad callbacks. onListFetched matches WatchlistListener.onListFetched.
 */
public interface AdListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onResponse(JsonResponse response);
    void onAdLoaded(JsonResponse response);
    void onListFetched(JsonResponse response);
}
