package app.listener;

import app.model.JsonResponse;

/**
 * The view of CheckedRequestHandler (the watchlist home screen): the landing sections, the search
 * results, the user's watchlists, unwatched titles, joining a watchlist, the notify and report
 * toggles, the OTT, language and genre filters and their trending titles, loading, errors and
 * messages.
 */
public interface CollectionListener {
    void showLoader();
    void hideLoader();
    void showErrorMessage(String message);
    void onError(int responseCode, String message);
    void onWatchlistLandingLoaded(JsonResponse response);
    void onWatchlistPageLoaded(JsonResponse response);
    void onMyWatchlistsLoaded(JsonResponse response);
    void onUnwatchedLoaded(JsonResponse response);
    void onItemsUpdated(JsonResponse response);
    void onJoinedWatchlist(JsonResponse response, int position);
    void onNotifyToggled(JsonResponse response, int position, String source);
    void onReportErrorToggled(JsonResponse response, int position);
    void onOttServicesLoaded(JsonResponse response);
    void onLanguagesAndGenresLoaded(JsonResponse response, boolean isAdd, int selectedPos);
    void onOttTrendingLoaded(JsonResponse response, int limit, String ottName, String filter);
    void onLanguageTrendingLoaded(JsonResponse response, int limit, String languageName);
    void onGenreTrendingLoaded(JsonResponse response, int limit, String genreName);

    /** Called after a failed request's loader is hidden; the screen does nothing more. */
    default void onRequestFailed() {
    }

    default void onLoadFailed() {
    }

    default void clearState() {
    }

    default void onRefresh() {
    }
}
