package app.listener;

import app.model.JsonResponse;

/**
 * Rating callbacks. Only start, message, finish and submission are declared.
 */
public interface RatingListener {
    void onStart();
    void onMessage(String message);
    void onFinish();
    void onRatingSubmitted(JsonResponse response);
}
