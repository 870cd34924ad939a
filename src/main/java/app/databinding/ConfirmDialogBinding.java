/*
 * Binds a confirm dialog layout to the DialogButtonsBinding base. mapBindings resolves the root
 * and four child views by id, and the constructor hands the root bar and both buttons to the base.
 * One flag word tracks pending work: invalidateAll sets it, and executeBindings only clears it,
 * because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;

public final class ConfirmDialogBinding extends DialogButtonsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, e.g. btn_no to slot 4;
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts nonzero, so the binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags2 = -1L;

    static {
        viewIds.put(R.id.cv_line, 1);
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.btn_yes, 3);
        viewIds.put(R.id.btn_no, 4);
    }


    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,null, viewIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btn_no) is passed before slot 3 (btn_yes); swapping them would change which
        // button the base receives in each position.
        super(bindingComponent, root, (LinearLayout) bindings[0], (CustomButtonView) bindings[4], (CustomButtonView) bindings[3]);
        LinearLayout buttonBar = (LinearLayout) bindings[0];
        CustomButtonView btnNo = (CustomButtonView) bindings[4];
        CustomButtonView btnYes = (CustomButtonView) bindings[3];
        CardView cvLine = (CardView) bindings[1];
        TextView txtTitle = (TextView) bindings[2];
        this.buttonBar.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags2 = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags2 = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No id is checked, so this returns true for every variable id and stores nothing.
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
