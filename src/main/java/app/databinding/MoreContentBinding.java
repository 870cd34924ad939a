/*
 * Binds a screen with a toolbar, a filter bar, an ad slot, two recyclers and a showcase frame,
 * whose eleven mapped views are handed to the AdContentBinding base. The public constructor maps
 * the tree into twelve slots. The private constructor casts each slot to its type, passes the
 * views in the base's parameter order, then tags the root with this binding and marks it dirty.
 * Dirty tracking is a single long: invalidateAll sets it to 2, executeBindings resets it to 0 and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

import app.callbacks3.ContentActionPresenter;

public final class MoreContentBinding extends AdContentBinding {
    /**
     * These ids fill slots 1 to 11; slot 0 is the root RelativeLayout read in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_tabs, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.txt_toolbar_name, 3);
        viewIdMap.put(R.id.recycler_filter, 4);
        viewIdMap.put(R.id.rl_filters, 5);
        viewIdMap.put(R.id.txt_sortBy, 6);
        viewIdMap.put(R.id.btn_filter, 7);
        viewIdMap.put(R.id.filter_count, 8);
        viewIdMap.put(R.id.more_top_ad, 9);
        viewIdMap.put(R.id.recycler_more_content, 10);
        viewIdMap.put(R.id.frame_showcase, 11);
    }

    public MoreContentBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots are the root plus the eleven ids in the table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private MoreContentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 2 (back) comes first
        // and slot 3 (toolbar name) last, so reordering here would hand a view to the wrong base
        // field.
        super(bindingComponent, view,
                (ImageView) views[2],
                (ImageView) views[7],
                (CustomTextView) views[8],
                (FrameLayout) views[11],
                (AdView) views[9],
                (RecyclerView) views[4],
                (RecyclerView) views[10],
                (RelativeLayout) views[5],
                (RelativeLayout) views[1],
                (TextView) views[6],
                (CustomTextViewHtml) views[3]);

        RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the single value 2; that
            // value is nonzero, so hasPendingBindings stays true until executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 54 is claimed; every other id returns false.
        if (54 == variableId) {
            ContentActionPresenter presenter = (ContentActionPresenter) value;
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
