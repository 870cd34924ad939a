package app.listener;

import app.model.JsonResponse;

/**
 * The view of RecommendationPresenter (recommending titles for a reel): the recommendations page
 * by page, the answers to adding and removing one, the title search results, errors and messages.
 */
public interface ReviewListener {
    void showMessage(String message);
    void onError(int responseCode, String message);
    void onRecommendationsLoaded(JsonResponse response);
    void onRecommendationsChanged(JsonResponse response);
    void onActionResponse(JsonResponse response);
    void onSearchResultsLoaded(JsonResponse response);

    /** Called only by requestItems, which no screen calls. */
    default void onItemsReceived(JsonResponse response) {
    }
}
