/*
 * Binds the filter screen layout by finding its views once and passing five of them to the
 * HtmlContentBinding superclass. It also keeps a dirty-flag word for the data binding runtime:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is non-zero. setVariable() accepts only variable id 96
 * and does not keep the value, so a rebind updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;

import app.callbacks3.ChatRequestTask;

public final class FilterBinding extends HtmlContentBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is not listed
     * here; the constructor reads it as the root RelativeLayout.
     */
    public static final SparseIntArray viewIds =
            new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.rl_tabs, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.txt_toolbar_name, 3);
        viewIds.put(R.id.recycler_filter, 4);
        viewIds.put(R.id.rl_filters, 5);
        viewIds.put(R.id.txt_sortBy, 6);
        viewIds.put(R.id.btn_filter, 7);
        viewIds.put(R.id.recycler_more_content, 8);
        viewIds.put(R.id.frame_showcase, 9);
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 must be larger than the highest slot in viewIds (9). A smaller array would
        // have no room for frame_showcase.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private FilterBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 9, 4, 8 and 3 (back, frame_showcase, recycler_filter,
        // recycler_more_content, txt_toolbar_name) in the superclass's parameter order, not in
        // slot order.
        super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[9], (RecyclerView) bindings[4], (RecyclerView) bindings[8], (CustomTextViewHtml) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the binding be fetched from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only marks the binding clean.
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
        // A null variable passes the cast and still returns true. A value of any other type throws
        // ClassCastException.
        boolean variableSet = true;
        if (96 == variableId) {
            // the variable is only type-checked, not stored
            ChatRequestTask task = (ChatRequestTask) variable;
        } else {
            // Any other id returns false, which tells the caller this layout does not declare that
            // variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
