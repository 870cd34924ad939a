package jsonutil;

import java.util.HashMap;

/**
 * A small in-memory cache of objects by key. The explore, free and watchlist screens create one
 * while they set up their sections.
 */
public final class ObjectCache<K, V> extends HashMap<K, V> {
}
