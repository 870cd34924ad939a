/*
 * Resolves the views of a screen once and hands them to the superclass: a toolbar, a counter row,
 * headings, a genre list, a shimmer placeholder and a submit button. The public constructor has
 * mapBindings fill a 17-slot array, and the private one casts the slots, clears the layout tags
 * and registers the binding on the root. One dirty-flag word, guarded by the instance lock, is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;

import app.presenter.DeletePresenter;

public final class InterestBinding extends CountShimmerBinding  {

    /**
     * Maps each view id to its slot for mapBindings. Slots 0 to 5 are not listed here and are
     * filled from the views' binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_toolbar, 6);
        VIEW_IDS.put(R.id.back, 7);
        VIEW_IDS.put(R.id.txt_toolbar_name, 8);
        VIEW_IDS.put(R.id.ll_counting, 9);
        VIEW_IDS.put(R.id.count_animation_textView, 10);
        VIEW_IDS.put(R.id.txt_counting, 11);
        VIEW_IDS.put(R.id.txt_title_interest, 12);
        VIEW_IDS.put(R.id.txt_sub_heading, 13);
        VIEW_IDS.put(R.id.recycler_genre, 14);
        VIEW_IDS.put(R.id.shimmerLayout, 15);
        VIEW_IDS.put(R.id.submit, 16);
    }

    /**
     * -1L has every bit set, so the binding counts as pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public InterestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 17 is one more than the highest slot, 16. Null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private InterestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional casts, so a view of the wrong type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[7], (com.privodor.app.ui.activity.common.CountAnimationTextView) bindings[10], (LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[14], (ShimmerFrameLayout) bindings[15], (AppCompatButton) bindings[16], (com.privodor.app.ui.custview.CustomTextView) bindings[8] );

        // In VIEW_IDS, R.id.back maps to 7, so this is that image.
        ImageView imageView3 = (ImageView) bindings[7];

        com.privodor.app.ui.activity.common.CountAnimationTextView countAnimationTextView = (com.privodor.app.ui.activity.common.CountAnimationTextView) bindings[10];
        LinearLayout llCounting = (LinearLayout) bindings[9];

        androidx.recyclerview.widget.RecyclerView recyclerGenre = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[6];

        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[15];

        AppCompatButton submit = (AppCompatButton) bindings[16];
        com.privodor.app.ui.custview.CustomTextView txtCounting = (com.privodor.app.ui.custview.CustomTextView) bindings[11];
        com.privodor.app.ui.custview.CustomTextView txtSubHeading = (com.privodor.app.ui.custview.CustomTextView) bindings[13];
        com.privodor.app.ui.custview.CustomTextView txtTitleInterest = (com.privodor.app.ui.custview.CustomTextView) bindings[12];
        com.privodor.app.ui.custview.CustomTextView txtToolbarName = (com.privodor.app.ui.custview.CustomTextView) bindings[8];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[3]).setTag(null);
        ((android.widget.LinearLayout) bindings[4]).setTag(null);
        ((android.widget.LinearLayout) bindings[5]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind folds repeated calls into one scheduled pass.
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
            // Only id 42 is recognized and other ids return false. A value that is neither null
            // nor a DeletePresenter throws ClassCastException.
            if (42 == variableId) {
                    // the variable is accepted but not stored
                    DeletePresenter presenter = (DeletePresenter) variable;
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
