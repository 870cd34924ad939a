/*
 * Wraps another iterator and maps each element it returns: with mode 0, next() passes the element
 * through transformKey, and with any other mode through transformValue, both supplied by
 * subclasses. hasNext() and remove() go straight to the wrapped iterator in every mode.
 */
package app.codec;

import java.util.Iterator;
import java.util.Objects;

public abstract class MappingIterator implements Iterator {
    public final int mode;
    public final Iterator delegate;

    public MappingIterator(Iterator it, int i) {
        this.mode = i;
        // Both branches reject a null iterator, so delegate is never null.
        if (i != 1) {
            Objects.requireNonNull(it);
            this.delegate = it;
            return;
        }
        Objects.requireNonNull(it);
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return transformKey(this.delegate.next());
            default:
                return transformValue(this.delegate.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                this.delegate.remove();
                return;
            default:
                this.delegate.remove();
                return;
        }
    }

    public abstract Object transformKey(Object obj);

    public abstract Object transformValue(Object obj);
}
