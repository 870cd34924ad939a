/*
 * Concrete binding for a rating dialog layout whose root includes one nested layout. It maps a
 * 12-slot array using both the include table and the id table, then hands selected slots to the
 * base type. It attaches the nested binding as a child. Rebinds, pending checks, invalidation and
 * the lifecycle owner are each passed on to that nested binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks3.FormPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class RatingDialogBinding2 extends CardContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * No initializer: the field is 0 while the super constructor runs and is set to -1 only after
     * it returns.
     */
    public long mDirtyFlags;

    public RatingDialogBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private RatingDialogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 holds the ListItemBinding2 built for the included layout, not a view. The other
        // slots follow sViewsWithIds: for example, 3 is back and 11 is btn_create_review.
        super(dataBindingComponent, view, (ImageView) bindings[3], (AppCompatButton) bindings[11], (ImageView) bindings[5], (AppCompatButton) bindings[10], (ListItemBinding2) bindings[1], (CustomTextViewHtml) bindings[6], (CustomTextView) bindings[8], (CustomTextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.cardSection;
        if (included != null) {
            // Links the nested binding to this one as its containing binding.
            setContainedBinding(included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // The root (index 0) includes the rating_sharable layout, whose binding goes to slot 1;
        // that is why sViewsWithIds starts at 2.
        includedLayouts.setIncludes(0, new String[]{"rating_sharable"}, new int[]{1}, new int[]{R.layout.rating_sharable});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.rl_tabs, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.txt_toolbar_name, 4);
        sViewsWithIds.put(R.id.btn_later, 5);
        sViewsWithIds.put(R.id.txt_msg, 6);
        sViewsWithIds.put(R.id.img_popcorn, 7);
        sViewsWithIds.put(R.id.txt_points, 8);
        sViewsWithIds.put(R.id.ll_actions, 9);
        sViewsWithIds.put(R.id.btn_share_rating, 10);
        sViewsWithIds.put(R.id.btn_create_review, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding sets nothing itself, so only the nested binding's pending work is done
        // here.
        executeBindingsOn(this.cardSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested one has work.
        return this.cardSection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.cardSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Only id 18 is accepted, and the FormPresenter cast is checked, but the value is not
        // stored.
        if (18 != localFieldId) {
            return false;
        }
        FormPresenter presenter = (FormPresenter) variable;
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
