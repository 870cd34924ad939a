package app.listener;

import app.model.JsonResponse;

/**
 * Comment callbacks.
 */
public interface CommentListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onCommentPosted( JsonResponse response);
    void onCommentReported( JsonResponse response);
    /**
     * Argument order is response, int, boolean.
     */
    void onCommentLiked( JsonResponse response, int from, boolean liked);
    void onRepliesLoaded( JsonResponse response);
    void onCommentDeleted( JsonResponse response, int from);
    void onStart();
    void onFinish();
}
