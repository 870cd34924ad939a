/*
 * Bundles a context, the private preferences opened from it, and the interstitial ad slot. The
 * load callback fills that slot and the full-screen callback clears it.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdHolder {
    public InterstitialAd interstitialAd;
    public Context context;
    public final SharedPreferences preferences;

    public AdHolder(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
    }
}
