package app.listener;

import app.model.JsonResponse;

/**
 * The view of SessionLoader (the how-to-earn screen): the top ad's state, the earn and redeem
 * tiles, messages and errors by status.
 */
public interface AdListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onTopAdLoaded(JsonResponse response);
    void onEarnTilesLoaded(JsonResponse response);
    void onRedeemTilesLoaded(JsonResponse response);
}
