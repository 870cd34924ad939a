package app.listener;

import app.model.JsonResponse;

/**
 * Season callbacks. The start method is onStart2, so it never merges with onStart from another
 * listener.
 */
public interface SeasonListener{
    void onStart2();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onSeasonDetailsLoaded(JsonResponse response);
    void onSourcesLoaded(JsonResponse response);
    void onSeasonsLoaded(JsonResponse response);
    /**
     * Same signature as DownloadListener.onProgressUpdated.
     */
    void onProgressUpdated(JsonResponse response);
    void onSeasonRated(JsonResponse response);
    void onSeasonWatched(JsonResponse response);
    void onFollowChanged(JsonResponse response, boolean val);
    void onItemDeleted(JsonResponse response, int position);
    /**
     * Argument order is response, position, boolean.
     */
    void onEpisodeWatchedChanged(JsonResponse response, int position, boolean val);
}
