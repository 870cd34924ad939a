/*
 * Adapts ScreenListener calls to the actor page's own methods. The page implements the abstract
 * onXLoaded methods, and the defaults below forward only the listener calls it needs. A presenter
 * that knows only ScreenListener can therefore drive the page.
 */
package contract;

import app.listener.ScreenListener;
import app.model.JsonResponse;

/**
 * What an actor's or director's page shows (ActorDetailFragment). Its presenter
 * (ActivityRequestPresenter) reports to a ScreenListener; of those results the page shows only a
 * fan row's follow answer (a submitted form, for that row) and the loader.
 */
public interface ActorDetailView extends ScreenListener {
    void onActorDetailLoaded(JsonResponse response);

    void onFilmographyLoaded(JsonResponse response);

    void onTopFansLoaded(JsonResponse response);

    void onAdStateLoaded(JsonResponse response);

    void onDecadesLoaded(JsonResponse response);

    void onOttServicesLoaded(JsonResponse response);

    void onLanguagesLoaded(JsonResponse response);

    void onGenresLoaded(JsonResponse response);

    void onFollowToggled(JsonResponse response);

    void onUserFollowUpdated(JsonResponse response, int position);

    void hideLoading();

    /**
     * The second argument arrives as action and is passed on unchanged as the row position, so
     * whatever the presenter puts there is the fan row index onUserFollowUpdated works with.
     */
    @Override
    default void onFormSubmitted(JsonResponse response, int action) {
        onUserFollowUpdated(response, action);
    }

    /**
     * Showing the loader is routed to onFinish rather than to a method of this interface, so the
     * implementing page decides what that looks like.
     */
    @Override
    default void showLoader() {
        onFinish();
    }

    @Override
    default void hideLoader() {
        hideLoading();
    }

    /**
     * Results the page does not show end in these empty defaults, so the presenter's calls for
     * them do nothing.
     */
    @Override
    default void onScreenLoaded(JsonResponse response) {
    }

    @Override
    default void onBannerLoaded(JsonResponse response) {
    }

    @Override
    default void onSectionsLoaded(JsonResponse response) {
    }

    @Override
    default void onContinueWatchingLoaded(JsonResponse response) {
    }

    @Override
    default void onRecommendationsLoaded(JsonResponse response) {
    }

    @Override
    default void onItemUpdated(JsonResponse response, int position) {
    }

    @Override
    default void onDislikeUpdated(JsonResponse response) {
    }

    @Override
    default void onWatchlistUpdated(JsonResponse response) {
    }

    @Override
    default void onLikeUpdated(JsonResponse response) {
    }

    @Override
    default void onResponse(JsonResponse response) {
    }

    @Override
    default void onDetailsResponse(JsonResponse response) {
    }
}
