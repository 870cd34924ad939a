package app.listener;

import app.model.JsonResponse;

/**
 * Subscription callbacks.
 */
public interface SubscriptionListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onCouponsLoaded(JsonResponse response, boolean from, int coupons, String fromExternal);
    void onStatusLoaded(JsonResponse response);
    void onCouponRemoved(JsonResponse response);
    void onCouponApplied(JsonResponse response);
    void onPaymentVerified(JsonResponse response);
    void onOrderCreated(JsonResponse response);
    void onSubscriptionCancelled(JsonResponse response);
    void onInvoiceLoaded(JsonResponse response);
    void onPlansLoaded(JsonResponse response);
    /**
     * The boolean is passed with the response.
     */
    void onSubscriptionStatusLoaded(JsonResponse response, boolean isFromSubscription);
    void onResponse(JsonResponse response);
    void onNetworkError();
    void onOtpRequested(JsonResponse response);
    void onCartUpdated(JsonResponse response, boolean isAddCart);
    void onRemoveFromCartResponse(JsonResponse response);
    void onDealsResponse(JsonResponse response, boolean isSingleDeal, int position, String count);
}
