package app.callbacks2;

import com.google.firebase.auth.FirebaseUser;
import app.model.JsonResponse;

/**
 * onAuthenticated receives the Firebase user and its ID token; backend results arrive separately
 * through onAuthResponse.
 */
public interface AuthListener {
    void onAuthenticated(FirebaseUser user, String idToken);
    void onAuthResponse(JsonResponse response);
    void onAuthCancelled();
    void onAuthReset();

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onCancel();

    void onRetry();
}
