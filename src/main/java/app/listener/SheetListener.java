package app.listener;

import app.model.JsonResponse;

/**
 * Sheet callbacks, named onRequest* like OrderListener and MenuListener, with which they merge in
 * a shared implementer.
 */
public interface SheetListener{
    void onRequestFinish();
    void onRequestStart();
    void onResponse(JsonResponse response);
    void onRequestMessage(String message);
    void onRequestError(int responseCode, String message);
    void onSheetItemsLoaded(JsonResponse response);
    void onSheetContentLoaded(JsonResponse response);
    /**
     * The sheet dialog instance is passed with the event.
     */
    void onSheetShown(com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog);
    void onSheetActionDone(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog);
    void onSheetSubmitted(JsonResponse response);
}
