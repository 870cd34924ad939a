package app.listener;

import app.model.JsonResponse;

/**
 * The view of ChatRequestTask (the watchlist requests screen): its watchlists and unwatched titles,
 * the pending, pending-join and join requests and the answers to acting on them, a joined
 * watchlist, loading, errors and messages.
 */
public interface CategoryListener {
    void showMessage(String message);
    void showError(int code, String message);
    void showLoading();
    void hideLoading();
    void onLoadFailed();
    void onWatchlistLoaded(JsonResponse response);
    void onUnwatchedLoaded(JsonResponse response);
    void onPendingRequestsLoaded(JsonResponse response);
    void onPendingJoinRequestsLoaded(JsonResponse response);
    void onJoinRequestsLoaded(JsonResponse response);
    void onPendingActionSuccess(JsonResponse response);
    void onPendingJoinActionSuccess(JsonResponse response);
    void onJoinActionSuccess(JsonResponse response);
    void onJoinSuccess(JsonResponse response, int pos);
}
