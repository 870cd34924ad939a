/*
 * Concrete binding that maps twenty-two view ids to slots, resolves them with mapBindings and
 * hands only two of them, slot 0 and slot 10 (view_platform), to PairLayoutBinding. The dirtyFlags
 * field follows the same set-and-clear cycle as the other bindings here, with invalidateAll
 * setting it to 1, and no variable is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

public final class FilterSheetBinding extends PairLayoutBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ll_content_type, 1);
        viewIds.put(R.id.rl_content_type, 2);
        viewIds.put(R.id.img_arrow_content_type, 3);
        viewIds.put(R.id.ll_content_type_content, 4);
        viewIds.put(R.id.checkbox_movies, 5);
        viewIds.put(R.id.checkbox_series, 6);
        viewIds.put(R.id.rl_platform, 7);
        viewIds.put(R.id.img_arrow_platform, 8);
        viewIds.put(R.id.recyclerPlatform, 9);
        viewIds.put(R.id.view_platform, 10);
        viewIds.put(R.id.ll_language_main, 11);
        viewIds.put(R.id.rl_language, 12);
        viewIds.put(R.id.img_arrow_lang, 13);
        viewIds.put(R.id.recyclerLanguages, 14);
        viewIds.put(R.id.ll_genre_main, 15);
        viewIds.put(R.id.rl_genre, 16);
        viewIds.put(R.id.img_arrow_gen, 17);
        viewIds.put(R.id.recyclerGenres, 18);
        viewIds.put(R.id.checkbox_seen, 19);
        viewIds.put(R.id.ll_btns, 20);
        viewIds.put(R.id.btn_apply, 21);
        viewIds.put(R.id.button_cancel, 22);
    }

    public FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    /**
     * Of the twenty-three slots only index 0 and index 10 are used; the checkboxes, recyclers and
     * buttons found in the other slots are not kept after this call.
     */
    private FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RelativeLayout) bindings[0], (View) bindings[10]);
    }

    private FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout, View viewPlatform) {
        super(bindingComponent, root, firstLayout, viewPlatform);
        this.dirtyFlags = -1L;
        // If firstLayout is null at this point, this call throws NullPointerException, so slot 0
        // has to resolve to a view.
        this.firstLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after this call dirtyFlags is 1, so hasPendingBindings returns true until
            // executeBindings sets it back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
