/*
 * Abstract binding base for a search screen that holds fifteen views as final fields: six
 * ImageViews, a search button, an input field, two layouts, three RecyclerViews and two header
 * text views. The constructor stores each argument once and does nothing else. Subclasses resolve
 * the views from the layout and implement the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class SearchBinding3 extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final AppCompatButton searchButton;
    public final RelativeLayout searchLayout;
    public final ImageView clearIcon;
    public final CustomInputEditText searchInput;
    public final ImageView micIcon;
    public final RelativeLayout emptyLayout;
    public final ImageView posterImage;
    public final ImageView shareIcon;
    public final RecyclerView resultsList;
    public final RecyclerView suggestionList;
    public final RecyclerView historyList;
    public final CustomTextView headerTitle;
    public final CustomTextView headerSubtitle;

    /**
     * The six ImageView and three RecyclerView parameters are spread through the list. A caller
     * that swaps two of the same type still compiles, and the wrong view lands in a field.
     */
    public SearchBinding3(Object bindingComponent,
                          View root,
                          ImageView backIcon,
                          ImageView searchIcon,
                          AppCompatButton searchButton,
                          RelativeLayout searchLayout,
                          ImageView clearIcon,
                          CustomInputEditText searchInput,
                          ImageView micIcon,
                          RelativeLayout emptyLayout,
                          ImageView posterImage,
                          ImageView shareIcon,
                          RecyclerView resultsList,
                          RecyclerView suggestionList,
                          RecyclerView historyList,
                          CustomTextView headerTitle,
                          CustomTextView headerSubtitle) {
        // The 0 is ViewDataBinding's local field count, so this base registers no observable
        // fields.
        super(bindingComponent, root, 0);

        // Fields are assigned in parameter order with no null checks, so a null argument leaves
        // its field null.
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.searchButton = searchButton;
        this.searchLayout = searchLayout;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.micIcon = micIcon;
        this.emptyLayout = emptyLayout;
        this.posterImage = posterImage;
        this.shareIcon = shareIcon;
        this.resultsList = resultsList;
        this.suggestionList = suggestionList;
        this.historyList = historyList;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
    }
}
