/*
 * Holds one static ConcurrentHashMap shared across the process; this class adds no methods around
 * it.
 */
package keys;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
