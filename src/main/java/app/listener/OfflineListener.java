package app.listener;

import app.model.JsonResponse;

/**
 * The view of DetailsRequestTask (the followers and likers lists): each page of users, the answer
 * to following one, progress, errors and messages.
 */
public interface OfflineListener {
    void showProgress();
    void hideProgress();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFollowersLoaded(JsonResponse response);
    void onFollowChanged(JsonResponse response, int position);
}
