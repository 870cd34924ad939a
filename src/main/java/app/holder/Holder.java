/*
 * Holds two shared constants: an empty Holder instance and a Sentinel, an empty
 * CancelFilterListener implementation.
 */
package app.holder;

@SuppressWarnings({"unchecked", "unused", "UnusedReturnValue"})
public final class Holder<R> {

    public static final Holder<?> EMPTY_HOLDER = new Holder<>();
    public static final Sentinel SENTINEL = new Sentinel<>();

    public static final class Sentinel<R> implements CancelFilterListener<R> {
    }
}
