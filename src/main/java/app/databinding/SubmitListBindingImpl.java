/*
 * Binds a bottom-sheet list layout rooted in a RelativeLayout. mapBindings fills 7 slots, with the
 * root at 0 and the six viewIdMap ids at 1 to 6. The private constructor passes the root, progress
 * bar, recycler, submit card and two texts to BottomSheetPrefBinding, and slot 1 is filled but not
 * passed on. No variables are bound, so only dirtyFlags changes across the binding cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class SubmitListBindingImpl extends BottomSheetPrefBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot numbers must stay below 7, the array size given to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_line, 1);
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.recycler_content, 3);
        viewIdMap.put(R.id.submit, 4);
        viewIdMap.put(R.id.txt_select, 5);
        viewIdMap.put(R.id.pb_loading, 6);
    }

    public SubmitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SubmitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match BottomSheetPrefBinding's constructor. A widget of another type at
        // one of these ids throws ClassCastException.
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[3]
                , (CardView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[2]
        );
                 this.dirtyFlags = -1L;
        // rootLayout, which the super call set from slot 0, has its tag cleared before the root is
        // tagged with this binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // After construction this leaves 0x1 instead of the -1 written above, so
                // hasPendingBindings stays true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and keeps none of them.
        return true;
    }
    

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag resets, since nothing in the layout is bound to data.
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
        return false;
    }
}
