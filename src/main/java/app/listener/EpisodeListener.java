package app.listener;

import android.view.View;

import app.model.JsonResponse;
import app.discover.ui.ShareListAdapter;

/**
 * Episode and list callbacks. The list methods match CategoryListener by signature.
 */
public interface EpisodeListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onUnauthorized();

    void onDetailsLoaded(JsonResponse response);
    void onSummaryLoaded(JsonResponse response);
    void onListShared(JsonResponse response);
    void onListDeleted(JsonResponse response);
    void onListItemsLoaded(JsonResponse response);
    void onListFollowed(JsonResponse response);
    void onUpdated(JsonResponse response);
    void onListCreated(JsonResponse response);
    void onListsLoaded(JsonResponse response);
    void onSearchResultsLoaded(JsonResponse response);
    void onRelatedLoaded(JsonResponse response);
    void onCommentsLoaded(JsonResponse response);
    void onEntriesLoaded(JsonResponse response);
    void onSeasonLoaded(JsonResponse response);
    void onListReordered(JsonResponse response);
    void onEpisodeWatched(JsonResponse response);


    /**
     * onNetworkError is declared apart from onError.
     */
    void onNetworkError();
    /**
     * The View is passed together with position and id.
     */
    void onVideoLoaded(JsonResponse response, int position, String id, View videoParent);
    /**
     * Same types as onItemAction in ChannelListener and CollectionListener.
     */
    void onItemAction(JsonResponse response, int position, String s);
    /**
     * Same signature as CollectionListener.onListItemRemoved.
     */
    void onListItemRemoved(JsonResponse response, int position);
    /**
     * Here the int comes before the holder. In onShareListItemRemoved it comes after, so check
     * argument order when calling either.
     */
    void onShareListItemAdded(JsonResponse response, int position, ShareListAdapter.ShareListHeaderViewHolder shareListHeaderViewHolder);
    void onShareListItemRemoved(JsonResponse response, ShareListAdapter.ShareListHeaderViewHolder shareListHeaderViewHolder, int id);
}
