/*
 * Binds a welcome screen with a heading, sign-up, Google, Facebook and welcome-back buttons and a
 * Google Play services SignInButton. The constructor maps views into an 8-slot array, passes five
 * of them to the parent, tags the root and marks the binding dirty. After that, executeBindings
 * just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.GoogleSignInPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.common.SignInButton;

public final class WelcomeBinding extends LoginBaseBinding {

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public WelcomeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in viewIdsMap.
    private WelcomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must match the layout: bindings[4] is R.id.btn_google cast to RelativeLayout,
        // bindings[3] is btn_signup as AppCompatButton, and bindings[7] is btn_welcome_back as
        // TextView; a view of another type makes the cast throw.
        super(component, root, (RelativeLayout) bindings[4], (AppCompatButton) bindings[3], (TextView) bindings[7], (SignInButton) bindings[5], (CustomTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 100 is accepted; a value that is not a GoogleSignInPresenter throws
        // ClassCastException, and other ids return false.
        if (100 == variableId) {
            GoogleSignInPresenter googleSignInPresenter = (GoogleSignInPresenter) variable;
            return true;
        }
        return false;
    }

    /**
     * Must stay above the static block, which fills it during class initialization, before any
     * constructor reads it.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.bottom, 1);
        viewIdsMap.put(R.id.txt_heading, 2);
        viewIdsMap.put(R.id.btn_signup, 3);
        viewIdsMap.put(R.id.btn_google, 4);
        viewIdsMap.put(R.id.sign_in_button, 5);
        viewIdsMap.put(R.id.btn_facebook, 6);
        viewIdsMap.put(R.id.btn_welcome_back, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
