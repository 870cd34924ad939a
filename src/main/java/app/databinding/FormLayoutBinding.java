/*
 * Keeps typed references to a form screen's views: back, save and cancel controls, an HTML
 * description, male and female radio buttons, a name input, three rows, three lists, three panels
 * and four text views. A subclass passes the views in, and the constructor assigns each argument
 * to the field of the same name. None of the fields can be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class FormLayoutBinding extends ViewDataBinding {

    @NonNull public final RelativeLayout backButton;
    @NonNull public final AppCompatButton saveButton;
    @NonNull public final CustomTextViewHtml descriptionHtml;
    @NonNull public final AppCompatButton cancelButton;
    @NonNull public final RadioButton maleRadio;
    @NonNull public final RadioButton femaleRadio;
    @NonNull public final CustomInputEditText nameInput;
    @NonNull public final LinearLayout formRowOne;
    @NonNull public final LinearLayout formRowTwo;
    @NonNull public final LinearLayout formRowThree;
    @NonNull public final RecyclerView listOne;
    @NonNull public final RecyclerView listTwo;
    @NonNull public final RecyclerView listThree;
    @NonNull public final RelativeLayout panelOne;
    @NonNull public final RelativeLayout panelTwo;
    @NonNull public final RelativeLayout panelThree;
    @NonNull public final CustomTextView titleText;
    @NonNull public final CustomTextView subtitleText;
    @NonNull public final CustomTextView hintText;
    @NonNull public final CustomTextView errorText;

    /**
     * Assigned in a static block rather than at its declaration, so it is not a compile-time
     * constant: other classes read the 0 at run time instead of having it inlined when they
     * compile.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public FormLayoutBinding(Object component, @NonNull View root, @NonNull RelativeLayout backButton, @NonNull AppCompatButton saveButton, @NonNull CustomTextViewHtml descriptionHtml, @NonNull AppCompatButton cancelButton, @NonNull RadioButton maleRadio, @NonNull RadioButton femaleRadio, @NonNull CustomInputEditText nameInput, @NonNull LinearLayout formRowOne, @NonNull LinearLayout formRowTwo, @NonNull LinearLayout formRowThree, @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull RecyclerView listThree, @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo, @NonNull RelativeLayout panelThree, @NonNull CustomTextView titleText, @NonNull CustomTextView subtitleText, @NonNull CustomTextView hintText, @NonNull CustomTextView errorText) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no data
        // fields.
        super(component, root, 0);
        // Each view is stored as passed; @NonNull is only an annotation, so a null argument would
        // be kept and fail only when that field is used.
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.descriptionHtml = descriptionHtml;
        this.cancelButton = cancelButton;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.nameInput = nameInput;
        this.formRowOne = formRowOne;
        this.formRowTwo = formRowTwo;
        this.formRowThree = formRowThree;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
