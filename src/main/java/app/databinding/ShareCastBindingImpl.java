/*
 * Binds a share-card layout whose root FrameLayout is the only view handed to ContainerBinding,
 * where it is stored as container. mapBindings fills 15 slots, with the root at 0 and the fourteen
 * viewIdMap ids at 1 to 14, but this class keeps only slot 0. No variables are bound. The binding
 * cycle only sets, reads and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

public final class ShareCastBindingImpl extends ContainerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers must stay below 15, the array size given to mapBindings.
        viewIdMap.put(R.id.txt_share_ott, 1);
        viewIdMap.put(R.id.share_poster, 2);
        viewIdMap.put(R.id.txt_share_cast_name, 3);
        viewIdMap.put(R.id.cv_dob, 4);
        viewIdMap.put(R.id.ll_dob, 5);
        viewIdMap.put(R.id.txt_dob, 6);
        viewIdMap.put(R.id.cv_filmography, 7);
        viewIdMap.put(R.id.ll_filmography, 8);
        viewIdMap.put(R.id.txt_filmography, 9);
        viewIdMap.put(R.id.cv_sign, 10);
        viewIdMap.put(R.id.ll_sign, 11);
        viewIdMap.put(R.id.txt_sign, 12);
        viewIdMap.put(R.id.ll_top_label, 13);
        viewIdMap.put(R.id.txt_share_top_label, 14);
    }

    public ShareCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ShareCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[0]
        );
                 this.dirtyFlags = -1L;
        // Reads the container field that the super call just set from slot 0, so this line must
        // come after super. It clears that view's tag before the root is tagged with this binding.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Leaves 0x1 after construction in place of the -1 set earlier, so
                // hasPendingBindings is true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id and value is accepted and none is kept.
        return true;
    }
    

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view depends on a variable.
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
