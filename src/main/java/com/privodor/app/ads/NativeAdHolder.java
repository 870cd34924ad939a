package com.privodor.app.ads;

/**
 * A loaded native ad, handed by the ad loaders to the lists that show it in a TemplateView. Ads
 * are served by the ads stand-in here (stubs/sdk): the ad is a plain placeholder.
 */
public class NativeAdHolder {
    /** Told when a native ad has loaded. */
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdHolder nativeAd);
    }

    /** The text the ad shows. */
    public String headline = "Ad";
}
