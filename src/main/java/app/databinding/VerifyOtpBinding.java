/*
 * Concrete binding for an OTP verification screen with a toolbar, code labels, an OtpTextView, a
 * verify button and a resend label. The constructor maps nine views by ID, passes seven slots to
 * OtpBinding, clears the tag on otpContainer, registers itself on the root and calls
 * invalidateAll. setVariable accepts only ID 5, as a LoginPresenter, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.presenter.LoginPresenter;
import in.aabhasjindal.otptextview.OtpTextView;

public final class VerifyOtpBinding extends OtpBinding {

    /**
     * Slots 1 to 9 come from IDs. Slot 0 is not listed and is read as a RelativeLayout, so
     * mapBindings is given 10 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_tabs, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.txt_toolbar_name, 3);
        VIEW_IDS.put(R.id.top_ll, 4);
        VIEW_IDS.put(R.id.txt_verify_code_level, 5);
        VIEW_IDS.put(R.id.txt_des_code_level, 6);
        VIEW_IDS.put(R.id.otp_view, 7);
        VIEW_IDS.put(R.id.btn_verify_otp, 8);
        VIEW_IDS.put(R.id.txt_resend_lebel, 9);
    }
    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets the
     * flag to 2.
     */
    public long dirtyFlags = -1;

    public VerifyOtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private VerifyOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed third as a RelativeLayout. Slots 6, 9 and 5 are all CustomTextView, so
        // their order must match the base constructor's parameters exactly.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatButton) bindings[8],
                (RelativeLayout) bindings[0], (OtpTextView) bindings[7], (CustomTextView) bindings[6],
                (CustomTextView) bindings[9], (CustomTextView) bindings[5]);
        // views not handed to the base binding are still type-checked
        RelativeLayout rlTabs = (RelativeLayout) bindings[1];
        LinearLayout topLl = (LinearLayout) bindings[4];
        CustomTextView txtToolbarName = (CustomTextView) bindings[3];
        this.otpContainer.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. Until it runs executeBindings, hasPendingBindings returns
        // true.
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
            // Any nonzero value makes hasPendingBindings() report dirty.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 5 is accepted. A value that is not a LoginPresenter throws ClassCastException at
        // the cast below, while null passes.
        if (5 == variableId) {
            LoginPresenter loginRequests = (LoginPresenter) variable;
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
