/*
 * Binds a points-summary layout rooted in a RelativeLayout. mapBindings fills a 25-slot array,
 * with the root at slot 0 and the viewIdMap ids at slots 1 to 24, and nine of those views go up to
 * AdBannerBinding. Only variable id 70 is accepted; its value is cast to SearchRequestTask but
 * never stored, so no view is updated from it. dirtyFlags tracks pending work: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import app.callbacks3.SearchRequestTask;

public final class PointSummaryBindingImpl extends AdBannerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Every slot number here must stay below 25, the size passed to mapBindings. Slots such as
        // 1, 2, 3 and 5 are filled but not handed to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_toolbar, 1);
        viewIdMap.put(R.id.ll_back, 2);
        viewIdMap.put(R.id.logo, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.user_pic, 5);
        viewIdMap.put(R.id.txt_toolbar_name, 6);
        viewIdMap.put(R.id.profile, 7);
        viewIdMap.put(R.id.notification, 8);
        viewIdMap.put(R.id.notification_count, 9);
        viewIdMap.put(R.id.share, 10);
        viewIdMap.put(R.id.settings, 11);
        viewIdMap.put(R.id.ll_data, 12);
        viewIdMap.put(R.id.btn_redeem, 13);
        viewIdMap.put(R.id.rl_img, 14);
        viewIdMap.put(R.id.img_2, 15);
        viewIdMap.put(R.id.total_points, 16);
        viewIdMap.put(R.id.ll_learn_data, 17);
        viewIdMap.put(R.id.btn_learn, 18);
        viewIdMap.put(R.id.point_top_adView, 19);
        viewIdMap.put(R.id.point_summary_ad, 20);
        viewIdMap.put(R.id.dummyLine, 21);
        viewIdMap.put(R.id.rl_sortby, 22);
        viewIdMap.put(R.id.txt_sort, 23);
        viewIdMap.put(R.id.recycler_point_summary, 24);
    }

    public PointSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private PointSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the AdBannerBinding constructor, which gets slots 4, 18, 13,
        // 21, 20, 24, 22, 16 and 23. A widget of another type at one of these ids throws
        // ClassCastException.
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (AppCompatButton) bindings[18]
                , (AppCompatButton) bindings[13]
                , (View) bindings[21]
                , (AdView) bindings[20]
                , (RecyclerView) bindings[24]
                , (RelativeLayout) bindings[22]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[23]
        );
                 this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one set. Any nonzero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException here. Null passes the cast, and the
        // call still returns true.
        if (70 == variableId) {
            // the value is only type-checked, not kept
            SearchRequestTask callback = (SearchRequestTask) variable;
        }
        else {
            // Any other id, such as 86, is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the pending state is cleared, since no variable or field feeds the layout.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        return false;
    }
}
