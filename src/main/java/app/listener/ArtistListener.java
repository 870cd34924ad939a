package app.listener;

import app.model.JsonResponse;

/**
 * The view of ShareRequests (a watchlist's titles screen): its titles, the filters' OTT services,
 * languages and genres, the creator's reels, the answers to joining, removing, deleting or
 * leaving, loading, errors and messages.
 */
public interface ArtistListener {
    void onShowLoading();
    void onHideLoading();
    void onErrorMessage(String error);
    void onError(int responseCode, String message);
    void onWatchlistContentResponse(JsonResponse response);
    void onJoinResponse(JsonResponse response);
    void onRemoveResponse(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog);
    void onDeleteOrLeaveResponse(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, String watchlistTitle);
    void onOttServicesResponse(JsonResponse response);
    void onLanguagesResponse(JsonResponse response);
    void onGenresResponse(JsonResponse response);
    void onReelsResponse(JsonResponse response);
}
