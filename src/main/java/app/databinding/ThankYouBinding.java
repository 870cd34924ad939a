/*
 * Resolves a confirmation screen made of a title, a check image, a message and a continue button,
 * and hands the root layout and the button to the superclass. It has no variables and binds no
 * expressions, so each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privodor.app.R;

public final class ThankYouBinding extends ButtonBarBinding2  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 are found by id. Slot 0 is the root, found by its binding tag.
        VIEW_IDS.put(R.id.txt_thank_level, 1);
        VIEW_IDS.put(R.id.img_check, 2);
        VIEW_IDS.put(R.id.txt_message, 3);
        VIEW_IDS.put(R.id.btn_continue, 4);
    }

    public long mDirtyFlags = -1L;

    public ThankYouBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ThankYouBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 and the button at slot 4 are passed by position. Any other view type
        // in those slots throws ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (com.privodor.app.ui.custview.CustomButtonView) bindings[4] );

        RelativeLayout rl_thakLevel = (RelativeLayout) bindings[0];
        com.privodor.app.ui.custview.CustomButtonView btnContinue = (com.privodor.app.ui.custview.CustomButtonView) bindings[4];
        ImageView imgCheck = (ImageView) bindings[2];
        com.privodor.app.ui.custview.CustomTextView txtMssage = (com.privodor.app.ui.custview.CustomTextView) bindings[3];
        com.privodor.app.ui.custview.CustomTextView txtThankLevel = (com.privodor.app.ui.custview.CustomTextView) bindings[1];
        // Clears the binding tag on the container view that the superclass holds.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored, so callers always get true, even for ids
        // this layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a change in an observed field never triggers a rebind.
        return false;
    }
}
