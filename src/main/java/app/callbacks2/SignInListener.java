package app.callbacks2;

import com.google.firebase.auth.FirebaseUser;
import app.model.JsonResponse;

/**
 * onSignedIn passes the Firebase user and its token; onSignInWith pairs a backend response with
 * the token.
 */
public interface SignInListener {
    void onSignInStarted();
    void onSignedIn(FirebaseUser user, String idToken);
    void onSignInWith(JsonResponse response, String idToken);
    void onSignInResponse(JsonResponse response);
    void onSignInReset();

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onCancel();

    void onRetry();
}
