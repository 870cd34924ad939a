/*
 * Pairs a listener with an executor bound to a Looper and a key built from the listener and a
 * non-empty id string.
 */
package app.signin;

import android.os.Looper;

import fg.ThreadChecks;
import ng.LooperExecutor;

import java.util.concurrent.Executor;

public final class ListenerHolder<L>  {

    public final Executor executor;
    /**
     * Volatile so that key and listener values written on one thread are seen by readers on other
     * threads.
     */
    public volatile ListenerKey key;
    public volatile Object listener;

    public ListenerHolder(Looper looper, L t, String str) {
        this.executor = new LooperExecutor(looper);
        ThreadChecks.checkNotNull(t, "Listener must not be null");
        this.listener = t;
        ThreadChecks.checkNotEmpty(str);
        this.key = new ListenerKey<>(t, str);
    }

    public interface Notifier<L> {
    }

    public static final class ListenerKey<L> {
        public final String listenerId;
        public final Object listenerObject;


        public ListenerKey(L l, String str) {
            this.listenerObject = l;
            this.listenerId = str;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ListenerKey)) {
                return false;
            }
            ListenerKey oneService = (ListenerKey) object;
            // Listeners are compared by identity, not equals: the same object with ids "a" and "b"
            // gives two unequal keys, and two equal but distinct listener objects never match.
            return this.listenerObject == oneService.listenerObject && this.listenerId.equals(oneService.listenerId);
        }

        @Override
        public final int hashCode() {
            // identityHashCode keeps hashing consistent with the identity test in equals;
            // listenerId must be non-null because both methods dereference it.
            return (System.identityHashCode(this.listenerObject) * 31) + this.listenerId.hashCode();
        }
    }
}
