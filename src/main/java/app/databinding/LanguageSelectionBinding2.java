/*
 * Binds the language-selection layout: toolbar, animated count, list, shimmer placeholder and
 * submit button. The constructor fills a 17-slot array from the root, passes seven typed views to
 * LoadingBinding and casts four more. It clears the tags on slots 0 to 5, registers itself on the
 * root and marks itself dirty. The other methods share mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.custview.CustomTextView;

import app.presenter.DeletePresenter;

public final class LanguageSelectionBinding2 extends LoadingBinding {

    /**
     * Lists slots 6 to 16; slots 0 to 5 are the layouts whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    
    static {
        VIEW_INDICES.put(R.id.rl_toolbar, 6);
        VIEW_INDICES.put(R.id.back, 7);
        VIEW_INDICES.put(R.id.txt_toolbar_name, 8);
        VIEW_INDICES.put(R.id.ll_counting, 9);
        VIEW_INDICES.put(R.id.count_animation_textView, 10);
        VIEW_INDICES.put(R.id.txt_counting, 11);
        VIEW_INDICES.put(R.id.txt_title_interest, 12);
        VIEW_INDICES.put(R.id.txt_sub_heading, 13);
        VIEW_INDICES.put(R.id.recycler_language, 14);
        VIEW_INDICES.put(R.id.shimmerLayout, 15);
        VIEW_INDICES.put(R.id.submit, 16);
    }
    /**
     * Starts at -1, so the binding is pending until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    public LanguageSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the array length, one more than the highest index, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_INDICES));
    }

    private LanguageSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow LoadingBinding's parameter order; a slot holding another view type
        // throws ClassCastException.
        super(bindingComponent, root ,
                (ImageView) bindings[7],
                (CountAnimationTextView) bindings[10],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[14],
                (ShimmerFrameLayout) bindings[15],
                (AppCompatButton) bindings[16],
                (CustomTextView) bindings[8]);
        // Type checks on the views the superclass does not keep
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[6];
        CustomTextView countingText = (CustomTextView) bindings[11];
        CustomTextView subHeadingText = (CustomTextView) bindings[13];
        CustomTextView titleInterestText = (CustomTextView) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        // Tagging the root with the binding lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this does, and it makes hasPendingBindings false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is nonzero, so the binding reads as pending; requestRebind asks the library to
            // run it again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, cast to DeletePresenter; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            
            DeletePresenter deletePresenter = (DeletePresenter) variable;
            
            
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never causes a rebind.
        return false;
    }
}
