/*
 * Reports whether the device has an active network. It uses NetworkCapabilities from API 23 and
 * NetworkInfo before that.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network == null) {
                    return false;
                } else {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    // Returns true when the active network uses cellular, Wi-Fi, Ethernet or
                    // Bluetooth transport. A network with only some other transport, or with no
                    // capabilities, counts as offline. Only the transport is checked, not whether
                    // internet access works.
                    return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
                }
            } else {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                return ni != null && ni.isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing network-state permission, is treated as connected,
            // so callers go ahead.
            return true;
        }
    }
}
