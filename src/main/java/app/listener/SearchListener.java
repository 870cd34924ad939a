package app.listener;

import app.model.JsonResponse;

/**
 * The view of CommentRequests (adding titles to a watchlist): the suggested and the watchlist's
 * titles page by page, the search results, the answers to adding and removing a title, loading
 * (onRequestStart shows, onFinish hides), errors and messages.
 */
public interface SearchListener{
    void onRequestStart();
    void onFinish();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onMediaResponse(JsonResponse response);
    void onSearchResponse(JsonResponse response);
    void onMediaAdded(JsonResponse response);
}
