package app.listener;

import app.model.JsonResponse;

/**
 * Category and list callbacks.
 */
public interface CategoryListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onNetworkError();
    /**
     * The list methods match EpisodeListener by signature.
     */
    void onListFollowed(JsonResponse response);
    void onItemDeleted(JsonResponse response, int from);
    void onCategoriesLoaded(JsonResponse response);
    void onListDeleted(JsonResponse response);
    void onListCreated(JsonResponse response);
    void onUpdated(JsonResponse response);
    void onListsLoaded(JsonResponse response);
    void onEntriesLoaded(JsonResponse response);
    void onListShared(JsonResponse response);
}
