package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of LoadDetailsPresenter (the change-phone screen): the current number, the encrypted
 * answer to sending the new one, loading, errors by status and messages.
 */
public interface SaveListener {
    void onPhoneLoaded(JsonResponse response);
    void onEncryptedResponse(JsonResponse response);
    void showLoading();
    void hideLoading();
    void onError(int statusCode, String message);
    void showError(String message);
}
