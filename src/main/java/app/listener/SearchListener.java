package app.listener;

import app.model.JsonResponse;

/**
 * Search callbacks. onSearchResultsLoaded and onDetailsLoaded match EpisodeListener by signature.
 */
public interface SearchListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onSearchResultsLoaded(JsonResponse response);
    void onContentLoaded(JsonResponse response);
    void onDetailsLoaded(JsonResponse response);
}
