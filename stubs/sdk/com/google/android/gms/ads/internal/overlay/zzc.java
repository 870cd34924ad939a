/* Stand-in for the Google Mobile Ads classes that play-services-ads-lite 19.0.1 lacks (the ad overlay's launch info); Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

/** What an ad's click launches: the intent, and whether to start it from the ad's activity (W1). */
public final class zzc {
    public final boolean W1;
    public final Intent V1;

    public zzc(Intent intent, boolean useActivity) {
        this.V1 = intent;
        this.W1 = useActivity;
    }
}
