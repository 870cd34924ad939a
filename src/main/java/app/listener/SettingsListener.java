package app.listener;

import app.model.JsonResponse;

/**
 * The view of CommentRequestTask: the profile screen. Its requests' answers (the profile, its
 * sections, follow, block, mute, report, fan and watchlist-join results), loading and messages.
 */
public interface SettingsListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onLoadStart();
    void showLoading();
    void hideLoading();
    void onActionResponse(JsonResponse response, boolean loadProfile);
    void onReviewLiked(JsonResponse response, int position, boolean showMessage);
    void onGenericResponse(JsonResponse response);
    void onFailureMessage(JsonResponse response);
    void onStatusOnly(JsonResponse response);
    void onClipsLoaded(JsonResponse response, boolean isOwnTab);
    void onClipDeleted(JsonResponse response);
    void onWatchlistsLoaded(JsonResponse response);
    void onWatchlistsPage(JsonResponse response, boolean isOwnTab);
    void onReviewsLoaded(JsonResponse response, boolean isOwnTab);
    void onFollowDataLoaded(JsonResponse response);
    void onBirthdayLoaded(JsonResponse response);
    void onDobDataLoaded(JsonResponse response);
    void onProfileLoaded(JsonResponse response, boolean populateSections);
    void onProfileUpdated(JsonResponse response);
    void onUpdateResponse(JsonResponse response);
    void onFollowUpdated(JsonResponse response);
    void onFanToggled(JsonResponse response, int position, boolean update);
    void onRatingUpdated(JsonResponse response, int position);
    /** The stay-time report's answer; the profile screen does nothing with it. */
    default void onActionCompleted() {
    }
}
