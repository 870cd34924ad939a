/*
 * Binds a search layout by mapping sixteen slots and passing eight of the located views to the
 * superclass. Those eight include an edit text, a progress bar, two RecyclerViews and two text
 * views. The binding sets no view values itself: executeBindings only clears the dirty flags that
 * the constructor and invalidateAll set. The single accepted variable is a CommentRequests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequests;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public final class SearchBinding4 extends SearchInputBinding {

    public long dirtyFlags;
    /**
     * Fifteen ids map to slots 1 to 15. Slot 0 is the root RelativeLayout, giving the sixteen
     * slots requested from mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_tabs, 1);
        viewsWithIds.put(R.id.logo, 2);
        viewsWithIds.put(R.id.back, 3);
        viewsWithIds.put(R.id.txt_toolbar_name, 4);
        viewsWithIds.put(R.id.ns_main, 5);
        viewsWithIds.put(R.id.rl_main_search, 6);
        viewsWithIds.put(R.id.rl_search, 7);
        viewsWithIds.put(R.id.rl_et_movie_name, 8);
        viewsWithIds.put(R.id.btn_search, 9);
        viewsWithIds.put(R.id.et_search, 10);
        viewsWithIds.put(R.id.btn_cancel, 11);
        viewsWithIds.put(R.id.pb_loading, 12);
        viewsWithIds.put(R.id.txt_h1, 13);
        viewsWithIds.put(R.id.recycler_media, 14);
        viewsWithIds.put(R.id.recycler_search_media, 15);
    }

    
    public SearchBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    // The layout's views are mapped once and handed over here
    private SearchBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in its own parameter order, not slot order: 3, 11, 10, 12,
        // 14, 15, 13 and 4. Slots 1, 2 and 5 to 9 are located but not passed on.
        super(bindingComponent, root, (ImageView)bindings[3], (ImageView)bindings[11], (CustomInputEditText)bindings[10], (ProgressBar)bindings[12], (RecyclerView)bindings[14], (RecyclerView)bindings[15], (CustomTextView)bindings[13], (CustomTextView)bindings[4]);
        // -1 marks everything dirty until invalidateAll, at the end of the constructor, sets the
        // flags to 2.
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // The requested rebind leads to executeBindings, which only resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Id 10 is the only accepted variable. A value that is neither null nor a CommentRequests
        // throws ClassCastException.
        case 10:
            CommentRequests requests = (CommentRequests)variable;
            return true;
        default:
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
