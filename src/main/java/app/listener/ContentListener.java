package app.listener;

import app.model.JsonResponse;

/**
 * Content callbacks. onUnauthorized is separate from onError.
 */
public interface ContentListener {
    void onMessage(String message);
    void onUnauthorized();
    void onError(int responseCode, String message);
    void onContentLoaded(JsonResponse response);
    void onRelatedLoaded(JsonResponse response);
    void onContentRated(JsonResponse response);
    /**
     * Same signature as ReminderListener.onDetailsFetched.
     */
    void onDetailsFetched(JsonResponse response);
}
