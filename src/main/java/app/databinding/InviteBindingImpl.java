/*
 * Binds a layout whose root LinearLayout holds one CustomButtonView. mapBindings fills a two-slot
 * array, with the root at slot 0 and btn_invite at slot 1. The private constructor passes that
 * button up to ButtonViewBinding. No variable or observable field drives any view, so the binding
 * cycle only moves dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;

public final class InviteBindingImpl extends ButtonViewBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 must stay below 2, the array size the public constructor passes to mapBindings.
        viewIdMap.put(R.id.btn_invite, 1);
    }

    public InviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private InviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CustomButtonView) bindings[1]
        );
                 this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 written above with 0x1, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id and value is reported as set, and nothing is stored.
        return true;
    }
    

    @Override
    public final void executeBindings() {
        // Only the pending state ends here, and no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
