/*
 * Binds the QR scanner layout, held in eleven slots: slot 0 is the root RelativeLayout, found by
 * its tag, and slots 1 to 10 are the views whose ids are in viewIds. The private constructor hands
 * five of those views, including the camera preview, to the superclass. There are no variables, so
 * the rebind cycle only moves dirtyFlags between a set value and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.ui.custview.ViewfinderView;

public final class QrScannerBinding extends CameraPreviewBinding {
    public long dirtyFlags;

    public QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots cover the root plus the ten ids in viewIds, the largest of which is slot
        // 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
        // Slot 5 must be a CameraX PreviewView and slot 9 a TextView, or the cast fails here with
        // a ClassCastException.
        super(bindingComponent, view, (android.widget.ImageView) objArr[3], (androidx.camera.view.PreviewView) objArr[5], (android.widget.ImageView) objArr[8], (android.widget.TextView) objArr[9], (android.view.View) objArr[10]);
        // All bits stay set until invalidateAll lowers the value to 1.
        this.dirtyFlags = -1;
        LinearLayout toolbar = (LinearLayout) objArr[2];
        LinearLayout flashLightLayout = (LinearLayout) objArr[7];
        RelativeLayout tabs = (RelativeLayout) objArr[1];
        CustomTextViewHtml toolbarName = (CustomTextViewHtml) objArr[4];
        ViewfinderView viewfinder = (ViewfinderView) objArr[6];
        ((RelativeLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, after the root's mapping
        // tag has been cleared.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Slot number for each view id; it is filled in the static block before any instance exists.
     */
    public static final SparseIntArray viewIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or from invalidateAll until executeBindings clears the flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any variable id is accepted, and its value is not stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = viewIds = new SparseIntArray();
        sparseIntArray.put(com.privodor.app.R.id.rl_tabs, 1);
        sparseIntArray.put(com.privodor.app.R.id.ll_toolbar, 2);
        sparseIntArray.put(com.privodor.app.R.id.back, 3);
        sparseIntArray.put(com.privodor.app.R.id.txt_toolbar_name, 4);
        sparseIntArray.put(com.privodor.app.R.id.previewView, 5);
        sparseIntArray.put(com.privodor.app.R.id.viewfinderView, 6);
        sparseIntArray.put(com.privodor.app.R.id.qr_code_ll_flash_light, 7);
        sparseIntArray.put(com.privodor.app.R.id.qr_code_iv_flash_light, 8);
        sparseIntArray.put(com.privodor.app.R.id.qr_code_tv_flash_light, 9);
        sparseIntArray.put(com.privodor.app.R.id.qr_code_view_background, 10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change causes a rebind.
        return false;
    }
}
