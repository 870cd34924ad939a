package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of ReviewPresenter (the profile settings screen): the profile, the answers to saving it
 * and the birth date, progress, errors and messages.
 */
public interface CommentListener {
    void onProfileLoaded(JsonResponse response);
    void onProfileSaved(JsonResponse response);
    void onDobUpdated(JsonResponse response);

    void showProgress();
    void hideProgress();

    void onFailure(int statusCode, String message);
    void showToast(String message);

    /** Called only by callbacks that no screen creates. */
    default void onDeleteResponse(JsonResponse response) {
    }

    default void onReviewResponse(JsonResponse response) {
    }

    default void onSearchResponse(JsonResponse response) {
    }
}
