/*
 * Collects the answers a screen can receive from its requests into one interface whose methods are
 * all defaults, each either empty or forwarding one call, so an implementing screen compiles
 * without writing any of them. Many methods are aliases that forward to a single target: the
 * message and error names settle on showMessage, the loader names on showLoading or hideLoading,
 * and several result names on the review screen's callbacks further down. Overriding a target
 * catches all of its aliases at once. Overriding an alias cuts only that entry off from its
 * target.
 */
package app.listener;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.model.JsonResponse;

import messaging.MessageCallback;

/**
 * The view of FeedbackPresenter (the title page, its reviews and the review, rating, report and
 * feedback screens): the answers of its requests, loading, messages and errors by status. A screen
 * overrides the answers it asks for; the message calls all end in showMessage.
 */
public interface FragmentCallbacks extends MessageCallback {
    /**
     * Empty by default, so unless a screen overrides it, the messages and errors routed here are
     * dropped without any output.
     */
    default void showMessage(String message) {
    }

    @Override
    default void onMessage(String message) {
        // Bridges the messaging callback into the same sink, so an implementation only needs
        // showMessage to see these messages.
        showMessage(message);
    }

    default void show(String message) {
        showMessage(message);
    }

    /**
     * The String form goes through onError(String), so a screen that overrides onError(String)
     * changes this path too; the status form below takes a different route.
     */
    default void showError(String message) {
        onError(message);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    /**
     * The status is dropped here. A screen that needs it must override this overload, which
     * receives showApiError directly and showError(int, String) by way of onApiError.
     */
    default void onError(int status, String message) {
        showMessage(message);
    }

    /**
     * Two hops, onApiError then onError(int, String), so overriding either one intercepts this
     * call.
     */
    default void showError(int status, String message) {
        onApiError(status, message);
    }

    default void showApiError(int status, String message) {
        onError(status, message);
    }

    /**
     * showLoader and showProgress are aliases for showLoading, and hideLoader and hideProgress for
     * hideLoading; overriding showLoading and hideLoading covers all the names.
     */
    default void showLoader() {
        showLoading();
    }

    default void showLoading() {
    }

    default void showProgress() {
        showLoading();
    }

    default void hideLoader() {
        hideLoading();
    }

    default void hideLoading() {
    }

    default void hideProgress() {
        hideLoading();
    }

    /**
     * onStart, onStart3 and onFinish do nothing by default and forward nowhere.
     */
    default void onStart() {
    }

    default void onStart3() {
    }

    default void onFinish() {
    }

    /** The title's media page. */
    default void onDetailLoaded(JsonResponse response) {
    }

    default void onDetailResult(JsonResponse response) {
    }

    /** A page of the title's cast. */
    default void showCast(JsonResponse response) {
    }

    /** A page of the title's crew. */
    default void showTyped(JsonResponse response) {
    }

    default void showMode(JsonResponse response) {
    }

    /** A page of similar titles. */
    default void onListLoaded(JsonResponse response) {
    }

    default void onListReceived(JsonResponse response) {
    }

    /** A page of the lists the quick watchlist sheet offers to add a title to. */
    default void onWatchlistsLoaded(JsonResponse response) {
    }

    default void onPageLoaded(JsonResponse response) {
    }

    /** A page of the title's reviews. */
    default void onReviewReceived(JsonResponse response) {
    }

    /** Where the title can be watched. */
    default void onVisibilityChanged(JsonResponse response, boolean visible) {
    }

    default void onRatingReceived(JsonResponse response) {
    }

    /**
     * This one-argument overload is separate from the five-argument onRatingSubmitted below; it
     * forwards to onReviewUpdated, while onItemRated reaches the five-argument form.
     */
    default void onRatingSubmitted(JsonResponse response) {
        onReviewUpdated(response);
    }

    /**
     * Passes all five arguments unchanged to the overload of the same name below, so a screen can
     * handle the rated item and its bottom sheet there.
     */
    default void onItemRated(JsonResponse response, String action, BottomSheetDialog dialog, String contentLink, int position) {
        onRatingSubmitted(response, action, dialog, contentLink, position);
    }

    default void onItemLiked(JsonResponse response) {
    }

    default void onItemPosted(JsonResponse response, int position, String extra) {
    }

    default void onItemAction(JsonResponse response, int itemId, String label) {
    }

    default void onFeedbackResult(JsonResponse response) {
    }

    default void showFeedbackResult(JsonResponse response) {
    }

    default void onFeedbackVoted(JsonResponse response, int position, boolean reaction) {
        // The reaction flag is passed by position into onLikeResponse's fromDetail parameter.
        onLikeResponse(response, position, reaction);
    }

    default void onReviewSubmitted(JsonResponse response) {
        onReviewPosted(response);
    }

    default void onReportSubmitted(JsonResponse response) {
    }

    default void onMessageSubmitted(JsonResponse response) {
        // A submitted message forwards to onReportResponse, not to onMessageSent or
        // onMessageResponse.
        onReportResponse(response);
    }

    default void onMessageSent(JsonResponse response) {
    }

    default void onDialogActionSubmitted(JsonResponse response, Dialog dialog) {
        // Forwards to the two-argument onDialogResponse; the three-argument overload with a type
        // and comment is not reached from here.
        onDialogResponse(response, dialog);
    }

    default void onDialogResponse(JsonResponse response, int type, String comment) {
    }

    default void onSearchResponse(JsonResponse response) {
    }

    default void onShareResponse(JsonResponse response) {
    }

    default void onClearHistoryResponse(JsonResponse response) {
    }

    default void onContactResult(JsonResponse response) {
    }

    default void onBlocked(JsonResponse response) {
    }

    default void onUrlLoaded(JsonResponse response, String url) {
    }

    default void showLog(JsonResponse response) {
    }

    default void showProfileUpdate(JsonResponse response) {
    }

    default void showToggleResult(JsonResponse response) {
    }

    /* The review screen's names for the results above, and the rest of its screen callbacks. */

    default void onError(String message) {
        // Goes straight to showMessage and never passes through the status overload, so overriding
        // onError(int, String) leaves this path untouched.
        showMessage(message);
    }

    default void onApiError(int status, String message) {
        // Reached from showError(int, String); it hands the status on unchanged.
        onError(status, message);
    }

    /**
     * Also receives the one-argument onRatingSubmitted, besides any direct call.
     */
    default void onReviewUpdated(JsonResponse response) {
    }

    default void onRatingSubmitted(JsonResponse response, String action, BottomSheetDialog dialog, String contentLink, int position) {
    }

    default void onLikeResponse(JsonResponse response, int position, boolean fromDetail) {
    }

    default void onReviewPosted(JsonResponse response) {
    }

    default void onReportResponse(JsonResponse response) {
    }

    default void onDialogResponse(JsonResponse response, Dialog dialog) {
    }

    default void onReportReasonsLoaded(JsonResponse response) {
    }

    default void onChatResponse(JsonResponse response) {
    }

    default void onReviewStatsLoaded(JsonResponse response) {
    }

    default void onFollowResponse(JsonResponse response) {
    }

    default void onReplyPosted(JsonResponse response, int value, String reviewId) {
    }

    default void onCommentsLoaded(JsonResponse response) {
    }

    default void onAudioResponse(JsonResponse response, String resultText) {
    }

    default void onTrendingLoaded(JsonResponse response) {
    }

    default void onFollowersLoaded(JsonResponse response) {
    }

    default void onGenresLoaded(JsonResponse response) {
    }

    default void onItemRemoved(JsonResponse response, int type, String id) {
    }

    default void onReviewDeleted(JsonResponse response) {
    }

    default void onFeedLoaded(JsonResponse response) {
    }

    default void onSearchResults(JsonResponse response) {
    }

    default void onNotificationsLoaded(JsonResponse response) {
    }

    default void onCollectionResponse(JsonResponse response, boolean isFromCollage) {
    }

    default void onProfileLoaded(JsonResponse response) {
    }

    default void onWatchlistUpdated(JsonResponse response) {
    }

    default void onSuggestionsLoaded(JsonResponse response) {
    }

    default void onPlatformsLoaded(JsonResponse response) {
    }

    default void onReviewsLoaded(JsonResponse response) {
    }

    default void onMediaLoaded(JsonResponse response) {
    }

    default void onInviteResponse(JsonResponse response) {
    }

    default void onMediaDetailsLoaded(JsonResponse response) {
    }

    default void onUserListLoaded(JsonResponse response) {
    }

    default void onMessageResponse(JsonResponse response) {
    }
}
