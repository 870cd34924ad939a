package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of VideoPresenter (the large profile picture screen): the answer to updating the
 * picture, progress, messages and errors by status.
 */
public interface MuteListener {
    void onProfileUpdated(JsonResponse response);
    void showProgress();
    void hideProgress();
    void showToast(String message);
    void onFailure(int statusCode, String message);
}
