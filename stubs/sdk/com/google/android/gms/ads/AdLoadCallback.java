/* Stand-in for the Google Mobile Ads classes that play-services-ads-lite 19.0.1 lacks (the newer full-screen ad API); Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads;

/** Told when a full-screen ad has loaded, or why it could not. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
