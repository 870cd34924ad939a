package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of HomePresenter (the flag-review screen): the flag reasons, the answer to flagging a
 * review, loading and errors by status.
 */
public interface LikeListener {
    void onFlagsFetched(JsonResponse response);
    void onFlagSubmitted(JsonResponse response);
    void onSuccess();
    void showLoading();
    void hideProgress();
    void onError(int statusCode, String message);
}
