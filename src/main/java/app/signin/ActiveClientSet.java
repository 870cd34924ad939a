/*
 * Holds a set of clients keyed weakly, so a client no longer referenced elsewhere drops out of the
 * set.
 */
package app.signin;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActiveClientSet {
    public final Set clients = Collections.newSetFromMap(new WeakHashMap<>());

    public ActiveClientSet() {
    }
}
