/*
 * Concrete binding over DetailContentBinding. The public constructor has mapBindings collect the
 * layout's views into an 11-slot array, and the private one casts each slot to its expected type,
 * passes eight to the base and registers itself on the root. dirtyFlags, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings; no variable value is kept and
 * no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ContentActionPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

public final class MoreContentBinding2 extends  DetailContentBinding {

    /**
     * Maps each view id to its slot in the bindings array; ids fill slots 1 to 10, and slot 0 is
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tabs, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.txt_toolbar_name, 3);
        sViewsWithIds.put(R.id.recycler_filter, 4);
        sViewsWithIds.put(R.id.rl_filters, 5);
        sViewsWithIds.put(R.id.txt_sortBy, 6);
        sViewsWithIds.put(R.id.btn_filter, 7);
        sViewsWithIds.put(R.id.more_top_ad, 8);
        sViewsWithIds.put(R.id.recycler_more_content, 9);
        sViewsWithIds.put(R.id.frame_showcase, 10);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * first sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public MoreContentBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots is one more than the highest index in sViewsWithIds, so index 10 stays in
        // bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MoreContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (CardView) bindings[7],
                (FrameLayout) bindings[10], (RecyclerView) bindings[4], (RecyclerView) bindings[9],
                (RelativeLayout) bindings[5], (TextView) bindings[6], (CustomTextViewHtml) bindings[3]);
        // Views with an id but no field in the base class; only their types are checked.
        AdView moreTopAd = (AdView) bindings[8];
        RelativeLayout rlTabs = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a pass only zeroes the flags.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 52 returns true. A value of another type throws ClassCastException, while null
        // passes the cast.
        if (52 == variableId) {
            // The variable has no setter; only its type is checked.
            ContentActionPresenter presenter = (ContentActionPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
