/*
 * Binds a card list item layout whose root is a CardView. It finds views once and registers itself
 * on the root view. It keeps the same dirty-flag cycle as the other bindings here: invalidateAll()
 * sets 2, executeBindings() clears to 0, and hasPendingBindings() tests for non-zero.
 * setVariable() accepts only id 43.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

import app.callbacks3.ActionPresenter;

public final class OscarItemBinding extends PlainViewBinding  {

    public static final SparseIntArray viewIds =
            new SparseIntArray();

    /**
     * -1L marks everything dirty until invalidateAll() narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.img_oscar, 1);
        viewIds.put(R.id.txt_oscar_title, 2);
    }

    public OscarItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots hold the root at index 0 plus img_oscar and txt_oscar_title at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private OscarItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the component and the root, no individual views.
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null value is accepted and returns true. A non-ActionPresenter value throws
        // ClassCastException.
        if (43 == variableId) {
            // the variable is only type-checked, not stored
            ActionPresenter presenter = (ActionPresenter) variable;
        } else {
            // Other ids return false, so the runtime knows this layout lacks them.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
