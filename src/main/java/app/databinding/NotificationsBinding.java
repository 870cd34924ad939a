/*
 * Builds the binding for an inflated layout that contains a nested toolbar binding. Two static
 * tables tell mapBindings where to find 18 slots, and the constructor passes ten of them to the
 * superclass. mDirtyFlags, guarded by the instance lock, records pending work. invalidateAll sets
 * it and invalidates the toolbar, executeBindings clears it and runs the toolbar's pending
 * bindings, and hasPendingBindings checks both levels. Lifecycle owners are passed down to the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

import app.callbacks3.MediaPresenter;

public final class NotificationsBinding extends ShimmerListBinding2  {

    /**
     * Within the view at slot 0, toolbar_layout fills slot 2. The 18 here is the slot count and
     * has to match the one passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts toolbarInclude;
    /**
     * Covers slots 3 to 17 by resource ID; slots 0 and 1 are found by tag, and slot 2 comes from
     * the include table.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Replaced with 0x4 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        toolbarInclude = new ViewDataBinding.IncludedLayouts(
            18);
        toolbarInclude.setIncludes( 0,
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.notification_top_adView, 3);
        viewIdMap.put(R.id.tab_card, 4);
        viewIdMap.put(R.id.rl_update, 5);
        viewIdMap.put(R.id.txt_update, 6);
        viewIdMap.put(R.id.rl_request, 7);
        viewIdMap.put(R.id.txt_request, 8);
        viewIdMap.put(R.id.ll_no_notifications, 9);
        viewIdMap.put(R.id.txt_nothing_here, 10);
        viewIdMap.put(R.id.txt_nothing_msg, 11);
        viewIdMap.put(R.id.ll_read_all, 12);
        viewIdMap.put(R.id.btn_clear_all, 13);
        viewIdMap.put(R.id.shimmerNotification, 14);
        viewIdMap.put(R.id.recycler_notifications_request, 15);
        viewIdMap.put(R.id.recycler_notifications_update, 16);
        viewIdMap.put(R.id.notification_footer_adView, 17);
    }

    /**
     * The array from mapBindings is indexed by slot, for example bindings[14] is the view mapped
     * from shimmerNotification; slots it cannot find stay null.
     */
    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                NotificationsBinding.mapBindings(bindingComponent, root, 18, toolbarInclude, viewIdMap));
    }
    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters rather than the slots: slot 9 comes first and
        // the nested toolbar at slot 2 comes eighth. Slots 3, 4, 10, 11, 13 and 17 are located but
        // not stored in any field here.
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[5],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[14],
                (ToolbarLayoutBinding) bindings[2],
                (com.privodor.app.ui.custview.CustomTextView) bindings[8],
                (com.privodor.app.ui.custview.CustomTextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // This is guarded here, but executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner dereference tabBinding with no check.
        if (this.toolbar != null) {
            // Registers this binding as the toolbar's container, so the toolbar's rebind requests
            // go through this binding.
            setContainedBinding(this.toolbar);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Running after the flags are cleared means an invalidation made during the toolbar's run
        // leaves this binding dirty again.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock. With this binding clean but the toolbar invalidated, the method
        // still reports pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 stays set, so hasPendingBindings() remains true until executeBindings() runs.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // Only schedules executeBindings, so repeated invalidations before the next pass collapse
        // into one.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's lifecycle-aware values start and stop with this
        // binding's owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 61 is accepted and returns true. A non-null value of any other type fails the
        // cast with ClassCastException; null passes and is ignored.
        if (61 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            MediaPresenter presenter = (MediaPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever triggers a rebind here.
        return false;
    }
}
