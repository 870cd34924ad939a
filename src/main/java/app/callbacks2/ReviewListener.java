package app.callbacks2;

import app.model.JsonResponse;

/**
 * Review add and update. The only error callback is onError with a code.
 */
public interface ReviewListener {
    void onReviewAdded(JsonResponse response);
    void onReviewUpdated(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
}
