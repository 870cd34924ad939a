package app.callbacks2;

import app.model.JsonResponse;

/**
 * View of AccountPresenter (the feedback screen): the stored feedback and the submit result carry
 * responses; errors come with their status; progress and messages are the screen's own.
 */
public interface DeleteListener {
    void onFeedbackFetched(JsonResponse response);

    void onFeedbackSubmitted(JsonResponse response);

    void showMessage(String message);

    void handleError(int status, String error);

    void showProgress();

    void hideProgress();
}
