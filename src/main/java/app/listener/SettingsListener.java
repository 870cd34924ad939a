package app.listener;

import app.model.JsonResponse;

/**
 * Settings callbacks. Each boolean-taking method carries the value alongside the response.
 */
public interface SettingsListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onUnauthorized();
    void onSaved(JsonResponse response);
    void onSettingsLoaded(JsonResponse response);
    void onLanguagesLoaded(JsonResponse response);
    void onProfileUpdated(JsonResponse response);
    void onRegionsLoaded(JsonResponse response);
    void onPhoneUpdated(JsonResponse response);
    void onDevicesLoaded(JsonResponse response);
    void onPreferenceSaved(JsonResponse response);
    void onEmailUpdated(JsonResponse response);
    void onAccountDeleted(JsonResponse response);
    void onBlockedUsersLoaded(JsonResponse response);
    void onNotificationSettingChanged(JsonResponse response, boolean val);
    void onAutoplayChanged(JsonResponse response, boolean val);
    void onDataSaverChanged(JsonResponse response, boolean val);
    void onPrivacyChanged(JsonResponse response, boolean val);
    void onParentalControlChanged(JsonResponse response, boolean val);
    /**
     * Same types as MenuListener.onToggleChanged, so a class implementing both has one body for
     * the two even though the int is named differently.
     */
    void onToggleChanged(JsonResponse response, int pin, boolean val);
    /**
     * Same signature as CastListener.onStatusChanged.
     */
    void onStatusChanged(JsonResponse response, int pin, boolean val);
    /**
     * onItemDeleted(JsonResponse, int) recurs in CastListener, SeasonListener, MenuListener,
     * CollectionListener and CategoryListener. A shared implementer gets one method.
     */
    void onItemDeleted(JsonResponse response, int position);
}
