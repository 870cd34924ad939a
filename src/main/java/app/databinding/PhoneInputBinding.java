/*
 * Holds final references to the views of a contact-entry screen: a country code picker with a
 * phone field, an email field with its layout, a remember switch, back and continue buttons, and
 * text views. A subclass supplies the views to the constructor, which stores each one and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

/**
 * Abstract; only a subclass that finds the views can create it.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final AppCompatButton continueButton;
    public final TextView titleText;
    public final CountryCodePicker countryPicker;
    public final CustomInputEditText phoneInput;
    public final TextInputEditText emailInput;
    public final RelativeLayout phoneLayout;
    public final RelativeLayout emailLayout;
    public final SwitchCompat rememberSwitch;
    public final TextView subtitleText;
    public final CustomTextView footerText;

    /**
     * Callers must pass emailLayout before phoneLayout, the reverse of the field declaration
     * order. Because both are RelativeLayouts, swapping them still compiles but wires each field
     * to the wrong view.
     */
    public PhoneInputBinding(Object _bindingComponent, View _root, ImageView backButton, AppCompatButton continueButton,
                              TextView titleText, CountryCodePicker countryPicker, CustomInputEditText phoneInput,
                              TextInputEditText emailInput, RelativeLayout emailLayout, RelativeLayout phoneLayout,
                              SwitchCompat rememberSwitch, TextView subtitleText, CustomTextView footerText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.titleText = titleText;
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.rememberSwitch = rememberSwitch;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
