/*
 * Keeps the views of a search bar as final public fields: back, mic, search and close icons, a
 * clear button, a text input and a suggestion RecyclerView. A concrete binding sets them once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;

public abstract class SearchBarBaseBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageButton clearButton;

    public final CustomInputEditText searchInput;

    public final ImageView micIcon;

    public final ImageView searchIcon;

    public final ImageView closeIcon;

    public final RecyclerView suggestionList;

    /**
     * Stores each argument in the field of the same name, so callers must pass the views in
     * parameter order.
     */
    public SearchBarBaseBinding(
                final Object bindingComponent,
                final View view,
                    final android.widget.ImageView backIcon
                    , final android.widget.ImageButton clearButton
                    , final com.privodor.app.ui.custview.CustomInputEditText searchInput
                    , final android.widget.ImageView micIcon
                    , final android.widget.ImageView searchIcon
                    , final android.widget.ImageView closeIcon
                    , final androidx.recyclerview.widget.RecyclerView suggestionList
        ) {
        // The 0 is the count of observable local fields, so ViewDataBinding tracks none for this
        // binding.
        super(bindingComponent, view, 0 );
        this.backIcon = backIcon;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.micIcon = micIcon;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.suggestionList = suggestionList;
    }
}
