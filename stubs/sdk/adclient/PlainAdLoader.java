/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.privodor.app.ads.NativeAdHolder;

/** A native ad loader that is its own builder: a load hands a placeholder ad to its listener, later on the main thread as the SDK does. */
public class PlainAdLoader {
    NativeAdHolder.NativeAdLoadedListener listener;

    protected void listen(AdListenerWrapper wrapper) {
        listener = wrapper.listener;
    }

    public PlainAdLoader buildLoader() throws RemoteException {
        return this;
    }

    public void load() {
        NativeAdHolder.NativeAdLoadedListener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoaded(new NativeAdHolder()));
    }
}
