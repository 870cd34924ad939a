/*
 * Declares the callbacks the title detail screen, the activity feed and their sheets and lists
 * take from their requests, nearly all carrying the parsed JsonResponse. Every member above the
 * closing defaults is abstract, so an implementer must supply them all. The defaults at the end
 * only rename: showMessage and showErrorMessage(String) go to onMessage, showErrorMessage(int,
 * String) to onError, showLoading and showProgress to onPageStarted, hideLoading and hideProgress
 * to onPageLoaded, and onReportResult to onWatchlistAdded. A caller may therefore use either name,
 * and the screen sees one call.
 */
package app.listener;

import app.model.JsonResponse;
import androidx.recyclerview.widget.RecyclerView;

public interface MenuListener {
    void onStart();
    void onFinish();
    void onRequestMessage(String message);
    void onRequestError(int responseCode, String message);
    void onUnauthorized();
    void onRequestStart();
    void onRequestFinish();
    void onItemAdded(JsonResponse response);
    /**
     * Besides the response, the view is handed the row's position and the item id, so it can
     * change that row alone.
     */
    void onItemShared(JsonResponse response, int position, String id);
    void onMenuLoaded(JsonResponse response);

    void onProgressSaved(JsonResponse response);
    void onRecentlyWatchedLoaded(JsonResponse response);
    void onPlatformsSaved(JsonResponse response);
    void onFollowChanged(JsonResponse response, boolean val);

    void onBannerLoaded(JsonResponse response);
    void onPlatformsUpdated(JsonResponse response);
    void onSharedItemsLoaded(JsonResponse response);
    void onWatchedUnmarked(JsonResponse response);
    void onViewCountUpdated(JsonResponse response);
    void onStreamLoaded(JsonResponse response);
    void onUserListsLoaded(JsonResponse response);
    void onItemDeleted(JsonResponse response, int position);
    void onWatchProvidersLoaded(JsonResponse response);
    /**
     * Besides the position and the source string, the view is handed the adapter and the view
     * holder, so it can redraw the tile that was acted on.
     */
    void onTileAction(JsonResponse response, int position, String from,RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder);
    void onHistoryLoaded(JsonResponse response);
    void onPlatformSelected(JsonResponse response, int position);

    void onRatingChanged(JsonResponse response, int position);
    void onRatingsLoaded(JsonResponse response);
    void onWatchedMarked(JsonResponse response);
    void onNotifyChanged(JsonResponse response, boolean val);
    /**
     * Takes two counts along with the response; the view is handed them as the request gives them.
     */
    void onPlatformCountsLoaded(JsonResponse response, int size, int huluSize);

    void onSearchResponse(JsonResponse response, String id);

    void onSeenChanged(JsonResponse response, boolean val);

    void onFeedbackSent(JsonResponse response);
    void onResponse(JsonResponse response);
    void onLanguagePreferenceSaved(JsonResponse response);
    void onSaved(JsonResponse response);
    void onTrailersLoaded(JsonResponse response);
    void onAdvertDataLoaded(JsonResponse response);
    void onMessage(String message);
    void onPageStarted();
    void onPageLoaded();
    void onHaveYouWatchLoaded(JsonResponse response);
    void onBirthdayLoaded(JsonResponse response);
    void onDirectorMediaLoaded(JsonResponse response);
    void onDecadesLoaded(JsonResponse response);
    void onGenresLoaded(JsonResponse response);
    void onLanguagesListLoaded(JsonResponse response);
    void onTopFansLoaded(JsonResponse response, boolean isInitial);
    void onFilmographyAlreadyWatched(JsonResponse response, int position);
    void onOttNewsLoaded(JsonResponse response);
    void onReviewsLoaded(JsonResponse response);
    void onCelebritiesLoaded(JsonResponse response);
    void onFollowResult(JsonResponse response, int position, boolean isBirthdayList);
    void onHaveWatchedLoaded(JsonResponse response);
    void onCinescoreSectionLoaded(JsonResponse response, boolean isReload);
    void onActorListLoaded(JsonResponse response);
    void onActorsLoaded(JsonResponse response);
    void onError(int code, String message);
    void onCancel();

