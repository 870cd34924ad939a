/*
 * Declares the callbacks the watchlist detail, editor and sharelist landing screens take from
 * their requests. Only showLoading, onFailure(int, String), hideLoading, onRetry, onLoadComplete,
 * onAddToWatchlistResponse and the two share-list follow and join answers are abstract. Every
 * other answer defaults to doing nothing, so a screen overrides just the ones it shows. Failures
 * arrive on two overloads: one with a status code, which each view must handle, and one with only
 * a message, which by default goes to showError.
 */
package app.listener;

import android.view.View;

import app.model.JsonResponse;
import app.discover.ui.ShareListAdapter;

public interface EpisodeListener{
    void showLoading();
    /**
     * Empty by default; because onFailure(String) forwards here, a view that leaves this alone
     * shows nothing for a message-only failure.
     */
    default void showError(String message) {
    }
    /**
     * The failure that carries a status code; it is a different overload from onFailure(String),
     * and the argument types alone decide which one a call reaches.
     */
    void onFailure(int responseCode, String message);
    void hideLoading();
    void onRetry();

    /**
     * Each of these answers is empty by default, so a view that does not override one silently
     * ignores that response.
     */
    default void onWatchlistDetailResponse(JsonResponse response) {
    }
    default void onWatchlistContentResponse(JsonResponse response) {
    }
    default void onReviewsResponse(JsonResponse response) {
    }
    default void onRatingResponse(JsonResponse response) {
    }
    default void onReminderResponse(JsonResponse response) {
    }
    default void onCommentsResponse(JsonResponse response) {
    }
    default void onSuggestionsResponse(JsonResponse response) {
    }
    default void onEpisodesResponse(JsonResponse response) {
    }
    default void onLikeResponse(JsonResponse response) {
    }
    default void onFollowResponse(JsonResponse response) {
    }
    default void onSeasonsResponse(JsonResponse response) {
    }
    default void onUnfollowResponse(JsonResponse response) {
    }
    default void onMemberDeletedResponse(JsonResponse response) {
    }
    default void onMessageResponse(JsonResponse response) {
    }
    default void onMembersResponse(JsonResponse response) {
    }
    default void onShareResponse(JsonResponse response) {
    }


    /**
     * onLoadComplete is declared apart from onFailure.
     */
    void onLoadComplete();
    /**
     * Besides the response, the view is handed the list position, the item id and the video's
     * parent view, so it can update that one row in place.
     */
    void onAddToWatchlistResponse(JsonResponse response, int position, String id, View videoParent);
    default void onItemActionResponse(JsonResponse response, int position, String s) {
    }
    default void onPagedResponse(JsonResponse response, int position) {
    }
    /**
     * Here the int comes before the holder. In onShareListJoinResponse it comes after, so check
     * argument order when calling either.
     */
    void onShareListFollowResponse(JsonResponse response, int position, ShareListAdapter.ShareListHeaderViewHolder shareListHeaderViewHolder);
    void onShareListJoinResponse(JsonResponse response, ShareListAdapter.ShareListHeaderViewHolder shareListHeaderViewHolder, int id);

    /**
     * The sharelist landing screen's answers (ShareListFragment); the watchlist editor needs none
     * of them. An offline request tells the view through onFailure(String).
     */
    default void onFailure(String message) {
        // Sends the message to showError, so overriding showError also covers every failure that
        // comes without a code.
        showError(message);
    }
    default void onRefresh() {
    }
    default void onSelectionChanged() {
    }
    default void onVoidResponse(JsonResponse response) {
    }
    default void onLandingLoaded(JsonResponse response) {
    }
    default void onAdapterResponse(JsonResponse response) {
    }
    default void onSkippedResponse(JsonResponse response) {
    }
    default void onIgnoredResponse(JsonResponse response) {
    }
    default void onSectionIgnored(JsonResponse response) {
    }
    default void onEmptyState(JsonResponse response) {
    }
    default void onJoinedSuggestion(JsonResponse response) {
    }
    default void onMyWatchlistRequestActioned(JsonResponse response) {
    }
    default void onPendingSuggestionsLoaded(JsonResponse response) {
    }
    default void onMyWatchlistRequestsLoaded(JsonResponse response) {
    }
    default void onPendingResults(JsonResponse response) {
    }
    default void onTrendingLoaded(JsonResponse response) {
    }
    default void onSuggestionActioned(JsonResponse response) {
    }
    default void onPaginatedResults(JsonResponse response) {
    }
    default void onSearchResults(JsonResponse response) {
    }
    default void onReported(JsonResponse response, int position) {
    }
    default void onNotifyToggled(JsonResponse response, int position, String section) {
    }
}
