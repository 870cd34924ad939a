package app.listener;

import app.model.JsonResponse;

/**
 * Notification callbacks.
 */
public interface NotificationListener {
    void onLoadStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    /**
     * The reminder, content, item-added and deleted methods match ReminderListener exactly.
     */
    void onReminderAdded(JsonResponse response, int from);
    void onReminderRemoved(JsonResponse response, int from);
    void onContentLoaded(JsonResponse response);
    void onItemAdded(JsonResponse response);
    void onDetailsLoaded(JsonResponse response);
    void onResponse(JsonResponse response);
    void onNotificationSettingsLoaded(JsonResponse response);
    void onNotificationRead(JsonResponse response);
    /**
     * The id is passed with the response.
     */
    void onNotificationOpened(JsonResponse response, String id);
    void onAllNotificationsRead(JsonResponse response);
    void onDeleted(JsonResponse response);
    void onAdStateResponse(JsonResponse response);
    void onActionResponse(JsonResponse response, String query);
    void showLoading();
    void hideLoading();
    /** The watchlist sheet's name for onMessage. */
    default void showError(String message) {
        onMessage(message);
    }
    /** Answers of DetailsPresenter's requests: title search, posted clip, title's watchlists, comments, clips. */
    void onUpdateResponse(JsonResponse response);
    void onRefreshResponse(JsonResponse response);
    void onCommentPosted(JsonResponse response);
    void onCommentsLoaded(JsonResponse response);
    void onReelsResponse(JsonResponse response);
    /** Answers of the watchlist sheet opened on a clip: list added, item saved or removed, a "suggest" page. */
    default void onWatchlistAdded(JsonResponse response, int position) {}
    default void onWatchlistToggled(JsonResponse response, int position) {}
    default void relayClipData(JsonResponse response) {}
    default void relayErrorData(JsonResponse response) {}
}
