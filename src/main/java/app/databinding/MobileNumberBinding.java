/*
 * Maps ten view ids plus slot 0 to array slots and casts each slot to its expected type. Six of
 * them go to the superclass; the other five are cast only as a type check. Pending work is tracked
 * in one long guarded by the instance lock. invalidateAll() sets it to 1 and asks for a rebind,
 * and executeBindings() resets it to 0 without updating a view. setVariable() returns true for
 * every index, and onFieldChange() returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class MobileNumberBinding extends PhoneInputBinding2 {

    /**
     * Slots 1 to 10 are each used once. The array built from this map has length 11, so slot 0
     * lies outside the id map.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.cv_line, 1);
        idIndexMap.put(R.id.txt_title, 2);
        idIndexMap.put(R.id.rl_mobile, 3);
        idIndexMap.put(R.id.tctccc, 4);
        idIndexMap.put(R.id.ccc, 5);
        idIndexMap.put(R.id.edt_cc, 6);
        idIndexMap.put(R.id.txtMobile, 7);
        idIndexMap.put(R.id.edt_mobile_no, 8);
        idIndexMap.put(R.id.btn_continue, 9);
        idIndexMap.put(R.id.btn_skip, 10);
    }

    public MobileNumberBinding(DataBindingComponent bindingComponent, View view) {
        // Example: R.id.edt_mobile_no maps to 8, so that view arrives in bindings[8] and is passed
        // to the superclass as a TextInputEditText.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, idIndexMap));
    }

    // Views are mapped once and then handed to the superclass
    private MobileNumberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, which no id maps to, goes first as the LinearLayout. After it the order follows
        // the superclass parameters, so slots 9 and 10 come before slot 6.
        super(bindingComponent, view, (LinearLayout) bindings[0], (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[10], (CountryCodePicker) bindings[6],
                (TextInputEditText) bindings[8], (TextInputLayout) bindings[7]);
        // All bits are set; invalidateAll() below narrows this to 1.
        this.dirtyFlags = -1;
        // Views without a field are still cast, which checks their types
        TextInputEditText textInputEditText = (TextInputEditText) bindings[5];
        CardView cardView = (CardView) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[4];
        TextView textView = (TextView) bindings[2];
        container.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this object later.
        view.setTag(R.id.dataBinding, this);
        // Called last, once every field and tag is in place.
        invalidateAll();
    }

    /**
     * Clears the dirty state; hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), and again after each
        // invalidateAll().
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any pending value is replaced, not combined, with 1.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Returns true for any index and any value, null included, without casting or keeping a
        // reference.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no such change marks this binding dirty.
        return false;
    }
}
