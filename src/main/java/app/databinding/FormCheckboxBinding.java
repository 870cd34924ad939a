/*
 * Abstract view holder for a layout with an icon, a checkbox, a button, a text input, a footer row
 * and a list. A concrete subclass passes the views in, and other code reads them through the
 * public final fields. The zero given to the base constructor declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormCheckboxBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final CheckBox agreeCheckBox;
    public final AppCompatButton submitButton;
    public final RelativeLayout container;
    public final TextInputEditText inputField;
    public final LinearLayout footerLayout;
    public final RecyclerView itemList;

    /**
     * Each argument is copied to one field in order. The seven types are all distinct, so a
     * misordered call with views of their declared types does not compile.
     */
    public FormCheckboxBinding(Object dataBindingComponent, View root, ImageView iconView, CheckBox termsCheckbox, AppCompatButton primaryButton, RelativeLayout mainContainer, TextInputEditText textField, LinearLayout bottomBar, RecyclerView suggestionList) {
        super(dataBindingComponent, root, 0);
        this.iconImage = iconView;
        this.agreeCheckBox = termsCheckbox;
        this.submitButton = primaryButton;
        this.container = mainContainer;
        this.inputField = textField;
        this.footerLayout = bottomBar;
        this.itemList = suggestionList;
    }
}
