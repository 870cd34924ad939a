/*
 * Binds a layout with a back button, a toolbar title, an add-members button with its label, and a
 * members RecyclerView. The constructor maps the layout's views into an array indexed through
 * viewIdsMap, hands five of them to the parent binding, tags the root with itself and marks
 * everything dirty. After that, executeBindings only resets dirtyFlags, and setVariable accepts a
 * single variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.SecondaryPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class AddMembersBinding extends ContentListBaseBinding {

    /**
     * Bit set of pending changes; any nonzero value makes hasPendingBindings true, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public AddMembersBinding(DataBindingComponent component, View root) {
        // mapBindings fills an array of 16 slots, index 0 for the root and 1 to 15 from
        // viewIdsMap; a slot stays null when its view is not found in the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in viewIdsMap.
    private AddMembersBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are picked by index, for example bindings[15] is R.id.recycler_members and
        // bindings[13] is R.id.btn_add_members, so any change to viewIdsMap must be matched here.
        super(component, root, (ImageView) bindings[3], (RelativeLayout) bindings[13], (RecyclerView) bindings[15], (CustomTextView) bindings[14], (CustomTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 2, so hasPendingBindings returns true until the first
        // executeBindings sets it to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 95 is accepted; the cast throws ClassCastException for a value that is not a
        // SecondaryPresenter, and every other id returns false.
        if (95 == variableId) {
            SecondaryPresenter secondaryPresenter = (SecondaryPresenter) variable;
            return true;
        }
        return false;
    }

    /**
     * Must stay declared above the static block, because static initializers run in source order
     * and that block fills this map.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.rl_tabs, 1);
        viewIdsMap.put(R.id.logo, 2);
        viewIdsMap.put(R.id.back, 3);
        viewIdsMap.put(R.id.txt_toolbar_name, 4);
        viewIdsMap.put(R.id.ns_main, 5);
        viewIdsMap.put(R.id.rl_main_search, 6);
        viewIdsMap.put(R.id.rl_search, 7);
        viewIdsMap.put(R.id.rl_et_movie_name, 8);
        viewIdsMap.put(R.id.btn_search, 9);
        viewIdsMap.put(R.id.et_search, 10);
        viewIdsMap.put(R.id.btn_cancel, 11);
        viewIdsMap.put(R.id.pb_loading, 12);
        viewIdsMap.put(R.id.btn_add_members, 13);
        viewIdsMap.put(R.id.txt_add_button, 14);
        viewIdsMap.put(R.id.recycler_members, 15);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
