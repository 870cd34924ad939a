package app.listener;

import app.model.JsonResponse;

/**
 * Review callbacks. There is no onStart or onFinish here.
 */
public interface ReviewListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onContentLoaded(JsonResponse response);
    void onReviewSubmitted(JsonResponse response);
    void onReviewDeleted(JsonResponse response);
    void onReviewsLoaded(JsonResponse response);
}
