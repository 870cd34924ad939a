/*
 * Binds a card layout through a 3-slot array. Slot 0 is the root CardView, located through its
 * tag, and slots 1 and 2 come from the two ids in viewIdIndices. PlainViewBinding receives only
 * the component and the root. The only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;

public final class OscarCardBinding extends PlainViewBinding {
    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.img_oscar, 1);
        viewIdIndices.put(R.id.txt_oscar_title, 2);
    }
    public long dirtyFlags = -1L;

    public OscarCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots are needed because the highest index in viewIdIndices is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndices));
    }
    private OscarCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        super(bindingComponent, root );

        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 only has to be nonzero, because hasPendingBindings compares against 0 and
            // nothing else.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted, and other ids return false. A null value passes the cast; an
        // object that is not an ActionPresenter throws ClassCastException.
        if (43 == variableId) {
            // the value is only type-checked, this layout does not use it
            ActionPresenter presenter = (ActionPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding never reports a change that needs a rebind.
        return false;
    }
}
