/*
 * Keeps its own copy of a list of SizeInfo entries and works out, once at construction, the set of
 * sizes that all the entries support.
 */
package app.async;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import resolution.SizeInfo;

public final class CommonSizeSet {

    public final ArrayList<SizeInfo> sizes = new ArrayList<>();
    public final Set<Size> commonSizes;

    public CommonSizeSet(List<SizeInfo> sizes) {
        this.sizes.addAll(sizes);
        if (sizes.isEmpty()) {
            // With no entries there is nothing to intersect, so the common set is empty.
            commonSizes = Collections.emptySet();
        } else {
            // keep only the sizes that every entry supports
            commonSizes = new HashSet<>(sizes.get(0).getSizes());
            for (int i = 1; i < sizes.size(); i++) {
                // For example, entries {A,B,C}, {B,C} and {C,D} narrow the set to {B,C} and then
                // to {C}.
                commonSizes.retainAll(sizes.get(i).getSizes());
            }
        }
    }

    /**
     * True whenever at least one entry exists, even if the entries share no size and commonSizes
     * is empty.
     */
    public final boolean hasSizes() {
        return !sizes.isEmpty();
    }
}
