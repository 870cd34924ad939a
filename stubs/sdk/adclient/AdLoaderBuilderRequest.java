/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adclient;

import android.content.Context;

/** Makes the loader's builder for one ad unit. */
public class AdLoaderBuilderRequest {
    public AdLoaderBuilderRequest(AdClient factory, Context context, String adUnitId, admediation.MediationAdapterCreator creator) {
    }

    public Object run(Context context, boolean unused) {
        return new RemoteAdLoaderBuilder();
    }
}
