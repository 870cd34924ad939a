package app.listener;

import app.model.JsonResponse;

/**
 * News callbacks (the OTT news screen).
 */
public interface HistoryListener {
    void onMessage(String message);
    void onNewsLoaded(JsonResponse response);
    void onError(int responseCode, String message);
}
