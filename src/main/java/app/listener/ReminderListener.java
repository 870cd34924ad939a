package app.listener;

import app.model.JsonResponse;

/**
 * The view of AccountRequests (the title search screens and their watchlist sheet): trending and
 * searched titles, suggestions, the answers to submitting the picked titles, adding a title and
 * the sheet's watchlist actions, loading (onLoadStart shows, onFinish hides), errors and messages.
 */
public interface ReminderListener {
    /* AccountRequests and the watchlist sheet call these on the title search screens; each screen
       overrides the ones it answers. */
    default void onLoadStart() {
    }
    default void onFinish() {
    }
    default void onMessage(String message) {
    }
    default void onError(int responseCode, String message) {
    }
    default void onTrendingResponse(JsonResponse response) {
    }
    default void onSearchResponse(JsonResponse response) {
    }
    default void onSearchSuggestions(JsonResponse response) {
    }
    default void onSubmitted(JsonResponse response) {
    }
    default void onDialogResponse(JsonResponse response) {
    }
    default void onMediaAddResponse(JsonResponse response) {
    }
    default void onWatchlistAdded(JsonResponse response, int position) {
    }
    default void onWatchlistToggled(JsonResponse response, int mode) {
    }
    default void onIgnoredResponse(JsonResponse response) {
    }
    default void onNoopResponse(JsonResponse response) {
    }
    /** The answer of searchMedia: the title pickers' search results. */
    default void showCode(JsonResponse response) {
    }

    /* The older search screen's names. */
    default void onSearchResults(JsonResponse response) {
    }
    default void onSearchPageLoaded(JsonResponse response) {
    }
    default void onMediaAdded(JsonResponse response, int position) {
    }
    default void onDialogDismissed(JsonResponse response, int position) {
    }
    default void onWatchlistUpdated(JsonResponse response) {
    }
    default void onRatingUpdated(JsonResponse response) {
    }
    default void onReminderUpdated(JsonResponse response) {
    }
    default void onFailure() {
    }
    /* The title picker's loading steps (MediaSearchFragment answers them with nothing). */
    default void onRequestStarted() {
    }
    default void onDetailLoaded(JsonResponse response) {
    }
    default void onPageLoaded(JsonResponse response, int size) {
    }
    default void onItemsLoaded(JsonResponse response) {
    }
    default void onItemUpdated(JsonResponse response) {
    }
    default void onItemChanged(JsonResponse response, int currentSize) {
    }
    default void onFetchStarted(JsonResponse response) {
    }
    default void onFetchCompleted(JsonResponse response) {
    }
    default void onEmptyResponse(JsonResponse response) {
    }
    /* The page size a screen asks its lists in; the requests' usual 10 unless it says otherwise. */
    default int getPageLimit() {
        return 10;
    }
}
