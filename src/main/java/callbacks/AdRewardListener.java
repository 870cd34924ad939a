package callbacks;

/** A screen told when the user has earned the reward of a rewarded ad (RewardedAdManager). */
public interface AdRewardListener {
    void onRewardGranted();
}
