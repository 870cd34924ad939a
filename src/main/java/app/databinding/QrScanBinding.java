/*
 * Binds the QR scan screen. mapBindings fills a 17-slot array from viewIdIndices and the tagged
 * root, and the constructor passes twelve of those slots, cast to their widget types, to
 * FormInputBinding. No variables are bound, so executeBindings only clears dirtyFlags, which
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class QrScanBinding extends FormInputBinding {

    /**
     * Ids take slots 1 to 16; slot 0 is the root RelativeLayout, located through its tag rather
     * than an id.
     */
    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.cv_line, 1);
        viewIdIndices.put(R.id.txt_title, 2);
        viewIdIndices.put(R.id.img, 3);
        viewIdIndices.put(R.id.ll_qr_img, 4);
        viewIdIndices.put(R.id.img_qr_scan, 5);
        viewIdIndices.put(R.id.txt_device_name, 6);
        viewIdIndices.put(R.id.txt_enter_code, 7);
        viewIdIndices.put(R.id.rl_main_search, 8);
        viewIdIndices.put(R.id.rl_code, 9);
        viewIdIndices.put(R.id.btn_search, 10);
        viewIdIndices.put(R.id.et_code, 11);
        viewIdIndices.put(R.id.rl_cancel, 12);
        viewIdIndices.put(R.id.btn_cancel, 13);
        viewIdIndices.put(R.id.btn_continue, 14);
        viewIdIndices.put(R.id.txt_continue, 15);
        viewIdIndices.put(R.id.btn_not_working, 16);
    }
    public long dirtyFlags = -1L;

    public QrScanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The highest index is 16 (btn_not_working), so the array length must be 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndices));
    }
    private QrScanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                          final Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: slot 13 (btn_cancel)
        // comes second and slot 14 (btn_continue) third. Slots 1, 6, 9, 10 and 12 are mapped but
        // not passed on.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[13]
                , (RelativeLayout) bindings[14], (CustomTextView) bindings[16]
                , (CustomInputEditText) bindings[11], (ImageView) bindings[3]
                , (ImageView) bindings[5], (LinearLayout) bindings[4]
                , (CardView) bindings[8], (CustomTextView) bindings[15]
                , (CustomTextViewHtml) bindings[7], (CustomTextView) bindings[2]);

        this.searchContainer.setTag(null);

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
            // Nonzero, so a rebind is reported as pending until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }
}
