/*
 * Exposes the views of a phone sign-in form, a back button, a submit button, a country code
 * picker, phone and name inputs and a hint label, as final fields set by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public abstract class PhoneLoginBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final AppCompatButton submitButton;
    public final CountryCodePicker countryPicker;
    public final TextInputEditText phoneInput;
    public final TextInputEditText nameInput;
    public final CustomTextView hintText;

    public PhoneLoginBinding(Object _bindingComponent, View _root, ImageView backButton, AppCompatButton submitButton, CountryCodePicker countryPicker, TextInputEditText phoneInput, TextInputEditText nameInput, CustomTextView hintText) {
        // No observed-field slots are reserved, so input changes do not trigger rebinding through
        // this class.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.hintText = hintText;
    }
}
