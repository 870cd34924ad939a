package app.listener;

import app.model.JsonResponse;

/**
 * The view of PostRequests (a cast member's or a user's lists: filmography, top fans, creators and
 * reviewers, fan actors, directors and actresses): each list page, the filter options, platforms,
 * languages and genres, the answer to following someone, loading, errors and messages.
 */
public interface PlayerListener {
    void showLoading();
    void hideLoading();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFilmographyLoaded(JsonResponse response);
    void onFilterOptionsLoaded(JsonResponse response);
    void onPlatformsLoaded(JsonResponse response);
    void onLanguagesLoaded(JsonResponse response);
    void onGenresLoaded(JsonResponse response);
    void onTopFansLoaded(JsonResponse response);
    void onTopCreatorsLoaded(JsonResponse response);
    void onTopReviewersLoaded(JsonResponse response);
    void onActorListLoaded(JsonResponse response);
    void onActorListFetched(JsonResponse response);
    void onActorListReceived(JsonResponse response);
    void onActorListResult(JsonResponse response);
    void onFollowStatusUpdated(JsonResponse response, int position);
}
