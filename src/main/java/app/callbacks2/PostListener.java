package app.callbacks2;

import app.model.JsonResponse;

/**
 * onPostLiked alone receives an int position alongside the response.
 */
public interface PostListener {

    void onPostLiked(JsonResponse response, int position);
    void onPostPinned(JsonResponse response);
    void onPostViewed(JsonResponse response);
    void onPostOpened(JsonResponse response);

    void onSuccess(String string);

    void onRequestError(int status, String response);
}
