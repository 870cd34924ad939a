/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package ads;

import android.content.Context;

import adclient.PlainAdLoader;

/** Loads native ads through its loader. */
public class AdLoaderBuilder {
    private final PlainAdLoader loader;

    public AdLoaderBuilder(Context context, PlainAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(com.google.android.gms.ads.AdRequest request) {
        loader.load();
    }
}
