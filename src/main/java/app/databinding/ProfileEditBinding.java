/*
 * Holds twenty-one view references in final public fields, each set once by the constructor. They
 * are an ad view, an image, one EditText and five CustomInputEditText inputs, two buttons, three
 * linear layouts, a list, an error text and six dividers. Being abstract, it is built only through
 * a subclass that supplies the views. Passing 0 to ViewDataBinding declares that it observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

public abstract class ProfileEditBinding extends ViewDataBinding {

    public final AdView adView;

    public final ImageView logoImage;

    /**
     * Typed as a plain EditText, unlike the five CustomInputEditText fields after it, so code
     * using it sees only EditText methods.
     */
    public final EditText nameInput;

    public final CustomInputEditText emailInput;

    public final CustomInputEditText phoneInput;

    public final CustomInputEditText addressInput;

    public final CustomInputEditText cityInput;

    public final CustomInputEditText zipInput;

    public final AppCompatButton saveButton;

    public final LinearLayout formLayout;

    public final LinearLayout avatarLayout;

    public final LinearLayout footerLayout;

    public final RecyclerView historyList;

    public final AppCompatButton cancelButton;

    public final CustomTextView errorText;

    /**
     * The six dividers are typed only as View, so nothing beyond View methods is reachable without
     * a cast.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    /**
     * Takes twenty-three parameters in the same order as the fields. Several neighbouring
     * parameters share a type, so the compiler cannot catch two swapped views of the same kind.
     */
    public ProfileEditBinding(Object object, View view, AdView adView, ImageView logoImage,
            EditText nameInput, CustomInputEditText emailInput, CustomInputEditText phoneInput, 
            CustomInputEditText addressInput, CustomInputEditText cityInput,
            CustomInputEditText zipInput, AppCompatButton saveButton, LinearLayout formLayout, 
            LinearLayout avatarLayout, LinearLayout footerLayout, RecyclerView historyList,
            AppCompatButton cancelButton, CustomTextView errorText,
            View divider1, View divider2, View divider3, View divider4,
            View divider5, View divider6) {
        super(object, view, 0);
        this.adView = adView;
        this.logoImage = logoImage;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.avatarLayout = avatarLayout;
        this.footerLayout = footerLayout;
        this.historyList = historyList;
        this.cancelButton = cancelButton;
        this.errorText = errorText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }
}
