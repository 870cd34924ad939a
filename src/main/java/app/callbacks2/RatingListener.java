package app.callbacks2;

import app.model.JsonResponse;

/**
 * Rating add, update and remove. The only error callback is onError with a code.
 */
public interface RatingListener {
    void onRated(JsonResponse response);
    void onRatingUpdated(JsonResponse response);
    void onRatingRemoved(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
}
