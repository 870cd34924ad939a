/*
 * Binds the group edit layout, passing only its root LinearLayout to HeaderBaseBinding. A single
 * long flag word drives the binding cycle: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() checks for non-zero. No variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class GroupEditBinding extends HeaderBaseBinding  {

    /**
     * Slots 1 to 11 are filled by view id. Slot 0 is the root and is not listed here.
     */
    public static final SparseIntArray viewIds =
            new SparseIntArray();

    /**
     * -1L until invalidateAll() sets 1; executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cv_line, 1);
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.rl_edit, 3);
        viewIds.put(R.id.ll_edit, 4);
        viewIds.put(R.id.txtGroupName, 5);
        viewIds.put(R.id.et_Group_name, 6);
        viewIds.put(R.id.btn_confirm, 7);
        viewIds.put(R.id.rl_manage_mamber, 8);
        viewIds.put(R.id.check_release_date, 9);
        viewIds.put(R.id.rl_leave, 10);
        viewIds.put(R.id.check_frenzi_rated, 11);
    }

    public GroupEditBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indexes 0 to 11, matching the highest entry in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private GroupEditBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, the root LinearLayout, reaches the superclass.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.layoutRoot.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and every value, stores nothing and performs no cast, so no id
        // is rejected and no ClassCastException can occur.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
