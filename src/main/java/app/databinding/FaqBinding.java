/*
 * Binds a FAQ screen layout. Views are found by resource id, and the back image and the recycler
 * are handed to the ImageRecyclerBinding2 base. The public constructor maps the inflated tree into
 * an eight-slot array. The private constructor casts each slot to its view type, registers this
 * binding on the root and marks everything dirty. Rebinding tracks only one dirty value:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether it is
 * nonzero.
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
import com.google.android.gms.ads.AdView;

import app.callbacks3.CachedItemLoader;

public final class FaqBinding extends ImageRecyclerBinding2 {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 is taken by
     * the root layout, so these ids fill slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 2, so a new
     * binding reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_tabs, 1);
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.txt_toolbar_name, 4);
        viewIdMap.put(R.id.faq_top_adView, 5);
        viewIdMap.put(R.id.recycler_faq, 6);
        viewIdMap.put(R.id.faq_footer_adView, 7);
    }

    public FaqBinding(DataBindingComponent bindingComponent, View view) {
        // The count 8 is the highest slot (7) plus one, so every mapped id has a place in the
        // array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (ImageView) views[3],
                (RecyclerView) views[6]);

        AdView faqFooterAdView = (AdView) views[7];
        AdView faqTopAdView = (AdView) views[5];
        ImageView logo = (ImageView) views[2];
        RelativeLayout rlTabs = (RelativeLayout) views[1];
        CustomTextView txtToolbarName = (CustomTextView) views[4];

        RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // object for the root view.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 34 is claimed; any other id returns false, telling the caller this
        // layout does not declare that variable.
        if (34 == variableId) {
            CachedItemLoader loader = (CachedItemLoader) value;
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
