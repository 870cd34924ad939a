/*
 * Abstract data-binding base for a phone-number form; it holds final references to a container,
 * submit and cancel buttons, a country code picker, the phone field and its TextInputLayout, all
 * supplied once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class PhoneInputBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnSubmit;

    public final LinearLayout container;

    public final CountryCodePicker countryCodePicker;

    public final TextInputEditText etPhone;

    public final TextInputLayout tilPhone;

    static {
        // Because it is assigned in the static block, DEFAULT_VALUE is 0 but not a compile-time
        // constant.
        DEFAULT_VALUE = 0;
    }

    public PhoneInputBinding2(Object _bindingComponent, View _root, LinearLayout container2, AppCompatButton btnSubmit2, AppCompatButton btnCancel2, CountryCodePicker country_code_picker1, TextInputEditText etPhone2, TextInputLayout til_phone1) {
        // The 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.btnSubmit = btnSubmit2;
        this.btnCancel = btnCancel2;
        this.countryCodePicker = country_code_picker1;
        this.etPhone = etPhone2;
        this.tilPhone = til_phone1;
    }
}
