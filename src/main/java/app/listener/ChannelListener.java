package app.listener;

import app.model.JsonResponse;
import app.ui.adapter.MoreSectionAdapter;

/**
 * Channel callbacks. Voting, liking and check methods match CollectionListener by signature.
 */
public interface ChannelListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onUnauthorized();
    void onResponse(JsonResponse response);
    /**
     * id is last here, after the holder.
     */
    void onMoreSectionActionDone(JsonResponse response, MoreSectionAdapter.SectionViewHolder sectionViewHolder, String id);
    void onMoreSectionLoaded(JsonResponse response, MoreSectionAdapter.SectionViewHolder sectionViewHolder);
    void onPostCreated(JsonResponse response);
    /**
     * position is a String here, not an int as in most other callbacks.
     */
    void onVoted(JsonResponse response, int sign, String id, String position);
    void onDisliked(JsonResponse response, int sign, String id);
    void onItemAction(JsonResponse response, int sign, String id);
    void onLiked(JsonResponse response, int sign, String id);
    void onCheckChanged(JsonResponse response, boolean isChecked, int id);
    void onReported(JsonResponse response, int id);
    void onChannelShared(JsonResponse response);
    void onChannelDetailsLoaded(JsonResponse response);
    void onFollowed(JsonResponse response);
    void onChannelMembersLoaded(JsonResponse response);
    void onUnfollowed(JsonResponse response);
    void onChannelPostsLoaded(JsonResponse response);
    /**
     * Same signature as SeasonListener.onSourcesLoaded.
     */
    void onSourcesLoaded(JsonResponse response);
    void onPostsLoaded(JsonResponse response);
    void onSectionsRefreshed(JsonResponse response);
    void onPostDeleted(JsonResponse response);
}
