/*
 * Binds an onboarding layout made of a root LinearLayout and two buttons, handing those three
 * views to ButtonPairBinding. A flag word set by invalidateAll() and cleared by executeBindings()
 * tells hasPendingBindings() whether a rebind is due. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class OnboardingBinding extends ButtonPairBinding  {

    public static final SparseIntArray viewIds =
            new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cv_line, 1);
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.btn_show_me_how, 3);
        viewIds.put(R.id.btn_skip, 4);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slots 0 to 4, where 4 is btn_skip, the highest slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private OnboardingBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btn_show_me_how) and slot 4 (btn_skip) must be AppCompatButtons in the layout,
        // or these casts throw ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4]);
        // buttonsContainer is the superclass field for the LinearLayout passed from slot 0; its
        // tag is cleared after mapping.
        this.buttonsContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing or checking the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
