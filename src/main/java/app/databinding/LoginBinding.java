/*
 * Concrete binding that maps twenty-one view ids to slots, resolves them with mapBindings and
 * forwards eleven of the views to PhoneInputBinding. The bindings array itself is also passed
 * along so the last constructor can clear the tag on slot 0. The dirtyFlags field tracks pending
 * rebinds, set to 2 by invalidateAll and cleared by executeBindings, and setVariable accepts only
 * id 46, cast to SocialLoginPresenter, without binding it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import app.presenter.SocialLoginPresenter;

public final class LoginBinding extends PhoneInputBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.rl_bottom, 1);
        viewIds.put(R.id.rl_toolbar, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.rl_tabs, 4);
        viewIds.put(R.id.txt_toolbar_name, 5);
        viewIds.put(R.id.txt, 6);
        viewIds.put(R.id.logo, 7);
        viewIds.put(R.id.rl_switch, 8);
        viewIds.put(R.id.txt_switch, 9);
        viewIds.put(R.id.swith_login_mode, 10);
        viewIds.put(R.id.rl_email, 11);
        viewIds.put(R.id.txtUsername, 12);
        viewIds.put(R.id.et_email, 13);
        viewIds.put(R.id.rl_mobile, 14);
        viewIds.put(R.id.tctccc, 15);
        viewIds.put(R.id.ccc, 16);
        viewIds.put(R.id.edt_cc, 17);
        viewIds.put(R.id.txtMobile, 18);
        viewIds.put(R.id.edt_mobile_no, 19);
        viewIds.put(R.id.btn_login, 20);
        viewIds.put(R.id.btn_signup, 21);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests 22 slots, one more than the highest slot in viewIds (21, btn_signup).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_signup is cast to TextView, not AppCompatButton, and ten located slots such as logo,
        // ccc and txtMobile are not forwarded.
        this(bindingComponent, root, (ImageView) bindings[3], (AppCompatButton) bindings[20], (TextView) bindings[21], (CountryCodePicker) bindings[17], (CustomInputEditText) bindings[19], (TextInputEditText) bindings[13], (RelativeLayout) bindings[11], (RelativeLayout) bindings[14], (SwitchCompat) bindings[10], (TextView) bindings[9], (CustomTextView) bindings[5], bindings);
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView back, AppCompatButton btnLogin, TextView btnSignup, CountryCodePicker edtCc, CustomInputEditText edtMobileNo, TextInputEditText etEmail, RelativeLayout rlEmail, RelativeLayout rlMobile, SwitchCompat swithLoginMode, TextView txtSwitch, CustomTextView txtToolbarName, Object[] bindings) {
        super(bindingComponent, root, back, btnLogin, btnSignup, edtCc, edtMobileNo, etEmail, rlEmail, rlMobile, swithLoginMode, txtSwitch, txtToolbarName);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the R.id.dataBinding key on root, a tag slot separate from the
        // plain tag just cleared on slot 0.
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 46:
                // the variable is only type-checked; nothing is bound
                SocialLoginPresenter presenter = (SocialLoginPresenter) variable;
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
