package app.listener;

import app.model.JsonResponse;
import androidx.recyclerview.widget.RecyclerView;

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
    void onMoreSectionActionDone(JsonResponse response, RecyclerView.ViewHolder sectionViewHolder, String id);
    void onMoreSectionLoaded(JsonResponse response, RecyclerView.ViewHolder sectionViewHolder);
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
    void onStart3();
    void onRatingSubmitted(JsonResponse response, int position);
    void onReportSubmitted(JsonResponse response);
    void onPlanLoaded(JsonResponse response, boolean refresh, int page);
    void onProfileLoaded(JsonResponse response);
    void onFeedLoaded();
    void hideLoading();
    void onHandpickedLoaded(JsonResponse response);
    void onFreshLoaded(JsonResponse response);
    void onTopTenLoaded(JsonResponse response);
    void onPlatformMediaLoaded(JsonResponse response, int limit, String requestUrl, String header);
    void onComingSoonLoaded(JsonResponse response);
    void onFriendsTrendingLoaded(JsonResponse response);
    void onHiddenGemsLoaded(JsonResponse response);
    void onPopularTodayLoaded(JsonResponse response);
    void onWatchlistMediaLoaded(JsonResponse response);
    void onLanguageMediaLoaded(JsonResponse response, int limit, String requestUrl);
    void onGenreMediaLoaded(JsonResponse response, int limit, String requestUrl);
}
