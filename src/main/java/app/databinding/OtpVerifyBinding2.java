/*
 * Binds the OTP-verification layout to its views. The constructor maps 24 id-bearing views plus
 * the root into a 25-slot array and hands 14 of them to OtpVerifyBinding as fields. It then tags
 * the root and schedules a first rebind. The rebind state is the pendingUpdates word under this
 * object's lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public final class OtpVerifyBinding2 extends OtpVerifyBinding  {

    // breaks down views into an index
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // Each id maps to a fixed slot, for example R.id.et_pin_3 to 9. The pin fields take the
        // odd slots 5 to 15, and view1 to view6 the even slots 6 to 16.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.cv_line, 1);
        viewIdIndexes.put(R.id.txt_title, 2);
        viewIdIndexes.put(R.id.txt_des_code_level, 3);
        viewIdIndexes.put(R.id.ll_pin, 4);
        viewIdIndexes.put(R.id.et_pin_1, 5);
        viewIdIndexes.put(R.id.view1, 6);
        viewIdIndexes.put(R.id.et_pin_2, 7);
        viewIdIndexes.put(R.id.view2, 8);
        viewIdIndexes.put(R.id.et_pin_3, 9);
        viewIdIndexes.put(R.id.view3, 10);
        viewIdIndexes.put(R.id.et_pin_4, 11);
        viewIdIndexes.put(R.id.view4, 12);
        viewIdIndexes.put(R.id.et_pin_5, 13);
        viewIdIndexes.put(R.id.view5, 14);
        viewIdIndexes.put(R.id.et_pin_6, 15);
        viewIdIndexes.put(R.id.view6, 16);
        viewIdIndexes.put(R.id.otp_view, 17);
        viewIdIndexes.put(R.id.ll_checkbox, 18);
        viewIdIndexes.put(R.id.checkbox_whatsapp, 19);
        viewIdIndexes.put(R.id.txt, 20);
        viewIdIndexes.put(R.id.img_whatassap, 21);
        viewIdIndexes.put(R.id.txt_resend_lebel, 22);
        viewIdIndexes.put(R.id.btn_verify, 23);
        viewIdIndexes.put(R.id.btn_back, 24);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports a rebind as pending even before the constructor's
     * invalidateAll() call sets the value to 1.
     */
    public long pendingUpdates = -1L;

    public OtpVerifyBinding2(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View view) {
        // 25 is the array length: the highest slot, 24 for btn_back, plus one. The null means
        // there are no included layouts.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIdIndexes));
    }
    private OtpVerifyBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The order must match OtpVerifyBinding's constructor. Slot 0 comes first, then btn_back
        // (24) and btn_verify (23), and view1 to view6 come last from slots 6, 8, 10, 12, 14 and
        // 16.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (in.aabhasjindal.otptextview.OtpTextView) bindings[17]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[3]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[22]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
        );
        // views without a field are only checked for their type
        CardView cvLine = (CardView) bindings[1];
        EditText etPin1 = (EditText) bindings[5];
        CustomInputEditText etPin2 = (CustomInputEditText) bindings[7];
        CustomInputEditText etPin3 = (CustomInputEditText) bindings[9];
        CustomInputEditText etPin4 = (CustomInputEditText) bindings[11];
        CustomInputEditText etPin5 = (CustomInputEditText) bindings[13];
        CustomInputEditText etPin6 = (CustomInputEditText) bindings[15];
        ImageView imgWhatsapp = (ImageView) bindings[21];
        LinearLayout llPin = (LinearLayout) bindings[4];
        CustomTextView txt = (CustomTextView) bindings[20];
        TextView txtTitle = (TextView) bindings[2];
        // containerLayout is an inherited field; only its plain tag is cleared, which leaves the
        // keyed tag set below untouched.
        this.containerLayout.setTag(null);

        // Lets the library find this binding from the root view through the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Called last, once all fields are assigned, so the first rebind is scheduled on a fully
        // built binding.
        invalidateAll();
    }

    // runs the pending bindings
    @Override
    public final void executeBindings() {
        // Only the flag is cleared; no view is updated, so a rebind just resets the pending state.
        synchronized(this) {
            this.pendingUpdates = 0L;
        }
    }

    // tells whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        // Shares its lock with invalidateAll() and executeBindings(), so it stays true from
        // construction until the first executeBindings().
        synchronized(this) {
                return this.pendingUpdates != 0;
        }
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.pendingUpdates = 1L;
        }
        // Called after the lock is released, so the lock is not held while requestRebind() runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id and value without reading either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never marks this binding dirty.
        return false;
    }
}
