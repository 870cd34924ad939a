/*
 * Binds a layout with a RelativeLayout root and five mapped child views, adding no view fields of
 * its own. Construction maps the views, tags the root and calls invalidateAll() to request a
 * rebind. executeBindings() only clears dirtyFlags, and setVariable accepts only id 43 without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;

public final class NewArrivalBinding extends PlainViewBinding {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Slots 1 to 5 plus the root slot 0 give the six entries requested from mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_newarrival, 1);
        viewIdMap.put(R.id.v_line_tr, 2);
        viewIdMap.put(R.id.txt_trending_level, 3);
        viewIdMap.put(R.id.btn_arrival_more, 4);
        viewIdMap.put(R.id.recycler_arrival, 5);
    }

    public NewArrivalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views found in the layout; index 0 is the root.
    private NewArrivalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
            this.dirtyFlags = 2L;
        }

        // Triggers the scheduled executePendingBindings pass, which ends in executeBindings()
        // resetting dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 43 returns true after the cast to ActionPresenter, and every other id returns false.
        // A non-null value of another type throws ClassCastException.
        if (43 == variableId) {
            ActionPresenter presenter = (ActionPresenter) variable;

        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
