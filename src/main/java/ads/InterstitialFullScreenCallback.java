package ads;

import android.util.Log;

public final class InterstitialFullScreenCallback extends android.support.v4.media.f_2 {
    public final InterstitialLoadCallback parent;

    public InterstitialFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    @Override
    public final void r3() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void t3() {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void v3() {
        // Only the shown event clears the holder's ad; dismissal and a failed show leave
        // interstitialAd in place.
        this.parent.holder.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
