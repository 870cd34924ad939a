/*
 * Keeps a weakly keyed client set that several threads can share, a fixed connection-lost status
 * and a reference object pointing back to this manager.
 */
package app.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ConnectionManager {
    public static final Status CONNECTION_LOST_STATUS =
            new Status(8, "The connection to Google Play services was lost", null, null);
    /**
     * Weak keys let clients be collected once unreferenced; the synchronized wrapper guards single
     * calls, but iterating still needs a lock on the set itself.
     */
    @VisibleForTesting
    public final Set clients =
            Collections.synchronizedSet(
                    Collections.newSetFromMap(new WeakHashMap<>()));
    public final ClientRegistryRef clientRef = new ClientRegistryRef(this);

    public ConnectionManager() {
    }

}
