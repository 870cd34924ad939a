/*
 * Binds a profile edit screen with a single input field. The public constructor maps the tree into
 * 17 slots through sViewsWithIds, and the private constructor passes six of them to
 * EditFieldBinding, tags the root and calls invalidateAll. That call leaves a non-zero dirty flag
 * and schedules a rebind. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;
import app.presenter.SessionPresenter;

public final class ProfileEditBindingImpl extends EditFieldBinding  {
    /**
     * Resource id to slot index, with slot 0 being the root; R.id.btn_chanage_user_name maps to 16
     * and is cast to RelativeLayout as the second view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L, with every bit set, makes hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.user_pic, 4);
        sViewsWithIds.put(R.id.txt_toolbar_name, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notification_count, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.settings, 10);
        sViewsWithIds.put(R.id.rl_input_dialog, 11);
        sViewsWithIds.put(R.id.rl_input, 12);
        sViewsWithIds.put(R.id.edt_number, 13);
        sViewsWithIds.put(R.id.img_clear, 14);
        sViewsWithIds.put(R.id.v_line_input, 15);
        sViewsWithIds.put(R.id.btn_chanage_user_name, 16);
    }
    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots hold indices 0 to 16. Mapping happens in the this(...) argument because Java
        // forbids statements before a delegating constructor call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the base binding.
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's real class and the order must follow EditFieldBinding's
        // parameters. A wrong cast fails at construction with ClassCastException.
        super(bindingComponent, root,
            (ImageView) bindings[3],
            (RelativeLayout) bindings[16],
            (CustomEditView) bindings[13],
            (ImageView) bindings[14],
            (CustomTextView) bindings[5],
            (View) bindings[15]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root tag lets the binding be recovered from the view; invalidateAll is last so the
        // first rebind sees every field set.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Pending means any non-zero flag, such as the initial -1 or the 2 from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted; any other id returns false so the caller can report it as
        // unknown here.
        if (92 == variableId) {
            // The cast rejects a value of the wrong type.
            SessionPresenter presenter = (SessionPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }
}
