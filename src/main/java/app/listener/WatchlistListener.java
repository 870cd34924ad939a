package app.listener;

import app.model.JsonResponse;

/**
 * Watchlist callbacks.
 */
public interface WatchlistListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    /**
     * onWatchlistAdded and onWatchlistRemoved match MenuListener exactly, so an implementer of
     * both handles both sources in one body each.
     */
    void onWatchlistAdded(JsonResponse response, int from, int category);
    void onWatchlistRemoved(JsonResponse response, int from, int category);
    void onRefreshed(JsonResponse response);
    void onWatchlistShared(JsonResponse response);
    void onWatchedMarked(JsonResponse response);
    void onWatchlistCleared(JsonResponse response);
    void onListFetched(JsonResponse response);
}
