package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of DataPresenter (the privacy settings screen): the settings, the answers to changing
 * them and to the adult-content dialog, loading and errors by status.
 */
public interface RatingListener {
    void onSettingsLoaded(JsonResponse response);
    void onMessageResponse(JsonResponse response);
    void onDialogResponse(JsonResponse response);
    void showLoading();
    void hideLoading();
    void onError(int statusCode, String message);
}
