package app.listener;

import app.model.JsonResponse;

/**
 * Collection callbacks.
 */
public interface CollectionListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onNetworkError();
    void onItemDeleted(JsonResponse response, int from);
    void onDisliked(JsonResponse response, int sign, String id);
    void onItemAction(JsonResponse response, int sign, String id);
    void onLiked(JsonResponse response, int sign, String id);
    void onCheckChanged(JsonResponse response, boolean isChecked, int id);
    void onSectionsRefreshed(JsonResponse response);
    void onCollectionLoaded(JsonResponse response);
    /**
     * The list methods match EpisodeListener by signature.
     */
    void onListItemRemoved(JsonResponse response, int from);
    void onListReordered(JsonResponse response);
    /**
     * position is a String here, as in ChannelListener.onVoted.
     */
    void onVoted(JsonResponse response, int sign, String id, String position);
    void onRelatedLoaded(JsonResponse response);
    void onListItemsLoaded(JsonResponse response);
    void onListsLoaded(JsonResponse response);
}
