/*
 * Holds seven views of a search bar layout for a subclass that finds them. The constructor copies
 * each view into a public final field, so later code reads the fields and does not search the view
 * tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;

/// Binding base class holding the views of its layout.
public abstract class SearchBarBinding extends ViewDataBinding {

    // ------------------------
    // Bound Views
    // ------------------------

    public final ImageView searchIcon;
    public final RelativeLayout searchContainer;
    public final ImageView clearIcon;
    public final CustomEditView searchInput;
    public final CustomTextView hintText;
    public final CustomTextView actionText;
    public final View divider;

    /// Constructor for data binding setup. Do not instantiate manually.
    public SearchBarBinding(Object component, View rootView,
                               ImageView searchIcon,
                               RelativeLayout searchContainer,
                               CustomEditView searchInput,
                               ImageView clearIcon,
                               CustomTextView hintText,
                               CustomTextView actionText,
                               View divider) {

        // The last argument is the count of observable local fields. Zero means no field change
        // can trigger a rebind from here.
        super(component, rootView, 0);

        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        // The constructor takes searchInput before clearIcon, the reverse of the field order, so
        // callers must pass arguments by parameter position.
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.actionText = actionText;
        this.divider = divider;
    }
}
