/*
 * Holds ten views of a search-and-list layout for a subclass that locates them. These include two
 * RecyclerViews, two buttons, an input field and a progress bar. The constructor stores each
 * argument in its public final field, following the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;

public abstract class SearchListBinding extends ViewDataBinding {

    // ------------------------
    // Bound Views
    // ------------------------

    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final AppCompatButton actionButton;
    public final CardView cardContainer;
    public final CustomInputEditText inputField;
    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    public final RecyclerView secondList;
    public final AppCompatButton secondaryButton;
    public final View separator;

    /// Constructor called by DataBinding.
    public SearchListBinding(Object component, View rootView,
                                ImageView leadingIcon,
                                ImageView trailingIcon,
                                AppCompatButton actionButton,
                                CardView cardContainer,
                                CustomInputEditText inputField,
                                ProgressBar progressBar,
                                RecyclerView itemList,
                                RecyclerView secondList,
                                AppCompatButton secondaryButton,
                                View separator) {

        // Zero observable local fields are declared, so this base never tracks field changes on
        // its own.
        super(component, rootView, 0);

        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.inputField = inputField;
        this.progressBar = progressBar;
        // itemList and secondList arrive as separate arguments of the same type, so swapping them
        // at a call site compiles but stores the wrong list in each field.
        this.itemList = itemList;
        this.secondList = secondList;
        this.secondaryButton = secondaryButton;
        this.separator = separator;
    }
}
