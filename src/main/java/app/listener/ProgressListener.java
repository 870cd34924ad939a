package app.listener;

import app.model.JsonResponse;

/**
 * Progress callbacks. onItemUpdated matches OfflineListener and, by type, ScreenListener and
 * PlayerListener.
 */
public interface ProgressListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onItemUpdated(JsonResponse response, int from);
    /**
     * Same signature as onSummaryLoaded in EpisodeListener and CouponListener.
     */
    void onSummaryLoaded(JsonResponse response);
}
