/*
 * Binds a four-view trailer list section to its layout and passes no views to its parent binding,
 * so every mapped view is only cast during construction. The public constructor fills a 5-slot
 * array (the root plus 4 ids). The private constructor tags the root with the binding and marks it
 * dirty. A lock-guarded dirty-flag word tracks pending rebinds.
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

public final class TrailerListBindingImpl extends PlainViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 is nonzero, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_trailer, 1);
        sparseIntArray.put(R.id.v_line_tr, 2);
        sparseIntArray.put(R.id.txt_trending_level, 3);
        sparseIntArray.put(R.id.recycler_trailer, 4);
    }

    public TrailerListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TrailerListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives only the component and root view, so nothing from the bindings array
        // is kept in fields.
        super(bindingComponent, view);
        // Views without a field in this binding are still type-checked.
        RecyclerView recyclerTrailer = (RecyclerView) bindings[4];
        RelativeLayout rlTrailer = (RelativeLayout) bindings[1];
        CustomTextView txtTrendingLevel = (CustomTextView) bindings[3];
        // Index 2 must be an ImageView here; any other view type throws ClassCastException when
        // the binding is built.
        ImageView vLineTr = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from its root view through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The flag is set first, so the pass this schedules sees pending work.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 43 is handled; a value that isn't an ActionPresenter throws ClassCastException,
        // and other ids return false.
        if (43 == variableId) {
            ActionPresenter actionPresenter = (ActionPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
