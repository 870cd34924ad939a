/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout handed to
 * ShimmerLayoutBinding. Slot 1, a LinearLayout, is read from the mapped array without an entry in
 * viewIds. The dirty-flag cycle matches the other bindings: invalidateAll() sets 1,
 * executeBindings() clears it, and hasPendingBindings() tests for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;

public final class ShimmerBinding extends ShimmerLayoutBinding  {

    /**
     * Only cv_rounded is looked up by id, at slot 2. Slots 0 and 1 have no entries here.
     */
    public static final SparseIntArray viewIds =
            new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cv_rounded, 2);
    }

    public ShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover index 2, the highest slot listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ShimmerBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ShimmerFrameLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        ((LinearLayout) bindings[1]).setTag(null);
        // shimmerLayout is the superclass field that holds the slot 0 view; its tag is cleared
        // like the LinearLayout's above.
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This binding uses 1 rather than 2 after a reset; hasPendingBindings() only tests for non-zero.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
