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
    default void showMessage(String message) {
    }

    @Override
    default void onMessage(String message) {
        showMessage(message);
    }

    default void show(String message) {
        showMessage(message);
    }

    default void showError(String message) {
        showMessage(message);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void onError(int status, String message) {
        showMessage(message);
    }

    default void showError(int status, String message) {
        onError(status, message);
    }

    default void showApiError(int status, String message) {
        onError(status, message);
    }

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

    default void onRatingSubmitted(JsonResponse response) {
    }

    default void onItemRated(JsonResponse response, String action, BottomSheetDialog dialog, String contentLink, int position) {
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
    }

    default void onReviewSubmitted(JsonResponse response) {
    }

    default void onReportSubmitted(JsonResponse response) {
    }

    default void onMessageSubmitted(JsonResponse response) {
    }

    default void onMessageSent(JsonResponse response) {
    }

    default void onDialogActionSubmitted(JsonResponse response, Dialog dialog) {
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
}
