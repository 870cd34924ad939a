package app.listener;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import app.model.JsonResponse;

/**
 * Order callbacks. They use the onRequest* names, so they do not merge with plain onStart or
 * onFinish in a shared implementer.
 */
public interface OrderListener{
    void onRequestStart();
    void onRequestFinish();
    void onRequestError(int responseCode, String message);
    void onRequestMessage(String message);
    /**
     * The selected order model travels with the response, so the receiver does not look it up
     * again.
     */
    void onOrderSelected(JsonResponse response, OrderHistoryDataModel orderHistoryDataModel);
    void onOrderCancelled(JsonResponse response);
    void onItemsLoaded(JsonResponse response);
}
