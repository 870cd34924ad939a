package app.callbacks2;

import app.model.JsonResponse;

/**
 * Comment add, like and delete results, with code and text errors.
 */
public interface CommentListener {
    void onCommentAdded(JsonResponse response);
    void onCommentLiked(JsonResponse response);
    void onCommentDeleted(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
