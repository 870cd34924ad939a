package app.listener;

import app.model.JsonResponse;

/**
 * The view of PostPresenter (a title's reviews): the featured reviews and the reviews page by page,
 * the answers to liking and flagging a review and to following its writer, the points info and
 * how-to-earn tiles, loading (onRetryClicked shows, onRetry hides), errors and messages.
 */
public interface WatchlistListener {
    void onRetryClicked();
    void onRetry();
    void showErrorMessage(String message);
    void handleErrorResponse(int code, String message);
    void onFeaturedReviewsLoaded(JsonResponse response);
    void onReviewsLoaded(JsonResponse response);
    void onLikeReviewResult(JsonResponse response, int position, int actionFlag);
    void onFlagReviewResult(JsonResponse response, int position, int actionFlag);
    void onStatusResponse(JsonResponse response);
    void onHowToEarnLoaded(JsonResponse response);
    void onReviewCountLoaded(JsonResponse response);
}
