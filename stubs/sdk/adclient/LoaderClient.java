/* Stand-in for the Mobile Ads SDK native ad loader, which R8 inlined into the adapters under renamed names (ads are a service not rebuilt here). */
package adclient;

import android.os.RemoteException;

public class LoaderClient extends adclient.PlainAdLoader {
    public void addNativeAdListener(adclient.AdListenerWrapper wrapper) throws RemoteException {
        listen(wrapper);
    }
}
