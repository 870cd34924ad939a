/*
 * Binds a watchlist screen with a toggle, two tab labels, a ViewPager2 and an included toolbar.
 * mapBindings fills six slots, and the toolbar_layout include lands in slot 1 as a
 * ToolbarLayoutBinding child. Four methods forward to that child, so running, checking,
 * invalidating and owner changes reach both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.ConnectivityCheckedPresenter;

public final class WatchlistTabsBinding extends PagerFragmentBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * -1 sets every bit, so the binding reads as dirty until invalidateAll or executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        // Six slots match the mapBindings count. The view in slot 0 holds the toolbar_layout
        // include, whose binding is stored in slot 1.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[] {"toolbar_layout"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout});
        // IDs cover slots 2 to 5. Slot 0, the view containing the include, and slot 1, the include
        // itself, have no ID entry.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toggle, 2);
        VIEWS_WITH_IDS.put(R.id.txt_tab_watchlist, 3);
        VIEWS_WITH_IDS.put(R.id.txt_tab_sharelist, 4);
        VIEWS_WITH_IDS.put(R.id.view_pager2, 5);
    }

    public WatchlistTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private WatchlistTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3, so the order of the two tab labels follows the base
        // constructor, not the slot numbers.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (ToolbarLayoutBinding) bindings[1],
                (CustomTextView) bindings[4], (CustomTextView) bindings[3], (ViewPager2) bindings[5]);
        // View without a field in the base class, only type-checked here
        LinearLayout toggle = (LinearLayout) bindings[2];
        containerLayout.setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after the child is registered, since invalidateAll also invalidates toolbar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked after the own flags, outside the lock. A dirty toolbar alone
        // reports pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 4; any nonzero value reads as pending.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 44 returns true. Its value must be a ConnectivityCheckedPresenter or null, or
        // the cast throws ClassCastException, and the value is not kept.
        if (44 == variableId) {
            // The value is only type-checked, not stored
            ConnectivityCheckedPresenter connectivityCheckedPresenter = (ConnectivityCheckedPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }
}
