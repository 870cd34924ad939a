package app.listener;

import app.model.JsonResponse;

/**
 * The view of SelectionRequest (creating or editing a watchlist and its members): the friends
 * found, the answers to creating and editing the watchlist and to removing a member, loading
 * (onRequestStart shows, onFinish hides), errors and messages.
 */
public interface ProfileListener {
    void onRequestStart();
    void onFinish();
    void onRefresh();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onSearchResults(JsonResponse response);
    void onAddResponse(JsonResponse response);
    void onEditResponse(JsonResponse response);
    void onMemberRemoved(JsonResponse response, int position);
}
