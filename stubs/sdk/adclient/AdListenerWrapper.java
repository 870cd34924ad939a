/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adclient;

import com.privodor.app.ads.NativeAdHolder;

/** Carries the app's listener to a loader. */
public class AdListenerWrapper {
    final NativeAdHolder.NativeAdLoadedListener listener;

    public AdListenerWrapper(NativeAdHolder.NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
