/*
 * Abstract holder of a set that drops duplicates: addAll merges a list in, and snapshot returns a
 * read-only copy in hash-set order.
 */
package app.async;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class SetCollection<C> {
    public HashSet<C> items = new HashSet<>();

    @Override
    public abstract SetCollection<C> clone();

    public final void addAll(List<C> list) {
        this.items.addAll(list);
    }

    public final List<C> snapshot() {
        // The copy stays unchanged when items change later.
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
