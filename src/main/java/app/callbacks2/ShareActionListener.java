package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of CommentPresenter (the one-time-code screen): the answers to sending, resending and
 * verifying a code, loading, messages and errors by status.
 */
public interface ShareActionListener {
    void onSendOtpResponse(JsonResponse response);

    void onVerifyOtpResponse(JsonResponse response);

    void onResendResponse(JsonResponse response);

    void showMessage(String message);

    void handleError(int status, String message);

    void showLoading();

    void hideLoading();

    void hideKeyboard();
}
