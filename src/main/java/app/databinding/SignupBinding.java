/*
 * Concrete binding for a sign-up screen with a toolbar, a user name field, a country code picker,
 * a mobile number field, a sign-up button and terms text. Construction maps 18 slots, gives six
 * views to PhoneLoginBinding, tags the root and marks the binding dirty. One variable id is
 * recognised; its value is cast and then dropped, and executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.GoogleSignInPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class SignupBinding extends PhoneLoginBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.rl_animation, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.rl_tabs, 5);
        sViewsWithIds.put(R.id.txt_toolbar_name, 6);
        sViewsWithIds.put(R.id.txt, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.txtUsername, 9);
        sViewsWithIds.put(R.id.et_username, 10);
        sViewsWithIds.put(R.id.tctccc, 11);
        sViewsWithIds.put(R.id.ccc, 12);
        sViewsWithIds.put(R.id.edt_cc, 13);
        sViewsWithIds.put(R.id.txtMobile, 14);
        sViewsWithIds.put(R.id.edt_mobile_no, 15);
        sViewsWithIds.put(R.id.btn_signup, 16);
        sViewsWithIds.put(R.id.txt_terms, 17);
    }


    public SignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are back (2), btn_signup (16), edt_cc (13) as the CountryCodePicker,
        // edt_mobile_no (15), et_username (10) and txt_toolbar_name (6). They must follow the
        // order of the base constructor.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatButton) bindings[16], (CountryCodePicker) bindings[13], (TextInputEditText) bindings[15], (TextInputEditText) bindings[10], (CustomTextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings return true until executeBindings() clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 78 is the only accepted id. For example, setVariable(78, null) returns true because
        // null passes the cast, while any object that is not a GoogleSignInPresenter throws
        // ClassCastException. Every other id returns false.
        if (78 == variableId) {
            // only the type of the presenter is checked
            GoogleSignInPresenter presenter = (GoogleSignInPresenter) variable;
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
