package callbacks;

import app.model.JsonResponse;

/**
 * View of ReviewsPresenter (the support form): the loaded profile and the support request's
 * result, with error, message and progress paths.
 */
public interface SupportCallback {
    void onProfileLoaded(JsonResponse response);

    void onSupportSubmitted(JsonResponse response);

    void showMessage(String message);

    void handleError(int status, String error);

    void showProgress();

    void hideProgress();
}
