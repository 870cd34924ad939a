/*
 * Declares the callbacks the channel, home feed, explore and free screens take from their
 * requests, each carrying the parsed JsonResponse. Some defaults route into other members:
 * onMessage goes to showMessage, onFinish to showLoading and onStart3 to hideLoading, so a view
 * only needs to supply the loader pair and showMessage to get those for free. The methods left
 * abstract (onStart, onError, the more-section, rating, ad state, section and media loads,
 * hideLoading, showLoading and onPlatformsLoaded) must be written by every implementer. Every
 * other answer defaults to doing nothing.
 */
package app.listener;

import app.model.JsonResponse;
import androidx.recyclerview.widget.RecyclerView;

public interface ChannelListener {
    void onStart();
    /**
     * Passes the message to showMessage, whose own default is empty, so a view that overrides
     * neither shows no message at all.
     */
    default void onMessage(String message) { showMessage(message); }
    void onError(int responseCode, String message);
    /**
     * onFinish shows the loader here rather than hiding it; callers that call onFinish when a
     * request begins rely on this mapping.
     */
    default void onFinish() { showLoading(); }
    default void onUnauthorized() {}
    default void onResponse(JsonResponse response) {}
    void onMoreSectionActionDone(JsonResponse response, RecyclerView.ViewHolder sectionViewHolder, String id);
    void onMoreSectionLoaded(JsonResponse response, RecyclerView.ViewHolder sectionViewHolder);
    default void onPostCreated(JsonResponse response) {}
    default void onVoted(JsonResponse response, int sign, String id, String position) {}
    default void onDisliked(JsonResponse response, int sign, String id) {}
    default void onItemAction(JsonResponse response, int sign, String id) {}
    default void onLiked(JsonResponse response, int sign, String id) {}
    default void onCheckChanged(JsonResponse response, boolean isChecked, int id) {}
    default void onReported(JsonResponse response, int id) {}
    default void onChannelShared(JsonResponse response) {}
    default void onChannelDetailsLoaded(JsonResponse response) {}
    default void onFollowed(JsonResponse response) {}
    default void onChannelMembersLoaded(JsonResponse response) {}
    default void onUnfollowed(JsonResponse response) {}
    default void onChannelPostsLoaded(JsonResponse response) {}
    default void onSourcesLoaded(JsonResponse response) {}
    default void onPostsLoaded(JsonResponse response) {}
    default void onSectionsRefreshed(JsonResponse response) {}
    default void onPostDeleted(JsonResponse response) {}
    /**
     * The counterpart of onFinish: it hides the loader through the abstract hideLoading.
     */
    default void onStart3() { hideLoading(); }
    void onRatingSubmitted(JsonResponse response, int position);
    void onAdStateLoaded(JsonResponse response);
    void onLanguagesAndGenresLoaded(JsonResponse response, boolean refresh, int page);
    void onMoreSectionsLoaded(JsonResponse response);
    default void onFeedLoaded() {}
    void hideLoading();
    void onHandpickedLoaded(JsonResponse response);
    void onFreshLoaded(JsonResponse response);
    void onTopTenLoaded(JsonResponse response);
    /**
     * Besides the response, the screen is handed the limit, the request URL and the header, so it
     * can ask again for the next page of the same platform row.
     */
    void onPlatformMediaLoaded(JsonResponse response, int limit, String requestUrl, String header);
    default void onComingSoonLoaded(JsonResponse response) {}
    default void onFriendsTrendingLoaded(JsonResponse response) {}
    default void onHiddenGemsLoaded(JsonResponse response) {}
    void onPopularTodayLoaded(JsonResponse response);
    void onWatchlistMediaLoaded(JsonResponse response);
    void onLanguageMediaLoaded(JsonResponse response, int limit, String requestUrl);
    void onGenreMediaLoaded(JsonResponse response, int limit, String requestUrl);

    // Asked for by the explore and free screens; a screen overrides the answers it shows.
    default void showMessage(String message) {}
    /**
     * Abstract because the default onFinish calls it; every implementer must show its loader here.
     */
    void showLoading();
    void onPlatformsLoaded(JsonResponse response);
    default void onPublicWatchlistsLoaded(JsonResponse response) {}
    default void onNotifyMeUpdated(JsonResponse response, int position, String endpoint) {}
    default void onMediaListLoaded(JsonResponse response) {}
    default void onRetry() {}
    default void onEmptyLanguages(JsonResponse response) {}
    default void onEmptyGenres() {}
    default void onEmptyHandpicked(JsonResponse response) {}
    default void onEmptyResponse(JsonResponse response) {}
    default void onTrendingMediaLoaded(JsonResponse response, int limit, String requestUrl) {}
}
