/*
 * Declares typed references for a search screen: back and clear icons, a text input, a loading
 * bar, results and suggestions lists, and empty and cancel labels. A subclass passes the views in,
 * and the constructor stores them and declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class SearchInputBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final RecyclerView resultsList;
    public final CustomInputEditText searchInput;
    public final ProgressBar loadingBar;
    public final CustomTextView emptyText;
    public final RecyclerView suggestionsList;
    public final CustomTextView cancelText;

    /**
     * Parameter order differs from field order. resultsList is the fifth view and suggestionsList
     * the sixth, and both are RecyclerView, so swapping them compiles but binds the wrong list.
     */
    public SearchInputBinding(Object _internalDataBindingComponent, View _rootView, ImageView backIcon, ImageView clearIcon, CustomInputEditText searchInput, ProgressBar loadingBar, RecyclerView resultsList, RecyclerView suggestionsList, CustomTextView emptyText, CustomTextView cancelText) {
        super(_internalDataBindingComponent, _rootView, 0);
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.loadingBar = loadingBar;
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
        this.emptyText = emptyText;
        this.cancelText = cancelText;
    }

}
