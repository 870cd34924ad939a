/*
 * Resolves a small screen with a toolbar, a back button and a title above a suggestions list, and
 * hands the back image and the list to the superclass. mapBindings fills a five-slot array. A
 * dirty-flag word under the instance lock tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privodor.app.R;

import app.callbacks3.DetailPresenter;

public final class SuggestionsBinding extends ImageRecyclerBinding3  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 come from these ids. Slot 0, the root, comes from its binding tag.
        VIEW_IDS.put(R.id.rl_tabs, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.txt_toolbar_name, 3);
        VIEW_IDS.put(R.id.recycler_suggestions, 4);
    }

    public long mDirtyFlags = -1L;

    public SuggestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // Five slots, 0 to 4, cover the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SuggestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2 and 4 reach the superclass. A view of the wrong type in either slot throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4] );

        ImageView back = (ImageView) bindings[2];

        androidx.recyclerview.widget.RecyclerView recyclerSuggestions = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        RelativeLayout rl_tabs = (RelativeLayout) bindings[1];
        com.privodor.app.ui.custview.CustomTextView txtToolbarName = (com.privodor.app.ui.custview.CustomTextView) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x2L, keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 98 is recognized and other ids return false. A non-null value that is not a
            // DetailPresenter throws ClassCastException.
            if (98 == variableId) {
                    // the variable is accepted but not stored
                    DetailPresenter presenter = (DetailPresenter) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a change in an observed field never triggers a rebind.
        return false;
    }
}
