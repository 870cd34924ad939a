package app.listener;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import app.model.JsonResponse;

/**
 * The view of WalletPresenter (order history): the orders page by page, one order's detail, the
 * answer to a coupon click, loading, errors and messages.
 */
public interface OrderListener{
    void onRequestStarted();
    void onRequestFinished();
    void onApiError(int responseCode, String message);
    void showToast(String message);
    void onOrderHistoryResponse(JsonResponse response);
    /**
     * The selected order model travels with the response, so the receiver does not look it up
     * again.
     */
    void showOrderDetail(JsonResponse response, OrderHistoryDataModel orderHistoryDataModel);
    void onOrderDetailLoaded(JsonResponse response);
}
