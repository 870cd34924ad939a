package app.listener;

import app.model.JsonResponse;

/**
 * History callbacks. onHistoryLoaded matches MenuListener.onHistoryLoaded.
 */
public interface HistoryListener {
    void onMessage(String message);
    void onHistoryLoaded(JsonResponse response);
    void onError(int responseCode, String message);
}
