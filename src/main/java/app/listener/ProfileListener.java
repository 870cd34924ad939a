package app.listener;

import app.model.JsonResponse;

/**
 * Profile callbacks.
 */
public interface ProfileListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onSignOut();
    /**
     * onUserLoaded matches LoginListener and GenreListener by signature.
     */
    void onUsernameChecked(JsonResponse response);
    void onProfileLoaded(JsonResponse response);
    void onUserLoaded(JsonResponse response);
    void onAvatarSelected(JsonResponse response, int position);
}
