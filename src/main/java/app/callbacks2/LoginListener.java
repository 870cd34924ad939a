package app.callbacks2;

import app.model.JsonResponse;

/**
 * The dashboard's view, as its presenter (ShareItemPresenter) and that presenter's callbacks call
 * it: the account and profile-status answers, the mobile-verification sheet's answers (the
 * encrypted one-time-code replies), the device token and device details acknowledgements, and
 * messages, errors and progress.
 */
public interface LoginListener {
    void onContentBytesLoaded(JsonResponse response);
    void onSheetResponse(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheet);
    void onDeviceTokenUpdated();
    void onDeviceDetailsSent();
    void onUserProfileLoaded(JsonResponse response);
    void onProfileTrackerLoaded(JsonResponse response);
    void showBottomSheet(com.google.android.material.bottomsheet.BottomSheetDialog sheet);

    void onMessage(String message);

    void onError(int code, String message);

    void showProgress();

    void dismissProgress();
}
