package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of LoginPresenter (the account verification screen): the answer to checking the
 * one-time code, the encrypted answer to resending it, progress, errors by status and messages.
 */
public interface ItemListener {
    void onOtpVerified(JsonResponse response);
    void onEncryptedData(JsonResponse response);
    void showProgress();
    void hideProgress();
    void onError(int statusCode, String message);
    void showError(String message);
}
