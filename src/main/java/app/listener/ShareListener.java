package app.listener;

import app.model.JsonResponse;

/**
 * The view of EventPresenter (recent searches): the searches page by page, the answer to clearing
 * them, loading, errors and messages.
 */
public interface ShareListener{
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void onError(int responseCode, String message);
    void onRecentSearchesLoaded(JsonResponse response);
    void onHistoryCleared(JsonResponse response);
}
