/*
 * Declares the callbacks a cast and crew screen implements to hear of its requests: start and
 * finish, messages, errors, the crew, cast, details, filmography and followers, and changes to a
 * status, a follow or a deleted item. Every method is abstract, so an implementer supplies all of
 * them.
 */
package app.listener;

import app.model.JsonResponse;

public interface CastListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onInfoMessage(String msg);
    void onStatusChanged(JsonResponse response, int id, boolean status);
    void onFollowChanged(JsonResponse response, boolean status);
    void onItemDeleted(JsonResponse response, int from);
    void onCrewLoaded(JsonResponse response);
    void onCastDetailsLoaded(JsonResponse response);
    void onFilmographyLoaded(JsonResponse response);
    void onCastLoaded(JsonResponse response);
    void onFollowersLoaded(JsonResponse response);
    void hideLoading();
}
