/*
 * Concrete binding over ShimmerRecyclerBinding2 whose layout includes one nested binding for
 * no_data_layout. The constructor maps eight slots, passes four to the base and attaches the
 * nested binding as contained. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner then each act on this binding and forward to noDataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.EventPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class RecentSearchBinding2 extends  ShimmerRecyclerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 is the slot count. setIncludes records that the view in slot 0 holds one include of
        // no_data_layout, and mapBindings puts that include's binding, rather than a view, in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0,
            new String[] {"no_data_layout"},
            new int[] {2},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete_all, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.delete_icon, 5);
        sViewsWithIds.put(R.id.recycler_recent_search, 6);
        sViewsWithIds.put(R.id.shimmerRecentSearch, 7);
    }

    public long dirtyFlags = -1L;

    public RecentSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecentSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (HtmlTextBinding) bindings[2],
                (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[7]);
        // Views with an id but no field in the base class; only their types are checked.
        CustomTextView btnDelete = (CustomTextView) bindings[4];
        ImageView deleteIcon = (ImageView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The include slot is null-checked first. When present, setContainedBinding makes this
        // binding its container, so rebinds it requests go through this one.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the included binding runs its own pending work.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
         // Pending work in the included binding counts as pending for this one too.
         if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The include is invalidated before requestRebind, so the next pass rebinds both bindings.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as its container.
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 73 is accepted. A value that is not an EventPresenter throws ClassCastException,
        // null is accepted, and nothing is stored.
        if (73 == variableId) {
            // The variable has no setter; only its type is checked.
            EventPresenter presenter = (EventPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
