package app.listener;

import app.model.JsonResponse;

/**
 * Artist callbacks.
 */
public interface ArtistListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onLikeUpdated(JsonResponse response);
    void onDetailsLoaded(JsonResponse response);
    void onDislikeUpdated(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
    void onArtistFollowed(JsonResponse response);
    void onArtistLoaded(JsonResponse response);
    /**
     * final on a parameter of an interface method does not bind implementations.
     */
    void onSheetItemAdded(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, final String id);
    void onSheetLoaded(JsonResponse response, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog);

}
