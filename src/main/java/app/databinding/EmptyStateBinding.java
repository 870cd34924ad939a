/*
 * Binds an empty-state layout to a binding object that fills no view with data. mapBindings places
 * the root in slot 0 and nine more views by id, and six of them go to the HtmlTextBinding
 * superclass. The dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class EmptyStateBinding extends HtmlTextBinding {

    /**
     * The ids take slots 1 to 9, so together with the root the array needs the 10 entries the
     * constructor requests. For example, R.id.btn_button takes slot 9 and becomes the button
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_no_data_img, 1);
        sViewsWithIds.put(R.id.nodataImage, 2);
        sViewsWithIds.put(R.id.userNameTxt, 3);
        sViewsWithIds.put(R.id.no_data_nudge, 4);
        sViewsWithIds.put(R.id.txt_heading, 5);
        sViewsWithIds.put(R.id.txt_sub_heading, 6);
        sViewsWithIds.put(R.id.rl_img, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.btn_button, 9);
    }

    public long dirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.privodor.app.ui.custview.CustomTextViewHtml) bindings[5]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[6]);
        leftLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the one pending-bind flag; executeBindings later resets it to zero
                // without touching any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and value and keeps none of them, so setting a
        // variable never fails and never changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
