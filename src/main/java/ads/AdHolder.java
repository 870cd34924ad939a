package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;
import app.endpoints.ApiEndpoints;

/**
 * Ad state shared with the load and show callbacks; interstitialAd is null until a load succeeds
 * and again once the ad is shown.
 */
public final class AdHolder {
    public InterstitialAd interstitialAd;
    public Context context;
    public final SharedPreferences preferences;

    public AdHolder(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("PREF_FRENZI_APP", 0);
    }

    /** Asks for the ad state of a screen's placement; InterstitialLoadCallback shows an interstitial when it is active. */
    public final void requestAd(String placement) {
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = (ApiService) new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.fetchAdState(ApiEndpoints.advState + placement,
                "Bearer " + this.preferences.getString("PREF_KEY_ACCESS_TOKEN", null)).enqueue(new InterstitialLoadCallback(this));
    }
}
