package app.listener;

import app.model.JsonResponse;

/**
 * The view of DetailPresenter (titles suggested for a watchlist): the suggestions page by page,
 * the answer to adding one, the loading calls (onRefreshRequested shows, onRetryClicked hides),
 * errors and messages.
 */
public interface ParentalListener {
    void onRefreshRequested();
    void onRetryClicked();
    void showToast(String message);
    void onError(int responseCode, String message);
    void onSuggestionsResponse(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
}
