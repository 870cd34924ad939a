/*
 * Binds a five-view list section to its layout and passes its RecyclerView and divider line to the
 * parent. The public constructor fills a 6-slot array from the id table, and the private one casts
 * each slot. A lock-guarded dirty-flag word tracks pending rebinds, set on construction and by
 * invalidateAll and cleared by executeBindings.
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

public final class PeopleListBindingImpl extends BaseContentBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero from creation (-1), so work is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_peolplenowme, 1);
        sparseIntArray.put(R.id.v_line_tr, 2);
        sparseIntArray.put(R.id.txt_trending_level, 3);
        sparseIntArray.put(R.id.btn_people_know_more, 4);
        sparseIntArray.put(R.id.recycler_peoplenowme, 5);
    }

    public PeopleListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private PeopleListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 5 must be a RecyclerView, or this cast throws ClassCastException when the binding
        // is created.
        super(bindingComponent, view, (RecyclerView) bindings[5], (View) bindings[2]);
        // Views without a field in this binding are still type-checked.
        ImageView btnPeopleKnowMore = (ImageView) bindings[4];
        RelativeLayout rlPeolplenowme = (RelativeLayout) bindings[1];
        CustomTextView txtTrendingLevel = (CustomTextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view through the R.id.dataBinding tag.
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
        // The flag is set before the rebind request, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 43 is accepted; a value that isn't an ActionPresenter throws ClassCastException,
        // and other ids return false.
        if (43 == variableId) {
            ActionPresenter actionPresenter = (ActionPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }
}
