/*
 * Concrete binding for a card with a heading block, a more button, a content list and a no-data
 * block. The constructor maps twelve slots, passes five of them to HtmlContentBinding3, tags the
 * root and marks itself dirty. With no variables to bind, executing bindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class ReviewCardBinding extends HtmlContentBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Each number is an index into the array mapBindings returns, and 12 is one above the
        // highest. Slot 0 is left for the root view.
        sViewsWithIds.put(R.id.recycler_card, 1);
        sViewsWithIds.put(R.id.rl_head_block, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.rl_heading, 4);
        sViewsWithIds.put(R.id.txt_heading, 5);
        sViewsWithIds.put(R.id.txt_sub_heading, 6);
        sViewsWithIds.put(R.id.recycler_content, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
        sViewsWithIds.put(R.id.txt_nodata_title, 9);
        sViewsWithIds.put(R.id.img_nodata, 10);
        sViewsWithIds.put(R.id.btn_review_now, 11);
    }


    public ReviewCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private ReviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btn_more) is the ImageView, 7 the list, 0 the root LinearLayout, 5 the HTML
        // heading and 6 the sub-heading. Renumbering the ids above requires updating these indexes
        // to match.
        super(bindingComponent, root, (ImageView) bindings[3], (RecyclerView) bindings[7], (LinearLayout) bindings[0], (CustomTextViewHtml) bindings[5], (CustomTextView) bindings[6]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
