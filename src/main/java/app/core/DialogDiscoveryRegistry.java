/*
 * Holds a static instance slot and a map of entries, and constructs a CastSingleton tagged
 * "DialogDiscovery" when the class loads.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import logging.CastSingleton;

public final class DialogDiscoveryRegistry {
    static {
        new CastSingleton("DialogDiscovery", null);
    }

    public static DialogDiscoveryRegistry instance;
    /**
     * Each single call locks the synchronized map, but iterating over it needs manual
     * synchronization on the map.
     */
    public final Map entries = Collections.synchronizedMap(new HashMap());
}
