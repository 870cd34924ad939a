package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of DeletePresenter (the language and genre preference screens): the title count, the
 * lists and the answers to saving a selection, loading, messages and errors by status. A screen
 * overrides the answers it asks for.
 */
public interface ContentListener {
    void showMessage(String message);

    void hideLoading();

    void onError(int status, String message);

    void onCountLoaded(JsonResponse response);

    void onEmptyResponse(JsonResponse response);

    default void showLoader() {
    }

    default void onLanguagesResponse(JsonResponse response) {
    }

    default void onStatusResponse(JsonResponse response) {
    }

    default void onGenresLoaded(JsonResponse response) {
    }

    default void onActionSuccess(JsonResponse response) {
    }
}
