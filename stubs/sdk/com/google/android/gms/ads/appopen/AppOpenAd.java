/* Stand-in for the Google Mobile Ads app-open ad: play-services-ads-lite 19.0.1 serves this class, but its load asks Google Play services' ads module, which this machine lacks, and never loads; Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** An app-open ad that always loads (on the main thread, after the call); ads-lite 19 has no show. */
public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        AppOpenAd ad = new AppOpenAd() {
        };
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAppOpenAdLoaded(ad));
    }

    public static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }
}
