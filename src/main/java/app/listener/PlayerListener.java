package app.listener;

import app.model.JsonResponse;

/**
 * Player callbacks. Recommendation, continue-watching and item-update methods match ScreenListener
 * by signature.
 */
public interface PlayerListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onStreamLoaded(JsonResponse response);
    void onRecommendationsLoaded(JsonResponse response);
    void onContinueWatchingLoaded(JsonResponse response);
    void onItemUpdated(JsonResponse response, int position);
    void onSubtitlesLoaded(JsonResponse response);
    void onDislikeUpdated(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
    void onLikeUpdated(JsonResponse response);
    void onPlayerDataLoaded(JsonResponse response);
    void onProgressSaved(JsonResponse response);
    void onQualityLoaded(JsonResponse response);
    void onPlaybackStarted(JsonResponse response);
    /**
     * Same signature as HomeListener.onProvidersLoaded and TrendingListener.onProvidersLoaded.
     */
    void onProvidersLoaded(JsonResponse response);

}
