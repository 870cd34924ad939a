package app.listener;

import app.model.JsonResponse;

/**
 * Coupon callbacks. onCommentsLoaded and onSummaryLoaded match EpisodeListener by signature.
 */
public interface CouponListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onCommentsLoaded(JsonResponse response);
    void onSummaryLoaded(JsonResponse response);
    void onCouponValidated(JsonResponse response);
}
