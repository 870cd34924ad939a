package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Futures that are already resolved.
 */
public final class Futures {

    private Futures() {
    }

    /**
     * A future that already holds value; its listeners run as soon as they are added.
     */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return new ResolvableFuture.Setter<>(value);
    }
}
