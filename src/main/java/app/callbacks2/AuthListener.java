package app.callbacks2;

import com.google.firebase.auth.FirebaseUser;
import app.model.JsonResponse;

/**
 * The view of SocialLoginPresenter (the login screen): loading and messages, errors by status,
 * the Firebase user of a Google sign-in, the end of a social login and the answer to a request for
 * a one-time code.
 */
public interface AuthListener {
    void showMessage(String message);

    void handleError(int status, String message);

    void showLoading();

    void hideLoading();

    void hideKeyboard();

    void subscribeUserTopic(FirebaseUser user, String socialId);

    void onDismissed();

    void onSendOtpResponse(JsonResponse response);
}
