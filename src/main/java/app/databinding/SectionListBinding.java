/*
 * Binds a section layout with a heading and a RecyclerView to a binding object that sets no data.
 * mapBindings fills six slots, with the root at 0 and five views by id, and only the root and the
 * RecyclerView go to the BaseContentBinding superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class SectionListBinding extends BaseContentBinding {

    /**
     * The ids take slots 1 to 5. R.id.recycler_content takes slot 5, the RecyclerView that is
     * passed up first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 1);
        sViewsWithIds.put(R.id.rl_heading, 2);
        sViewsWithIds.put(R.id.txt_heading, 3);
        sViewsWithIds.put(R.id.txt_sub_heading, 4);
        sViewsWithIds.put(R.id.recycler_content, 5);
    }

    public long dirtyFlags = -1L;

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]);
        ((LinearLayout) footerView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the one pending-bind flag; executeBindings clears it without touching
                // any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value, so it never reports a variable as
        // unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
