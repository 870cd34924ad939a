package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of AccountPresenter (the feedback form): the saved feedback, the answer to submitting
 * it, errors by status, messages and progress.
 */
public interface DeleteListener {
    void onFeedbackFetched(JsonResponse response);
    void onFeedbackSubmitted(JsonResponse response);
    void onApiError(int status, String message);
    void showMessage(String message);
    void showProgress();
    void hideProgress();
}
