package app.callbacks2;

import app.model.JsonResponse;

/**
 * Item load and update results; onError has a status code, onFailure only text.
 */
public interface ItemListener {
    void onItemLoaded(JsonResponse response);

    void onItemUpdated(JsonResponse response);

    void onStart();

    void onComplete();

    void onError(int statusCode, String message);

    void onFailure(String error);
}
