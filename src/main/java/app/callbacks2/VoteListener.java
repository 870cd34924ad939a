package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of EpisodePresenter (the blocked-accounts screen): the blocked users page by page, the
 * answer to unblocking one, loading, errors by status and messages.
 */
public interface VoteListener {
    void onBlockListResponse(JsonResponse response);
    void onUnblockResponse(JsonResponse response);
    void showLoading();
    void hideLoading();
    void onError(int statusCode, String message);
    void showError(String message);
}
