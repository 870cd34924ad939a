/*
 * Binds a one-time-code screen: a toolbar, a code entry field, a verify button and a resend label.
 * The back button, the verify button, the OtpTextView and two text views go to
 * ActivityLayoutBinding. The public constructor has mapBindings fill 11 slots from the root, and
 * the private one casts them into place. dirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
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

import in.aabhasjindal.otptextview.OtpTextView;
import app.presenter.SignInPresenter;

public final class OtpVerifyBinding3 extends ActivityLayoutBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_tabs, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.txt_toolbar_name, 3);
        viewsWithIds.put(R.id.logo, 4);
        viewsWithIds.put(R.id.top_ll, 5);
        viewsWithIds.put(R.id.txt_verify_code_level, 6);
        viewsWithIds.put(R.id.txt_des_code_level, 7);
        viewsWithIds.put(R.id.otp_view, 8);
        viewsWithIds.put(R.id.btn_verify_otp, 9);
        viewsWithIds.put(R.id.txt_resend_lebel, 10);
    }
    public OtpVerifyBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot 0 for the root RelativeLayout and slots 1 to 10 for the ids in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private OtpVerifyBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (ImageView) objects[2], (AppCompatButton) objects[9],
                (OtpTextView) objects[8], (CustomTextView) objects[7], (CustomTextView) objects[10]);
        // -1 sets every bit. The invalidateAll call at the end of this constructor overwrites it
        // with 2, so a new binding reports pending bindings until executeBindings runs.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep; only cast to check the inflated layout.
        ImageView logo = (ImageView) objects[4];
        RelativeLayout rlTabs = (RelativeLayout) objects[1];
        LinearLayout topLl = (LinearLayout) objects[5];
        CustomTextView txtToolbarName = (CustomTextView) objects[3];
        CustomTextView txtVerifyCodeLevel = (CustomTextView) objects[6];
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        // Only id 29 is accepted; a non-null value that is not a SignInPresenter makes the cast
        // throw ClassCastException.
        if (29 == variableId) {
            SignInPresenter signInPresenter = (SignInPresenter) variable;
            z = true;
        } else {
            z = false;
        }
        return z;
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flags to zero and updates no view, so hasPendingBindings then returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
