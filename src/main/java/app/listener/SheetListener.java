package app.listener;

import app.model.JsonResponse;

/**
 * The view of SearchRequestTask (the points summary and its mobile-verification sheet): the ad
 * state, the points and their history page by page, the sheet's encrypted answers (sending and
 * checking the one-time code), loading, errors and messages.
 */
public interface SheetListener{
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void onError(int responseCode, String message);
    void onAdStateLoaded(JsonResponse response);
    void onPointsInfoLoaded(JsonResponse response);
    void onPointSummaryLoaded(JsonResponse response);
    void onFileDataReceived(JsonResponse response);
    void onBottomSheetDataReceived(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog dialog);
    void showBottomSheet(com.google.android.material.bottomsheet.BottomSheetDialog dialog);
}
