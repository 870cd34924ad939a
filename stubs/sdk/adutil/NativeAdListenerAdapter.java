/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adutil;

import com.privodor.app.ads.NativeAdHolder;

public class NativeAdListenerAdapter extends adclient.AdListenerWrapper {
    public NativeAdListenerAdapter(NativeAdHolder.NativeAdLoadedListener listener) {
        super(listener);
    }
}
