package reels;

/** A screen that shows one reel of the clips pager (the clip page fragment); told when a rewarded ad pays. */
public interface ReelListener extends callbacks.AdRewardListener {
}
