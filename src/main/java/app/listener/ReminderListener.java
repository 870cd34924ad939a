package app.listener;

import app.model.JsonResponse;

/**
 * Reminder callbacks.
 */
public interface ReminderListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onReminderAdded(JsonResponse response, int from);
    void onReminderRemoved(JsonResponse response, int from);

    void onContentLoaded(JsonResponse response);
    void onItemAdded(JsonResponse response);
    void onReminderLoaded(JsonResponse response);
    void onReminderSet(JsonResponse response);
    void onRemindersLoaded(JsonResponse response);
    /**
     * Same signature as ContentListener.onDetailsFetched.
     */
    void onDetailsFetched(JsonResponse response);
    void onDeleted(JsonResponse response);
}
