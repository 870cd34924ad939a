/*
 * Holds final references to the views of one inflated form layout, so code reaches them as fields
 * instead of looking each one up by ID. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one as given. Nothing here reads, changes or rebinds the views.
 * Rebinding, variables and dirty-flag handling are left to the subclass through the
 * ViewDataBinding contract.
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

import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so only a subclass can create it. Every field is public final and assigned once in the
 * constructor, so the set of views cannot change for the life of the binding.
 */
public abstract class FormContentBinding extends ViewDataBinding {

    public final ImageView leadingIcon;
    public final RelativeLayout headerContainer;
    public final RelativeLayout filterContainer;
    public final RelativeLayout searchContainer;
    public final LinearLayout actionContainer;
    public final AppCompatButton submitButton;
    public final SwitchCompat enableSwitch;
    public final ImageView attachIcon;
    public final TextInputEditText inputEditText;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final RecyclerView topList;
    public final RecyclerView subList;
    public final RelativeLayout subListContainer;
    public final RelativeLayout listContainer;
    /**
     * Unlike the other fields, this holds a nested binding rather than a View; it stands for an
     * included layout that has its own views and its own rebinding. The constructor only stores
     * it, so any container link between the two bindings must be set up by the subclass.
     */
    public final ContentBaseBinding searchInclude;
    public final RelativeLayout emptyContainer;
    public final RelativeLayout footerContainer;
    public final ImageView closeIcon;
    public final ImageView dropIcon;
    public final LinearLayout detailContainer;
    public final TextView labelText;
    public final CustomTextView titleText;
    public final TextView hintText;
    public final CustomTextView bodyText;
    public final CustomTextView captionText;
    public final CustomTextView errorText;
    public final CustomTextView helperText;
    public final TextInputLayout inputLayout;

    /**
     * Arguments are positional, and many share a type: ImageView, RelativeLayout, LinearLayout and
     * CustomTextView each appear several times. A subclass that swaps two arguments of the same
     * type still compiles, but each of those fields then holds the other's view.
     */
    public FormContentBinding(Object bindingComponent, View root,
                              ImageView leadingIcon,
                              RelativeLayout headerContainer,
                              RelativeLayout filterContainer,
                              RelativeLayout searchContainer,
                              LinearLayout actionContainer,
                              AppCompatButton submitButton,
                              SwitchCompat enableSwitch,
                              ImageView attachIcon,
                              TextInputEditText inputEditText,
                              LinearLayout firstSection,
                              LinearLayout secondSection,
                              RecyclerView topList,
                              RecyclerView subList,
                              RelativeLayout subListContainer,
                              RelativeLayout listContainer,
                              ContentBaseBinding searchInclude,
                              RelativeLayout emptyContainer,
                              RelativeLayout footerContainer,
                              ImageView closeIcon,
                              ImageView dropIcon,
                              LinearLayout detailContainer,
                              TextView labelText,
                              CustomTextView titleText,
                              TextView hintText,
                              CustomTextView bodyText,
                              CustomTextView captionText,
                              CustomTextView errorText,
                              CustomTextView helperText,
                              TextInputLayout inputLayout) {
        // The third argument is the ViewDataBinding local-field count. It reserves one slot for an
        // observable value that a subclass may register; changes to that value are reported
        // through onFieldChange.
        super(bindingComponent, root, 1);
        // These assignments run only after super() returns, so all of these fields are still null
        // while the superclass constructor runs.
        this.leadingIcon = leadingIcon;
        this.headerContainer = headerContainer;
        this.filterContainer = filterContainer;
        this.searchContainer = searchContainer;
        this.actionContainer = actionContainer;
        this.submitButton = submitButton;
        this.enableSwitch = enableSwitch;
        this.attachIcon = attachIcon;
        this.inputEditText = inputEditText;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.topList = topList;
        this.subList = subList;
        this.subListContainer = subListContainer;
        this.listContainer = listContainer;
        this.searchInclude = searchInclude;
        this.emptyContainer = emptyContainer;
        this.footerContainer = footerContainer;
        this.closeIcon = closeIcon;
        this.dropIcon = dropIcon;
        this.detailContainer = detailContainer;
        this.labelText = labelText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.inputLayout = inputLayout;
    }
}
