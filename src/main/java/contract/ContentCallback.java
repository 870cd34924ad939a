/*
 * Lets MySubcriptionFragment stand where a FavoriteListener is expected. The screen implements the
 * abstract result methods, and the defaults below translate or silence the listener's calls.
 * Changing where an answer lands means changing one default here, not the presenter.
 */
package contract;

import app.listener.FavoriteListener;
import app.model.JsonResponse;

/**
 * The subscription bundles screen (MySubcriptionFragment) as ContentPresenter's view: the screen's
 * own answers, and FavoriteListener's answers routed to them (custom bundles through
 * onContentSaved, points and plan types through onContentLoaded, the preset list through
 * onViewRefreshResponse, a cart change through onCartUpdated); the answers it does not show stay
 * empty.
 */
public interface ContentCallback extends FavoriteListener {
    void onEmptyState();

    void onBannerResult(JsonResponse response);

    void onCartResult(JsonResponse response);

    void onOrderResult(JsonResponse response);

    void onInvoiceResult(JsonResponse response);

    void onSummaryResult(JsonResponse response);

    void onCouponResult(JsonResponse response);

    void onRetry();

    void onSaleResult(JsonResponse response);

    void onReload();

    void onProfileResult(JsonResponse response);

    void onAccountResult(JsonResponse response);

    void onCheckoutResult(JsonResponse response);

    void onPaymentResult(JsonResponse response);

    void onCartFailure(JsonResponse response);

    void onSubscribeResult(JsonResponse response, boolean isAlreadySubscribed);

    /**
     * Unlike the other members, this returns a value to the caller instead of receiving a
     * response; the implementing screen supplies the number.
     */
    int getPageSize();

    void onPlanDetails(JsonResponse response);

    void onAdStateLoaded(JsonResponse response);

    void onPointsLoaded(JsonResponse response);

    void onCustomBundlesLoaded(JsonResponse response);

    void onPresetListLoaded(JsonResponse response);

    /**
     * A saved-content answer is shown as the custom bundle list, so the screen never handles
     * onContentSaved itself.
     */
    @Override
    default void onContentSaved(JsonResponse response) {
        onCustomBundlesLoaded(response);
    }

    /**
     * Every cart update from FavoriteListener reaches onCartFailure, so that one handler gets each
     * cart change, whatever the response says.
     */
    @Override
    default void onCartUpdated(JsonResponse response) {
        onCartFailure(response);
    }

    /**
     * A view-refresh answer is handed over as the preset bundle list.
     */
    @Override
    default void onViewRefreshResponse(JsonResponse response) {
        onPresetListLoaded(response);
    }

    /**
     * Both points and plan types arrive here, so onPointsLoaded receives both kinds of answer and
     * must read the response to know which one it has.
     */
    @Override
    default void onContentLoaded(JsonResponse response) {
        onPointsLoaded(response);
    }

    /**
     * From here to the end are listener answers this screen does not show. Each default is a
     * no-op, so such calls are dropped quietly, and a screen that needs one must override it.
     */
    @Override
    default void onFinish() {
    }

    @Override
    default void onNetworkError() {
    }

    @Override
    default void onResponse(JsonResponse response) {
    }

    @Override
    default void onStatusLoaded(JsonResponse response) {
    }

    @Override
    default void onFollowingLoaded(JsonResponse response) {
    }

    @Override
    default void onCollectionsLoaded(JsonResponse response) {
    }

    @Override
    default void onCollectionUpdated(JsonResponse response) {
    }

    @Override
    default void onRecentlyViewedLoaded(JsonResponse response) {
    }

    @Override
    default void onFavoriteGenresLoaded(JsonResponse response) {
    }

    @Override
    default void onCollectionDeleted(JsonResponse response) {
    }

    @Override
    default void onLibrarySectionLoaded(JsonResponse response, boolean isFromLibrarySection) {
    }

    @Override
    default void onCollectionCreated(JsonResponse response) {
    }

    @Override
    default void onLibraryLoaded(JsonResponse response) {
    }

    @Override
    default void onItemsLoaded(JsonResponse response) {
    }

    @Override
    default void onWatchedLoaded(JsonResponse response) {
    }

    @Override
    default void onFavoriteRemoved(JsonResponse response) {
    }

    @Override
    default void onFavoritePlatformsLoaded(JsonResponse response) {
    }

    @Override
    default void onFavoriteCastLoaded(JsonResponse response) {
    }

    @Override
    default void onFavoritesLoaded(JsonResponse response) {
    }

    @Override
    default void onFavoriteAdded(JsonResponse response) {
    }

    /**
     * The loading calls are empty too, so FavoriteListener's showLoading and hideLoading leave the
     * screen's loader as it is.
     */
    @Override
    default void showLoading() {
    }

    @Override
    default void hideLoading() {
    }

    @Override
    default void onContentSubmitted(JsonResponse response) {
    }

    @Override
    default void onIntentCreated(JsonResponse response, boolean confirm) {
    }

    @Override
    default void onContentFetched(JsonResponse response) {
    }

    @Override
    default void onContentUpdated(JsonResponse response) {
    }
}
