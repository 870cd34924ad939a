package app.listener;

import app.model.JsonResponse;

/**
 * The view of SubscriptionPresenter in app.callbacks3 (sharing to chat): the friends found, the
 * answer to sending the shared message, errors and messages.
 */
public interface GenreListener {
    void showToast(String message);
    void onError(int responseCode, String message);
    void onSearchResponse(JsonResponse response);
    void onNotificationSent(JsonResponse response);
}
