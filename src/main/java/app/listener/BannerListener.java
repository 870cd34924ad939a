package app.listener;

import app.model.JsonResponse;

/**
 * The view of FormPresenter and of the rewarded-ad manager: the review composer (a posted or
 * edited review, the review stats) and the congratulations screen (its results); loading,
 * messages and errors. Each screen overrides the answers it takes.
 */
public interface BannerListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void showLoading();
    void hideLoading();
    default void onReviewPosted(JsonResponse response) {
    }
    default void onReviewEdited(JsonResponse response) {
    }
    default void onReviewStatsLoaded(JsonResponse response) {
    }
    default void onResultReceived(JsonResponse response) {
    }
    default void onResultLoaded(JsonResponse response) {
    }
    default void onResultUpdated(JsonResponse response) {
    }
}
