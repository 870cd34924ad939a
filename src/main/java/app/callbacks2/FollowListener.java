package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of SignInPresenter (the delete-account verification screen): the answer to sending the
 * one-time code and to the deletion, loading, errors by status and messages.
 */
public interface FollowListener {
    void onOtpSent(JsonResponse response);
    void onAccountDeleted(JsonResponse response);
    void showLoading();
    void hideLoading();
    void showError(int statusCode, String message);
    void showMessage(String message);
}
