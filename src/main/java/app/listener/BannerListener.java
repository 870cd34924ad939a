package app.listener;

import app.model.JsonResponse;

/**
 * Banner callbacks. onRefreshed matches WatchlistListener.onRefreshed.
 */
public interface BannerListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onBannerDismissed(JsonResponse response);
    void onBannersLoaded(JsonResponse response);
    void onRefreshed(JsonResponse response);
}
