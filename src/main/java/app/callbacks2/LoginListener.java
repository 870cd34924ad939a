package app.callbacks2;

import app.model.JsonResponse;

/**
 * Login callbacks. Two methods receive the bottom sheet instance, and accept and reject each carry
 * a response.
 */
public interface LoginListener {
    void onLoginResponse(JsonResponse response);
    void onLoginSheet(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheet);
    void onLoginCancelled();
    void onLoginDismissed();
    void onLoginAccepted(JsonResponse response);
    void onLoginRejected(JsonResponse response);
    void onSheetShown(com.google.android.material.bottomsheet.BottomSheetDialog sheet);

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onStart();

    void onComplete();
}
