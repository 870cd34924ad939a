/*
 * Declares the callbacks the subscription, deals, cart, wishlist and payment screens take from
 * their requests. onStart and onError are the only abstract members, so every implementer must
 * handle them. All the others are empty defaults, so a view overrides only the answers it shows
 * and ignores the rest. None of the defaults calls another member, so each name must be overridden
 * on its own.
 */
package app.listener;

import app.model.JsonResponse;

/**
 * Subscription callbacks. A view overrides the ones it shows; the rest stay empty.
 */
public interface SubscriptionListener{
    void onStart();
    default void onMessage(String message) {}
    void onError(int responseCode, String message);
    default void onFinish() {}
    /**
     * Besides the response, the view is handed a boolean flag, a coupon count and a source string,
     * as the request passes them.
     */
    default void onCouponsLoaded(JsonResponse response, boolean from, int coupons, String fromExternal) {}
    default void onStatusLoaded(JsonResponse response) {}
    default void onCouponRemoved(JsonResponse response) {}
    default void onCouponApplied(JsonResponse response) {}
    default void onPaymentVerified(JsonResponse response) {}
    default void onOrderCreated(JsonResponse response) {}
    default void onSubscriptionCancelled(JsonResponse response) {}
    default void onInvoiceLoaded(JsonResponse response) {}
    default void onPlansLoaded(JsonResponse response) {}
    default void onSubscriptionStatusLoaded(JsonResponse response, boolean isFromSubscription) {}
    default void onResponse(JsonResponse response) {}
    default void onNetworkError() {}
    default void onOtpRequested(JsonResponse response) {}
    default void onCartUpdated(JsonResponse response, boolean isAddCart) {}
    default void onRemoveFromCartResponse(JsonResponse response) {}
    /**
     * Besides the response, the view is handed whether one deal was asked for, its position and a
     * count string.
     */
    default void onDealsResponse(JsonResponse response, boolean isSingleDeal, int position, String count) {}

    // The deals screen's own answers; a view that shows none of them keeps these empty defaults.
    default void showMessage(String message) {}
    /**
     * Empty like onStart and onFinish, and not linked to them; a view that wants a loader must
     * override this pair itself.
     */
    default void showLoading() {}
    default void hideLoading() {}
    default void onSessionExpired() {}
    default void onDealsCategoriesResponse(JsonResponse response) {}
    default void onPlanDetailsResponse(JsonResponse response) {}
    default void onCartCountResponse(JsonResponse response) {}
    default void onFeaturedDealsResponse(JsonResponse response) {}
    default void onWishlistResponse(JsonResponse response) {}
    default void onAdStateResponse(JsonResponse response) {}
    default void onBundleItemsResponse(JsonResponse response) {}
    default void onComboPlansResponse(JsonResponse response) {}

    // The deal detail and wishlist screens' other answers; empty unless a view shows them.
    default void onNoData() {}
    default void onCategoriesLoaded(JsonResponse response) {}
    default void onBundlesLoaded(JsonResponse response) {}
    default void onWishlistLoaded(JsonResponse response) {}
    default void onRequestStart() {}
    default void onCartLoaded(JsonResponse response) {}
    default void onCartItemAdded(JsonResponse response) {}
    default void onCartItemRemoved(JsonResponse response) {}
    default void onSubscribeDone(JsonResponse response) {}
    default void onSubscriptionChecked(JsonResponse response, boolean isProfileApiCall) {}
    default void onSubscriptionBundles(JsonResponse response) {}
    default void onTwoTierBundles(JsonResponse response) {}
    default void onCreatePaymentDone(JsonResponse response) {}
    default void onPaymentStatusDone(JsonResponse response) {}
    default void onStripePaymentSheet(JsonResponse response) {}
    default void onPackDetails(JsonResponse response) {}
    /**
     * Unlike onError, this error answer also carries the response, whether the call came from the
     * profile, and the request code, so a view can tell which request failed.
     */
    default void onErrorResponse(JsonResponse response, boolean isProfileApiCall, int requestCode, String message) {}
    default void onDataCleared() {}
}
