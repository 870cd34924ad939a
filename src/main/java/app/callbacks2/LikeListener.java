package app.callbacks2;

import app.model.JsonResponse;

/**
 * Like and unlike results. The only error callback is onError with a status code.
 */
public interface LikeListener {
    void onLiked(JsonResponse response);
    void onUnliked(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
}
