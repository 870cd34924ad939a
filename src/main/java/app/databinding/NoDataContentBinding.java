/*
 * Concrete binding for a root RelativeLayout holding a NestedScrollView with an included no-data
 * layout, plus a RecyclerView. Construction maps the views once, hands the include and the list to
 * RecyclerListBinding2, links the include as a contained binding and marks everything dirty. After
 * that, this binding and header stay in step: invalidating, executing, checking for pending work
 * and setting the lifecycle owner each act on both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

public final class NoDataContentBinding extends RecyclerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // There are four slots: 0 is the root, 1 the scroll view, 2 the include and 3 the list.
        // Slot 1 is the parent whose child in slot 2 is inflated from no_data_layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"no_data_layout"}, new int[]{2}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_content, 3);
    }


    public NoDataContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private NoDataContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to the include binding and the list. If the layout's include is
        // not an HtmlTextBinding, this throws ClassCastException.
        super(bindingComponent, root, (HtmlTextBinding) bindings[2], (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        // the included layout is linked back to this binding
        ViewDataBinding binding = this.header;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stores this binding on the root, so the data binding library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner dereference includeInfoNoData without a
        // null check, so it must be non-null after construction.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are zero, the answer comes from the include, so pending
        // work inside no_data_layout still counts.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is reset before requestRebind() runs.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