    /**
     * Besides the response, the view is handed the source string, the open bottom sheet and the
     * position, so it can act on that sheet, for example dismiss it.
     */
    void onSheetItemSelected(JsonResponse response, String from, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int position);

    void onPlatformRemoved(JsonResponse response, int position);

    void onMenuUpdated(JsonResponse response);

    void onPostsLoaded(JsonResponse response);

    void onToggleChanged(JsonResponse response, int position, boolean status);

    /**
     * Its third argument is an int category; onWatchlistAdded has one overload with an int and one
     * with a String there, and that argument's type picks which one runs.
     */
    void onWatchlistRemoved(JsonResponse response, int from, int category);

    void onWatchlistAdded(JsonResponse response, int from, int category);

    void showVerifyResult(JsonResponse response);
    void showReviewResult(JsonResponse response, int mediaId, int mediaType);

    // The activity feed's answers and actions (Feedv2Fragment), as its presenter's callbacks and
    // list adapters hand them to the screen.
    void onSuggestResponse(JsonResponse response);
    void onActivityLoaded(JsonResponse response);
    void onQuizLoaded(JsonResponse response);
    void onPageDefault(JsonResponse response, int position, int pageDefault);
    void onAlreadyWatchedRemoved(JsonResponse response, int position);
    void onWatchlistResponse(JsonResponse response, boolean isBackAvailable);
    void onNotifyMeToggled(JsonResponse response, int position);
    void onTrendingLoaded(JsonResponse response);
    void onNotifyListLoaded(JsonResponse response);
    void onWatchlistNewsLoaded(JsonResponse response);
    /**
     * The only answer here that takes no response: it is called with the title id and row position
     * as soon as the button is pressed.
     */
    void onMarkWatchedClicked(String mediaId, int position);
    void onReviewLiked(JsonResponse response, int position, int pageDefault);
    void onFeedFollowList(JsonResponse response, int position, int source);
    void onTopFansListLoaded(JsonResponse response);
    void onPlatformsLoaded(JsonResponse response);
    void onActorMediaLoaded(JsonResponse response);
    void onQuizStarted(JsonResponse response);
    void onReviewDeleted(JsonResponse response, int position);
    /**
     * The String-source overload of onWatchlistAdded; onReportResult calls this one because its
     * third argument is a String.
     */
    void onWatchlistAdded(JsonResponse response, int position, String source);
    void onTrendingListLoaded(JsonResponse response, String trendingListType);
    void onCleared();

    // The same hooks under the names the watchlist sheet, the review and user lists and the
    // have-watched button call them by.
    default void showMessage(String message) {
        // Goes to onMessage, as does showErrorMessage(String) below, so the screen shows both
        // kinds the same way.
        onMessage(message);
    }

    default void showErrorMessage(String message) {
        onMessage(message);
    }

    /**
     * Unlike the String-only overload, this one keeps the code and goes to onError.
     */
    default void showErrorMessage(int code, String message) {
        onError(code, message);
    }

    /**
     * Goes to onPageStarted, as does showProgress, so there is one place that shows the loader.
     */
    default void showLoading() {
        onPageStarted();
    }

    /**
     * Goes to onPageLoaded, as does hideProgress, the counterparts of the two above.
     */
    default void hideLoading() {
        onPageLoaded();
    }

    default void showProgress() {
        onPageStarted();
    }

    default void hideProgress() {
        onPageLoaded();
    }

    /** The watchlist sheet's add answer (ReportCallback): position and source as it was asked. */
    default void onReportResult(JsonResponse response, int position, String source) {
        // Passes position and source through unchanged; because source is a String, this reaches
        // the String overload of onWatchlistAdded, not the int-category one.
        onWatchlistAdded(response, position, source);
    }
}
