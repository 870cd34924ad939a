/*
 * Full-screen listener for a rewarded ad started by a RewardedLoadCallback. It reaches the
 * RewardedAdManager through that parent and empties its ad slot on dismissal, while show and
 * show-failure events only log.
 */
package ads;

import android.util.Log;

public final class RewardedFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final RewardedLoadCallback parent;

    public RewardedFullScreenCallback(RewardedLoadCallback rewardedLoadCallback) {
        this.parent = rewardedLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("mRewardedAd", "Ad was dismissed.");
        this.parent.holder.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        Log.d("mRewardedAd", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("mRewardedAd", "Ad was shown.");
    }
}
