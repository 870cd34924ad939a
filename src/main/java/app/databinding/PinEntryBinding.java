/*
 * Binds a PIN entry screen: a toolbar, six PIN digit fields with divider views, a success area, a
 * linked device list, an ad and a submit button. Its constructor maps 30 view slots and passes 21
 * of them to ProfileEditBinding in that class's parameter order. A flag word set by
 * invalidateAll() and cleared by executeBindings() drives hasPendingBindings(). setVariable()
 * accepts only id 6 and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import app.presenter.ActivationPresenter;

public final class PinEntryBinding extends ProfileEditBinding  {

    /**
     * Slots follow layout order, so the PIN fields take even slots 8 to 18 and their dividers take
     * odd slots 9 to 19.
     */
    public static final SparseIntArray viewIds =
            new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.rl_toolbar, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.txt_toolbar_name, 3);
        viewIds.put(R.id.ll_top, 4);
        viewIds.put(R.id.ll_code, 5);
        viewIds.put(R.id.txt_des_code_level, 6);
        viewIds.put(R.id.ll_pin, 7);
        viewIds.put(R.id.et_pin_1, 8);
        viewIds.put(R.id.view1, 9);
        viewIds.put(R.id.et_pin_2, 10);
        viewIds.put(R.id.view2, 11);
        viewIds.put(R.id.et_pin_3, 12);
        viewIds.put(R.id.view3, 13);
        viewIds.put(R.id.et_pin_4, 14);
        viewIds.put(R.id.view4, 15);
        viewIds.put(R.id.et_pin_5, 16);
        viewIds.put(R.id.view5, 17);
        viewIds.put(R.id.et_pin_6, 18);
        viewIds.put(R.id.view6, 19);
        viewIds.put(R.id.ll_success, 20);
        viewIds.put(R.id.txt_message, 21);
        viewIds.put(R.id.rl_html_text1, 22);
        viewIds.put(R.id.rl_html_text2, 23);
        viewIds.put(R.id.rl_html_text3, 24);
        viewIds.put(R.id.ll_linked_device, 25);
        viewIds.put(R.id.link_device, 26);
        viewIds.put(R.id.rv_device_list, 27);
        viewIds.put(R.id.ad, 28);
        viewIds.put(R.id.submit, 29);
    }

    public PinEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 30 slots cover index 0 (the root) up to 29 (submit).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIds));
    }

    private PinEntryBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ad from slot 28 comes first. Slot 8 (et_pin_1) is cast to EditText, while slots 10
        // to 18 (et_pin_2 to et_pin_6) must be CustomInputEditText, or construction throws
        // ClassCastException. The dividers go last, in order from slot 9 to slot 19.
        super(bindingComponent, root, (AdView) bindings[28], (ImageView) bindings[2], (EditText) bindings[8], (CustomInputEditText) bindings[10], (CustomInputEditText) bindings[12], (CustomInputEditText) bindings[14], (CustomInputEditText) bindings[16], (CustomInputEditText) bindings[18], (AppCompatButton) bindings[26], (LinearLayout) bindings[5], (LinearLayout) bindings[25], (LinearLayout) bindings[20], (RecyclerView) bindings[27], (AppCompatButton) bindings[29], (CustomTextView) bindings[3], (View) bindings[9], (View) bindings[11], (View) bindings[13], (View) bindings[15], (View) bindings[17], (View) bindings[19]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The -1L initializer has already been applied by this point, so invalidateAll() leaves the flag word
        // at 2.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the long under the same lock as its writers keeps the 64-bit value
            // consistent across threads.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Null passes the cast and returns true. Any other type throws ClassCastException.
        if (6 == variableId) {
            // the variable is only type-checked, not stored
            ActivationPresenter presenter = (ActivationPresenter) variable;
        } else {
            // Other ids are reported as not declared by this layout.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
