package app.callbacks2;

import app.model.JsonResponse;

/**
 * History view, add and remove results, with code and text errors.
 */
public interface HistoryListener {
    void onHistoryViewed(JsonResponse response);
    void onHistoryAdded(JsonResponse response);
    void onHistoryRemoved(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
