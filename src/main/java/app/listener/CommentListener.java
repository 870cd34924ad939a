package app.listener;

import app.model.JsonResponse;

/**
 * The view of ItemRequestHandler (friends' reviews of a title): the reviews page by page, the
 * answers to liking, deleting and flagging a review and to following its writer, loading, errors
 * and messages.
 */
public interface CommentListener {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void onError(int responseCode, String message);
    void onReviewsPage(JsonResponse response);
    void onReviewResponse(JsonResponse response, int position, boolean showMessage);
    void onReviewActionResponse(JsonResponse response);
    void onFlagResponse(JsonResponse response, int position);
    void onStatusResponse(JsonResponse response);
}
