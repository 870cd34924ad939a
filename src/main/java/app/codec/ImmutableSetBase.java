/*
 * Set base whose equals and hashCode come from SetUtils, plus a MapKeySet view built on first
 * request and cached. Building that view casts this to EntryView, so a subclass of any other type
 * throws ClassCastException there.
 */
package app.codec;

import app.util.SetUtils;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    public transient FieldValue collectionView;

    public final FieldValue getCollectionView() {
        FieldValue field = this.collectionView;
        if (field == null) {
            EntryView entryView = (EntryView) this;
            field = new MapKeySet(entryView);
            this.collectionView = field;
        }
        return field;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return SetUtils.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeOf(this);
    }
}
