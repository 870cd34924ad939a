/*
 * Binds a coming-soon layout: the constructor walks the inflated tree into a five-slot array, tags
 * the root with this binding and marks it dirty. The binding cycle only tracks a dirty mask, since
 * executeBindings clears the flags without touching any view, and setVariable accepts one variable
 * id without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;

public final class ComingSoonBinding
        extends PlainViewBinding {
    /**
     * Maps view ids to array slots 1–4 for mapBindings; slot 0 is left for the root layout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.rl_comingsoon, 1);
        viewIndexes.put(R.id.v_line_tr, 2);
        viewIndexes.put(R.id.txt_trending_level, 3);
        viewIndexes.put(R.id.recycler_comingsoon, 4);
    }

    /**
     * All bits are set until invalidateAll lowers it to 2; any nonzero value means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;

    public ComingSoonBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexes));
    }

    private ComingSoonBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view);
        ((RelativeLayout) objects[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean success;
        if (43 == variableId) {
            // The cast only checks the value's type; it is not stored.
            ActionPresenter presenter = (ActionPresenter) variableValue;
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
