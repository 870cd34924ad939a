/*
 * Binds a device-scan layout: the constructor maps the tree into nine slots, passes six of them to
 * the TileListBinding constructor, tags the root and marks itself dirty. executeBindings only
 * clears the dirty mask, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

public final class DeviceScanBinding extends TileListBinding {
    /**
     * Fills slots 1–8, and slot 0 is the root. Slots 1, 7 and 8 are never handed on.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.txt_title, 1);
        viewIndexes.put(R.id.btn_refresh, 2);
        viewIndexes.put(R.id.progress, 3);
        viewIndexes.put(R.id.recycler_devices, 4);
        viewIndexes.put(R.id.no_device_card, 5);
        viewIndexes.put(R.id.btn_scan, 6);
        viewIndexes.put(R.id.txt_device_name, 7);
        viewIndexes.put(R.id.txt_status, 8);
    }

    public long dirtyFlags = -1L;

    public DeviceScanBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIndexes));
    }

    private DeviceScanBinding(DataBindingComponent component, View view, Object[] objects) {
        // The order must match the superclass constructor: root, refresh button, scan card,
        // no-device card, progress bar, list.
        super(component, view, (RelativeLayout) objects[0], (ImageView) objects[2], (CardView) objects[6], (CardView) objects[5], (ProgressBar) objects[3], (RecyclerView) objects[4]);
        // This is the root passed above; clearing its tag removes the marker mapBindings used to
        // find it.
        tileContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 differs from the 2 used by the other bindings shown, but any nonzero
            // mask counts as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean success = true;
        return success;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
