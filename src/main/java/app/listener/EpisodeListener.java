package app.listener;

import android.view.View;

import app.model.JsonResponse;
import app.discover.ui.ShareListAdapter;

/**
 * Episode and list callbacks. The list methods match CategoryListener by signature.
 */
public interface EpisodeListener{
    void showLoading();
    void showError(String message);
    void onFailure(int responseCode, String message);
    void hideLoading();
    void onRetry();

    void onWatchlistDetailResponse(JsonResponse response);
    void onWatchlistContentResponse(JsonResponse response);
    void onReviewsResponse(JsonResponse response);
    void onRatingResponse(JsonResponse response);
    void onReminderResponse(JsonResponse response);
    void onCommentsResponse(JsonResponse response);
    void onSuggestionsResponse(JsonResponse response);
    void onEpisodesResponse(JsonResponse response);
    void onLikeResponse(JsonResponse response);
    void onFollowResponse(JsonResponse response);
    void onSeasonsResponse(JsonResponse response);
    void onUnfollowResponse(JsonResponse response);
    void onMemberDeletedResponse(JsonResponse response);
    void onMessageResponse(JsonResponse response);
    void onMembersResponse(JsonResponse response);
    void onShareResponse(JsonResponse response);


    /**
     * onLoadComplete is declared apart from onFailure.
     */
    void onLoadComplete();
    /**
     * The View is passed together with position and id.
     */
    void onAddToWatchlistResponse(JsonResponse response, int position, String id, View videoParent);
    /**
     * Same types as onItemAction in ChannelListener and CollectionListener.
     */
    void onItemActionResponse(JsonResponse response, int position, String s);
    /**
     * Same signature as CollectionListener.onListItemRemoved.
     */
    void onPagedResponse(JsonResponse response, int position);
    /**
     * Here the int comes before the holder. In onShareListJoinResponse it comes after, so check
     * argument order when calling either.
     */
    void onShareListFollowResponse(JsonResponse response, int position, ShareListAdapter.ShareListHeaderViewHolder shareListHeaderViewHolder);
    void onShareListJoinResponse(JsonResponse response, ShareListAdapter.ShareListHeaderViewHolder shareListHeaderViewHolder, int id);
}
