package app.callbacks2;

import com.google.firebase.auth.FirebaseUser;
import app.model.JsonResponse;

/**
 * The view of GoogleSignInPresenter (the landing and registration screens): loaders and messages,
 * the Firebase user of a Google sign-in, the backend's social-login and registration answers, and
 * the step on to the one-time-code screen.
 */
public interface SignInListener {
    void showMessage(String message);

    void showLoader();

    void hideLoader();

    void showLoading();

    void hideKeyboard();

    void onError(int status, String message);

    void openOtpScreen();

    void onFirebaseLogin(FirebaseUser user, String socialId);

    void onSignInComplete();

    void onSocialLoginResponse(JsonResponse response, String provider);

    void onResponse(JsonResponse response);
}
