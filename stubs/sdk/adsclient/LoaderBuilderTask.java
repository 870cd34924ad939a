/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adsclient;

import android.content.Context;

/** Makes the loader's builder for one ad unit. */
public class LoaderBuilderTask {
    public LoaderBuilderTask(AdClientFactory factory, Context context, String adUnitId, adsinternal.AdapterCreator creator) {
    }

    public Object execute(Context context, boolean unused) {
        return new NativeLoaderBuilder();
    }
}
