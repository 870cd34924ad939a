package app.callbacks2;

import app.model.JsonResponse;

/**
 * Playlist add, remove and select results, each with a response.
 */
public interface PlaylistListener {
    void onPlaylistAdded(JsonResponse response);
    void onPlaylistRemoved(JsonResponse response);
    void onPlaylistSelected(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
