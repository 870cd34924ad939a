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
