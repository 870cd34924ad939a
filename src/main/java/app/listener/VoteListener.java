package app.listener;

import app.model.JsonResponse;

/**
 * Vote callbacks. onPreferenceSaved matches SettingsListener.onPreferenceSaved.
 */
public interface VoteListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onOptionsLoaded(JsonResponse response);
    void onPreferenceSaved(JsonResponse response);
    void onFinish();
    /**
     * Takes no response, like MenuListener.onCancel.
     */
    void onDismiss();
}
