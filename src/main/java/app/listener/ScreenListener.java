/*
 * Declares the callbacks a home screen takes from its requests: the screen, banner, sections,
 * continue-watching and recommendations, updates to items, likes, dislikes and the watchlist,
 * details and form answers, plus loading and errors. All eighteen methods are abstract, so an
 * implementer writes every one.
 */
package app.listener;

import app.model.JsonResponse;

public interface ScreenListener{
    void onScreenLoaded(JsonResponse response);
    void onBannerLoaded(JsonResponse response);
    void onSectionsLoaded(JsonResponse response);
    void onContinueWatchingLoaded(JsonResponse response);
    void onRecommendationsLoaded(JsonResponse response);
    void onItemUpdated(JsonResponse response, int position);
    void onDislikeUpdated(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
    void onLikeUpdated(JsonResponse response);
    void onResponse(JsonResponse response);
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onDetailsResponse(JsonResponse response);
    /**
     * Besides the response, the view is handed an int action code, so it can tell which form
     * action was answered.
     */
    void onFormSubmitted(JsonResponse response, int action);
    void showLoader();
    void hideLoader();
}
