/*
 * Binds a layout whose root RelativeLayout holds five views located by id, without setting any
 * view values. Mapping fills six slots, and the constructor clears the root's marker tag. After
 * that the binding only tracks whether a rebind is pending and accepts one ActionPresenter
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;
import com.privodor.app.R;

public final class LanguageListBinding extends PlainViewBinding {

    public long dirtyFlags;
    /**
     * Five child views are located by id into slots 1 to 5. Slot 0 is the root, found through its
     * tag, which gives the six slots mapped below.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_lang, 1);
        viewsWithIds.put(R.id.v_line_tr, 2);
        viewsWithIds.put(R.id.txt_trending_level, 3);
        viewsWithIds.put(R.id.btn_more_lang, 4);
        viewsWithIds.put(R.id.recycler_lang, 5);
    }

    
    public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
        // Null is passed for the include table because this layout embeds no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    // The layout's views are mapped once and handed over here
    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // -1 sets every bit until invalidateAll below narrows the flags to 2.
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution only clears the flags, which turns
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Only id 43 is accepted. The value must be an ActionPresenter or null, otherwise the cast
        // throws ClassCastException.
        case 43:
            ActionPresenter presenter = (ActionPresenter)variable;
            return true;
        default:
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
