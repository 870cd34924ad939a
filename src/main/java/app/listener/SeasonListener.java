package app.listener;

import app.model.JsonResponse;

/**
 * The view of GiftRequests (finding and inviting friends): the referral stats, trending titles,
 * watchlists, suggestions, all users, followers or following, search results, the answers to
 * joining a watchlist and following someone, loading, errors and messages.
 */
public interface SeasonListener{
    void showLoading();
    void hideLoading();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onReferralStats(JsonResponse response);
    void onTrendingLoaded(JsonResponse response);
    void onWatchlistsLoaded(JsonResponse response);
    void onSuggestionsLoaded(JsonResponse response, boolean isInitial);
    void onAllUsersLoaded(JsonResponse response);
    void onFollowListLoaded(JsonResponse response);
    void onSearchLoaded(JsonResponse response);
    void onJoinResult(JsonResponse response, int position);
    void onFollowChanged(JsonResponse response, int position, boolean fromSearch);

    /** A request starts: the loader shows (the invite rows' share link). */
    default void onFinish() {
        showLoading();
    }

    /** The request is done: the loader goes. */
    default void onStart2() {
        hideLoading();
    }
}
