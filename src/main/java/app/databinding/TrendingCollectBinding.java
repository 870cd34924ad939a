/*
 * Binds a trending-collection row layout. Its PlainViewBinding base receives no view references,
 * so the views exist here only as mapped slots cast in the constructor. The public constructor
 * maps the tree into six slots; the private one casts slots 1 to 5, tags the root with this
 * binding and marks it dirty. Dirty tracking is one long: invalidateAll sets it to 2,
 * executeBindings clears it to 0 and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.ActionPresenter;

public final class TrendingCollectBinding extends PlainViewBinding {
    /**
     * Ids map to slots 1 to 5; slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_collect, 1);
        viewIdMap.put(R.id.v_line_tr, 2);
        viewIdMap.put(R.id.txt_trending_level, 3);
        viewIdMap.put(R.id.btn_more_collection, 4);
        viewIdMap.put(R.id.recycler_collect, 5);
    }

    public TrendingCollectBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are the root plus the five ids in the table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private TrendingCollectBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base gets only the component and the root view, so every cast below stays local to
        // this constructor.
        super(bindingComponent, view);

        // More collection button
        ImageView btnMoreCollection = (ImageView) views[4];

        // Initialize recycler view for collections
        RecyclerView recyclerCollect = (RecyclerView) views[5];

        // Initialize layouts
        RelativeLayout rlCollect = (RelativeLayout) views[1];

        // Initialize text views
        CustomTextView txtTrendingLevel = (CustomTextView) views[3];

        // Initialize vertical line
        ImageView vLineTr = (ImageView) views[2];

        RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this object for the root view.
        view.setTag(R.id.dataBinding, this);
        // Called last, so the dirty value is set after registration; hasPendingBindings then
        // reports true until executeBindings runs.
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
            // Overwrites rather than ORs, so the single nonzero value 2 stands for all pending
            // work.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 43 is claimed; every other id returns false.
        if (43 == variableId) {
            ActionPresenter presenter = (ActionPresenter) value;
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
