package app.listener;

import app.model.JsonResponse;

/**
 * The view of ObjectRequestPresenter (a watchlist's members): the members page by page, the answer
 * to following one, the loading calls (onRefreshRequested shows, onRetryClicked hides), errors and
 * messages.
 */
public interface ProgressListener {
    void onRefreshRequested();
    void onRetryClicked();
    void showToast(String message);
    void onError(int responseCode, String message);
    void onMembersResponse(JsonResponse response);
    void onFollowToggled(JsonResponse response, int adapterPosition);
}
