/*
 * Concrete binding over FormCheckboxBinding for an 11-slot layout. Unlike the sibling bindings, it
 * passes slot 0 itself to the base, and it clears a tag through the base's container field rather
 * than through the array. Views the base does not take are only cast to check their types, and
 * dirtyFlags ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.HomePresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ReportBinding2 extends  FormCheckboxBinding {

    /**
     * Ids map to slots 1 through 10; slot 0 is the RelativeLayout handed to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rl_suggested, 2);
        sViewsWithIds.put(R.id.report_checkbox, 3);
        sViewsWithIds.put(R.id.recycler_phrases, 4);
        sViewsWithIds.put(R.id.ll_other_data, 5);
        sViewsWithIds.put(R.id.txtComment, 6);
        sViewsWithIds.put(R.id.edt_text_area, 7);
        sViewsWithIds.put(R.id.block_checkbox, 8);
        sViewsWithIds.put(R.id.ll_button, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    public long dirtyFlags = -1L;

    public ReportBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven arguments follow the base constructor's parameter order and use slots 1, 8,
        // 10, 0, 7, 5 and 4.
        super(bindingComponent, root, (ImageView) bindings[1], (CheckBox) bindings[8],
                (AppCompatButton) bindings[10], (RelativeLayout) bindings[0], (TextInputEditText) bindings[7],
                (LinearLayout) bindings[5], (RecyclerView) bindings[4]);
        // Views with an id but no field in the base class; only their types are checked.
        LinearLayout llButton = (LinearLayout) bindings[9];
        CustomTextView reportCheckbox = (CustomTextView) bindings[3];
        // rl_suggested must be a LinearLayout in the layout, or this cast throws
        // ClassCastException.
        LinearLayout rlSuggested = (LinearLayout) bindings[2];
        TextInputLayout txtComment = (TextInputLayout) bindings[6];
        this.container.setTag(null);
        // Registers this binding on the root so DataBindingUtil can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, when flags start at -1, until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 38 returns true, and only if the value is null or a HomePresenter; the value is
        // not kept.
        if (38 == variableId) {
            // The variable has no setter; only its type is checked.
            HomePresenter phrase = (HomePresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no field change needs a rebind.
        return false;
    }
}
