/*
 * Concrete binding for a language-selection screen with a toolbar, a counter, a language
 * RecyclerView, a shimmer placeholder and a submit button. The constructor maps views by ID into
 * slots and passes seven of them to HomeSectionBinding2. It then clears the tags on slots 0 to 5,
 * registers itself on the root and calls invalidateAll. setVariable accepts only ID 66, as a
 * SavePresenter, and executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import app.presenter.SavePresenter;

public final class LanguageSelectionBinding extends HomeSectionBinding2 {

    /**
     * IDs map to slots 6 through 18. Slots 0 to 5 are absent from this table, and the constructor
     * reads them as one RelativeLayout and five LinearLayouts.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_toolbar, 6);
        VIEW_IDS.put(R.id.back, 7);
        VIEW_IDS.put(R.id.txt_toolbar_name, 8);
        VIEW_IDS.put(R.id.ll_top, 9);
        VIEW_IDS.put(R.id.pref_top_adView, 10);
        VIEW_IDS.put(R.id.rl_name, 11);
        VIEW_IDS.put(R.id.count_animation_textView, 12);
        VIEW_IDS.put(R.id.txt_counting, 13);
        VIEW_IDS.put(R.id.txt_sub, 14);
        VIEW_IDS.put(R.id.txt_sub_heading, 15);
        VIEW_IDS.put(R.id.recycler_language, 16);
        VIEW_IDS.put(R.id.shimmerLayout, 17);
        VIEW_IDS.put(R.id.submit, 18);
    }
    /**
     * Starts at -1 so hasPendingBindings reads dirty until the constructor's invalidateAll sets
     * the flag to 2.
     */
    public long dirtyFlags = -1;

    public LanguageSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the 13 ID-mapped views at 6 to 18 plus slots 0 to 5. The null argument means
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeSectionBinding2's parameter order, not slot order, so slot 7 comes
        // first and slot 8 last.
        super(bindingComponent, root, (ImageView) bindings[7], (CountAnimationTextView) bindings[12],
                (RecyclerView) bindings[16], (LinearLayout) bindings[11], (ShimmerFrameLayout) bindings[17],
                (AppCompatButton) bindings[18], (CustomTextView) bindings[8]);
        // views not handed to the base binding are still type-checked
        LinearLayout llTop = (LinearLayout) bindings[9];
        AdView prefTopAdView = (AdView) bindings[10];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[6];
        CustomTextView txtCounting = (CustomTextView) bindings[13];
        TextView txtSub = (TextView) bindings[14];
        CustomTextView txtSubHeading = (CustomTextView) bindings[15];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        // Registers this instance under R.id.dataBinding after the tags on slots 0 to 5 are
        // cleared, so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Schedules a pass that calls executeBindings and returns the flag to 0. Until then
        // hasPendingBindings is true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 66 is the only variable ID accepted. Any other ID leaves variableSet false, so the
        // caller learns the value was not applied.
        if (66 == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast.
            SavePresenter requestModel = (SavePresenter) variable;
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
