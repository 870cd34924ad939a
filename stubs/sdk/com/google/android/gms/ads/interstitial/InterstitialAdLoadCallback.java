/* Stand-in for the Google Mobile Ads classes that play-services-ads-lite 19.0.1 lacks (the newer full-screen ad API); Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
