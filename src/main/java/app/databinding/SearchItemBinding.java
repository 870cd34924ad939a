/*
 * Keeps typed references to a search layout's two icons, search bar, input field, results and
 * suggestions lists and a divider, which a subclass passes in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;

public abstract class SearchItemBinding extends ViewDataBinding {

    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;
    @NonNull public final RelativeLayout searchBar;
    @NonNull public final CustomInputEditText searchInput;
    @NonNull public final RecyclerView resultsList;
    /**
     * resultsList and suggestionsList are separate RecyclerViews, so each needs its own adapter
     * and layout manager to show items.
     */
    @NonNull public final RecyclerView suggestionsList;
    @NonNull public final View divider;

    public SearchItemBinding(Object component, @NonNull View root, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull RelativeLayout searchBar, @NonNull CustomInputEditText searchInput, @NonNull RecyclerView resultsList, @NonNull RecyclerView suggestionsList, @NonNull View divider) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no data
        // fields; each argument goes to the field of the same name.
        super(component, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
        this.divider = divider;
    }
}
