package app.listener;

import app.model.JsonResponse;

/**
 * The view of StatusPresenter (the chat screen): the answers to the chat update, the message
 * notification and a status change, loading (onLoadStart shows, onFinish hides), errors and
 * messages.
 */
public interface VoteListener {
    void onLoadStart();
    void onFinish();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onNotificationSent(JsonResponse response);
    void onStatusUpdated(JsonResponse response);
    void onActionCompleted();

    /** Clearing a chat asks the view to drop its messages. */
    default void clearMessages() {
    }
}
