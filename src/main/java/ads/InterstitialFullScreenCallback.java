/*
 * Full-screen listener for an interstitial held in an AdHolder, which it reaches through its
 * parent load callback. Showing the ad empties the holder's slot, while dismissal and show
 * failures only log.
 */
package ads;

import android.util.Log;

public final class InterstitialFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialLoadCallback parent;

    public InterstitialFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The slot is cleared when the ad shows rather than when it is dismissed, unlike the
        // rewarded flow.
        this.parent.holder.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
