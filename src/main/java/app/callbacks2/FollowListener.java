package app.callbacks2;

import app.model.JsonResponse;

/**
 * Follow and unfollow results, with code-based and text-only errors.
 */
public interface FollowListener {
    void onFollowed(JsonResponse response);
    void onUnfollowed(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
