package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of SearchPresenter (the status/stories screen): the stories, the stay-time answer,
 * paging, loading, errors and messages.
 */
public interface SettingsListener {
    void onStoriesLoaded(JsonResponse response);
    void onRefresh();
    void onPagination(int count, String navigationUrl);
    void showErrorView(boolean isShowError);
    void showLoading();
    void hideLoading();
    void showMessage(String message);

    /** The screen shows an error answer's message. */
    default void showError(int statusCode, String message) {
        showMessage(message);
    }
}
