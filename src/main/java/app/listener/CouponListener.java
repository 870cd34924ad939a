package app.listener;

import app.model.JsonResponse;

/**
 * The view of SecondaryPresenter (a watchlist's members and join requests): each page of them,
 * the answers to removing a member and to a join request, loading, errors and messages.
 */
public interface CouponListener{
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void onError(int responseCode, String message);
    void onMembersLoaded(JsonResponse response);
    void onRemoveSuccess(JsonResponse response);
    void onRejectSuccess(JsonResponse response);
}
