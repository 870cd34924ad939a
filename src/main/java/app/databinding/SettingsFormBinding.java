/*
 * Abstract data binding base that holds fourteen views of a form layout as public final fields,
 * all set once by its single constructor. They are an icon, a button, three text input fields, two
 * lists, a switch, a status text and several containers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final AppCompatButton saveButton;

    public final RelativeLayout headerLayout;

    public final TextInputEditText firstInputField;

    public final TextInputEditText secondInputField;

    public final TextInputEditText thirdInputField;

    public final LinearLayout fieldsLayout;

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final LinearLayout firstSectionLayout;

    public final LinearLayout secondSectionLayout;

    public final RelativeLayout footerLayout;

    public final SwitchCompat toggleSwitch;

    public final TextView statusText;

    /**
     * A subclass supplies every view by position. The three TextInputEditText, two RecyclerView,
     * three LinearLayout and two RelativeLayout parameters share types, so swapping two of the
     * same type still compiles but wires the wrong view to the field.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, ImageView iconView, AppCompatButton saveButton, RelativeLayout headerLayout,
                                  TextInputEditText firstInputField, TextInputEditText secondInputField, TextInputEditText thirdInputField,
                                  LinearLayout fieldsLayout, RecyclerView firstRecycler, RecyclerView secondRecycler, LinearLayout firstSectionLayout,
                                  LinearLayout secondSectionLayout, RelativeLayout footerLayout, SwitchCompat toggleSwitch, TextView statusText) {
        // 0 is the local field count, so this base watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.thirdInputField = thirdInputField;
        this.fieldsLayout = fieldsLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.firstSectionLayout = firstSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.footerLayout = footerLayout;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
    }
}
