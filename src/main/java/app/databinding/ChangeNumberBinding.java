/*
 * Binds the change-number screen. viewIdIndices places each id-bearing view in a 19-slot array
 * filled by mapBindings, and the constructor passes seven of those slots to SearchBarBinding. No
 * variable or observable field is bound, so dirtyFlags is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.presenter.DetailsPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;

public final class ChangeNumberBinding extends SearchBarBinding  {

    /**
     * Ids take slots 1 to 18; slot 0 is the root RelativeLayout, which is located through its tag.
     */
    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.rl_toolbar, 1);
        viewIdIndices.put(R.id.logo, 2);
        viewIdIndices.put(R.id.back, 3);
        viewIdIndices.put(R.id.user_pic, 4);
        viewIdIndices.put(R.id.txt_toolbar_name, 5);
        viewIdIndices.put(R.id.profile, 6);
        viewIdIndices.put(R.id.notification, 7);
        viewIdIndices.put(R.id.notification_count, 8);
        viewIdIndices.put(R.id.share, 9);
        viewIdIndices.put(R.id.settings, 10);
        viewIdIndices.put(R.id.rl_input_dialog, 11);
        viewIdIndices.put(R.id.rl_input, 12);
        viewIdIndices.put(R.id.edt_number, 13);
        viewIdIndices.put(R.id.img_clear, 14);
        viewIdIndices.put(R.id.v_line_input, 15);
        viewIdIndices.put(R.id.btn_change_number, 16);
        viewIdIndices.put(R.id.txt_btn, 17);
        viewIdIndices.put(R.id.txt_change_email, 18);
    }

    public long dirtyFlags = -1L;

    public ChangeNumberBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The highest index is 18 (txt_change_email), so the array needs 19 entries; null means
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndices));
    }
    private ChangeNumberBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Slots 3, 16, 13, 14, 17, 18 and 15 go to the superclass in its parameter order; the
        // other mapped views live only in this local array.
        super(bindingComponent, root, (ImageView) bindings[3]
                , (RelativeLayout) bindings[16], (CustomEditView) bindings[13], (ImageView) bindings[14]
                , (CustomTextView) bindings[17], (CustomTextView) bindings[18],
                (View) bindings[15]);

        ((RelativeLayout) bindings[0]).setTag(null);

        // Makes this binding retrievable from the root view.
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
            // 0x2 is nonzero, so hasPendingBindings returns true until the next executeBindings
            // resets the flags.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted, and other ids return false. A null value passes the cast; an
        // object of another type throws ClassCastException.
        if (32 == variableId) {
            // the value is only type-checked, this layout does not use it
            DetailsPresenter presenter = (DetailsPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false never triggers a rebind.
        return false;
    }
}
