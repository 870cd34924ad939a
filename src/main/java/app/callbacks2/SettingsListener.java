package app.callbacks2;

import app.model.JsonResponse;

/**
 * onSettingsReset carries no response, unlike onSettingsChanged.
 */
public interface SettingsListener {
    void onSettingsChanged(JsonResponse response);
    void onSettingsReset();

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
