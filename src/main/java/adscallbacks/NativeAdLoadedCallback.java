package adscallbacks;

import com.privodor.app.ads.NativeAdHolder;

import app.ui.adapter.TrendingContentAdapter2;

/** Hands a loaded native ad to the list that asked for it (kind 1: a TrendingContentAdapter2 keeps it). */
public final class NativeAdLoadedCallback implements NativeAdHolder.NativeAdLoadedListener {
    private final Object target;
    private final int kind;

    public NativeAdLoadedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeAd) {
        if (kind == 1) ((TrendingContentAdapter2) target).adLoader = nativeAd;
    }
}
