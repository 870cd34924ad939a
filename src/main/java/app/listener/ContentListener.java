package app.listener;

import app.model.JsonResponse;

/**
 * The view of ShowRequestTask (the search screen): the live search results, the title, people and
 * watchlist tabs page by page, the stay-time answer, errors and messages.
 */
public interface ContentListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onSearchResponse(JsonResponse response);
    void onTrendingResponse(JsonResponse response);
    void onPersonResponse(JsonResponse response);
    void onWatchlistResponse(JsonResponse response);
    void onLoadComplete();
}
