/* Stand-in for the Google Mobile Ads classes that play-services-ads-lite 19.0.1 lacks (the newer full-screen ad API); Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad that always loads (on the main thread, after the call) and shows a placeholder;
 * the reward (one "reward") is earned when the placeholder is dismissed.
 */
public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private ServerSideVerificationOptions options;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = new RewardedAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The system property naming the server-side verification URL; without it no callback is sent. */
    public static final String SSV_URL_PROPERTY = "stubs.ads.ssvUrl";

    /**
     * As the ads network does for a verified reward, calls the app's verification URL with
     * ?user_id=&custom_data=&transaction_id= when verification options are set (in the background).
     */
    private void verifyOnServer() {
        String url = System.getProperty(SSV_URL_PROPERTY);
        if (url == null || options == null) return;
        new Thread(() -> {
            try {
                String query = "?user_id=" + java.net.URLEncoder.encode(String.valueOf(options.getUserId()), "UTF-8")
                        + "&custom_data=" + java.net.URLEncoder.encode(String.valueOf(options.getCustomData()), "UTF-8")
                        + "&transaction_id=" + java.util.UUID.randomUUID();
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + query).openConnection();
                c.getResponseCode();
                c.disconnect();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public ServerSideVerificationOptions getServerSideVerificationOptions() {
        return options;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenPlaceholder.show(activity, callback, () -> {
            verifyOnServer();
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public String getType() {
                    return "reward";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
        });
    }
}
