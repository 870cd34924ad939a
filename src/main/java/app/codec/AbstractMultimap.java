/*
 * Gives a multimap lazily cached map and entry views and bases equality, hashing and text on the
 * map view; subclasses must also be MultimapOwner, since both views are built from its delegate.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements MultimapLike {
    public transient KeySetView entries;
    /**
     * Cache for asMap; transient, so it is rebuilt on first use after deserialization.
     */
    public transient AsMapView keySet;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof MultimapLike) && asMap().equals(((MultimapLike) obj).asMap());
    }

    @Override
    public final Map asMap() {
        AsMapView view = this.keySet;
        if (view != null) {
            return view;
        }
        // Fails with ClassCastException if the subclass is not a MultimapOwner.
        MultimapOwner owner = (MultimapOwner) this;
        AsMapView created = new AsMapView(owner, owner.delegate);
        this.keySet = created;
        return created;
    }

    @Override
    public final Set entries() {
        Set set = this.entries;
        if (set != null) {
            return set;
        }
        MultimapOwner owner = (MultimapOwner) this;
        KeySetView created = new KeySetView(owner, owner.delegate);
        this.entries = created;
        return created;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
