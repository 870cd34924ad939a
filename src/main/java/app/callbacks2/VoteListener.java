package app.callbacks2;

import app.model.JsonResponse;

/**
 * Vote change and removal results, with start and complete callbacks.
 */
public interface VoteListener {
    void onVoteChanged(JsonResponse response);
    void onVoteRemoved(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}
