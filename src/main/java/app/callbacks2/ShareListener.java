package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of DetailsPresenter (the change-email screen): the current address, the encrypted
 * answer to sending the new one, loading, errors by status and messages.
 */
public interface ShareListener {
    void onEmailLoaded(JsonResponse response);
    void onEncryptedResponse(JsonResponse response);
    void showLoading();
    void hideLoading();
    void onError(int statusCode, String message);
    void showError(String message);
}
