package app.listener;

import app.model.JsonResponse;

/**
 * The view of RequestPresenter (a profile's "more" lists): the typed title lists, reviews,
 * ratings, liked titles, watchlists, polls and quizzes, a review's like, delete and report
 * answers; onDismiss before a request and onRetry after it, errors and messages.
 */
public interface CastFragment {
    void onEmptyResult();
    void onTrendingLoaded(JsonResponse response, boolean isEnd);
    void onReviewsLoaded(JsonResponse response);
    void onRatingsLoaded(JsonResponse response);
    void onMediaLoaded(JsonResponse response);
    void onWatchlistLoaded(JsonResponse response);
    void onPollsLoaded(JsonResponse response);
    void onQuizzesLoaded(JsonResponse response);
    void onReviewLiked(JsonResponse response, int position, boolean toastNeeded);
    void onStatusMessage(JsonResponse response);
    void onMessageReceived(JsonResponse response);
    void onErrorResponse(int responseError, String message);
    void showToast(String message);
    void hideLoading();
    void onRetry();
    void onDismiss();
}
