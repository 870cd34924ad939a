/*
 * Holder whose update stores a new value and notifies observers with a version number, coalescing
 * updates that arrive while a dispatch runs.
 */
package app.async;

import java.util.Iterator;
import java.util.Objects;

public final class StateFlowImpl<T> extends MediaAdapter<T> {
    public StateFlowImpl(T value) {
        super(value);
    }

    public final void update(T value) {
        Object lock;
        Object lock2;
        int version;
        Iterator<MediaAdapter.Observer<T>> it;
        lock = this.lock;
        synchronized (lock) {
            // An equal value, by Objects.equals with nulls included, bumps no version and notifies
            // nobody.
            if (Objects.equals(this.value.getAndSet(value), value)) {
                return;
            }
            version = this.version + 1;
            this.version = version;
            // The thread already dispatching will see the bumped version in its loop and deliver
            // it, so this caller returns.
            if (this.dispatching) {
                return;
            }
            this.dispatching = true;
            it = this.observers.iterator();
        }
        // Observers are notified outside the lock; repeat while newer versions arrived meanwhile
        while (it.hasNext()) {
            it.next().dispatch(version);
        }
        // For example, dispatching version 3 while another update makes it 4: the check sees 4 not
        // equal to 3, takes a fresh iterator and dispatches 4; the next pass finds them equal and
        // clears dispatching.
        while (true) {
            lock2 = this.lock;
            synchronized (lock2) {
                int current = this.version;
                if (version == current) {
                    this.dispatching = false;
                    return;
                } else {
                    it = this.observers.iterator();
                    version = current;
                }
            }
            while (it.hasNext()) {
                it.next().dispatch(version);
            }
        }
    }
}
