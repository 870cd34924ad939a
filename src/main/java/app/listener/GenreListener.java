package app.listener;

import app.model.JsonResponse;

/**
 * Genre callbacks. onOptionsLoaded matches VoteListener by signature.
 */
public interface GenreListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onOptionsLoaded(JsonResponse response);
    void onUserLoaded(JsonResponse response);

}
