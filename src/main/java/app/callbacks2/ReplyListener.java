package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of MediaPresenter (the app-language screen): the languages, the one tapped, progress,
 * messages and errors by status.
 */
public interface ReplyListener {
    void onLanguagesLoaded(JsonResponse response);

    void onLanguageSelected(String code);

    void onError(int status, String message);

    void showProgress();

    void onHideProgress();

    void showError(String message);
}
