package ads;

import android.util.Log;

public final class RewardedFullScreenCallback extends android.support.v4.media.f_2 {
    public final RewardedLoadCallback parent;

    public RewardedFullScreenCallback(RewardedLoadCallback rewardedLoadCallback) {
        this.parent = rewardedLoadCallback;
    }

    @Override
    public final void r3() {
        Log.d("mRewardedAd", "Ad was dismissed.");
        // Only dismissal clears the manager's ad; a failed show keeps rewardedAd set.
        this.parent.holder.rewardedAd = null;
    }

    @Override
    public final void t3() {
        Log.d("mRewardedAd", "Ad failed to show.");
    }

    @Override
    public final void v3() {
        Log.d("mRewardedAd", "Ad was shown.");
    }
}
