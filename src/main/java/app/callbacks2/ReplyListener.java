package app.callbacks2;

import app.model.JsonResponse;

/**
 * onReplyCleared takes no response, unlike onReplyPosted.
 */
public interface ReplyListener {

    void onReplyPosted(JsonResponse response);
    void onReplyCleared();

    void onStart();

    void onError(int statusCode, String message);

    void onFailure(String error);
}
