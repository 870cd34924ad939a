/*
 * Concrete binding for a screen with a header, a back icon, a title and a WebView. mapBindings
 * fills a 5-slot view array from the id table. The private constructor passes slots 2, 3 and 4 to
 * ImageTextWebBinding, clears slot 0's tag and tags root with this binding. The only state is a
 * dirty flag, set by invalidateAll() and cleared by executeBindings(). setVariable accepts only id
 * 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.callbacks3.ObjectPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class WebViewBinding extends ImageTextWebBinding {

    /**
     * Holds slots 1 to 4 keyed by view id. Slot 0 has no entry, so it is filled from its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.rl_tabs, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.txt_toolbar_name, 3);
        viewIdMap.put(R.id.web_view, 4);
    }

    public long dirtyFlags = -1L;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots, one more than the largest index (4) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an ImageView, slot 3 a CustomTextView and slot 4 a WebView, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (WebView) bindings[4]
            );
        RelativeLayout rlTabs = (RelativeLayout) bindings[1];
        RelativeLayout rlMain = (RelativeLayout) bindings[0];
        // mapBindings has already read slot 0's binding tag, so the tag is cleared before root is
        // tagged with this binding.
        rlMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null variable with id 16 still returns true, because casting null succeeds.
        if (16 == variableId) {
            // Only the variable's type is checked; its value is not kept.
            ObjectPresenter objectPresenter = (ObjectPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
