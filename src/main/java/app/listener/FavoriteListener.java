/*
 * Declares the callbacks the library, favorites, collections and content screens take from their
 * requests, each carrying the parsed JsonResponse. All members are abstract except hideProgress,
 * showError and onViewRefreshResponse. The first two only forward to hideLoading and onError, so
 * an implementer handles each of those cases once, whichever name the caller uses.
 */
package app.listener;

import app.model.JsonResponse;

public interface FavoriteListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onNetworkError();
    void onResponse(JsonResponse response);
    void onStatusLoaded(JsonResponse response);
    void onFollowingLoaded(JsonResponse response);
    void onCollectionsLoaded(JsonResponse response);
    void onCollectionUpdated(JsonResponse response);
    void onRecentlyViewedLoaded(JsonResponse response);
    void onFavoriteGenresLoaded(JsonResponse response);
    void onCollectionDeleted(JsonResponse response);
    void onLibrarySectionLoaded(JsonResponse response,boolean isFromLibrarySection);
    void onCollectionCreated(JsonResponse response);
    void onLibraryLoaded(JsonResponse response);
    void onItemsLoaded(JsonResponse response);
    void onWatchedLoaded(JsonResponse response);
    void onFavoriteRemoved(JsonResponse response);
    void onFavoritePlatformsLoaded(JsonResponse response);
    void onFavoriteCastLoaded(JsonResponse response);
    void onFavoritesLoaded(JsonResponse response);
    void onFavoriteAdded(JsonResponse response);
    void showLoading();
    void hideLoading();
    void onContentSubmitted(JsonResponse response);
    void onIntentCreated(JsonResponse response, boolean confirm);
    void onContentLoaded(JsonResponse response);
    void onContentSaved(JsonResponse response);
    void onContentFetched(JsonResponse response);
    void onContentUpdated(JsonResponse response);
    void onCartUpdated(JsonResponse response);

    // The names some of ContentPresenter's callbacks use.
    default void hideProgress() {
        // Forwards to hideLoading, so both names hide the same loader.
        hideLoading();
    }

    default void showError(int code, String message) {
        // Forwards to onError with the code and message unchanged.
        onError(code, message);
    }

    /**
     * Empty by default; a screen that does not override it ignores refresh answers.
     */
    default void onViewRefreshResponse(JsonResponse response) {
    }
}
