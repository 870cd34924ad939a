/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package ads;

import android.content.Context;

import adclient.PlainAdLoader;

/** Loads native ads through its loader. */
public class NativeAdFetcher {
    private final PlainAdLoader loader;

    public NativeAdFetcher(Context context, PlainAdLoader loader) {
        this.loader = loader;
    }

    public void load(AdSpec request) {
        loader.load();
    }
}
