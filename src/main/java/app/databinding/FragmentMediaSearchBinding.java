/*
 * Keeps final references to twelve views of one layout (two RelativeLayouts, five ImageViews, a
 * CustomInputEditText, a ProgressBar, two RecyclerViews and a plain View) and leaves binding logic
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;

public abstract class FragmentMediaSearchBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final ImageView logoImage;
    public final RelativeLayout searchLayout;
    public final CustomInputEditText searchInput;
    public final ImageView clearButton;
    public final ImageView searchIcon;
    public final ProgressBar progressBar;
    public final ImageView emptyIcon;
    public final RecyclerView membersList;
    public final RecyclerView searchResults;
    public final View bottomDivider;
    /**
     * Same-typed parameters are told apart only by position. The five ImageViews land in
     * backButton, logoImage, clearButton, searchIcon and emptyIcon in that order, and the first
     * RecyclerView becomes membersList while the second becomes searchResults.
     */
    public FragmentMediaSearchBinding(Object obj, View view, RelativeLayout relativeLayout, 
            ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, 
            CustomInputEditText customInputEditText, ImageView imageView3, ImageView imageView4, 
            ProgressBar progressBar, ImageView imageView5, RecyclerView recyclerView, 
            RecyclerView recyclerView2, View view2) {
        // Zero local observable fields, so ViewDataBinding registers no field observers for this
        // binding.
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.backButton = imageView;
        this.logoImage = imageView2;
        this.searchLayout = relativeLayout2;
        this.searchInput = customInputEditText;
        this.clearButton = imageView3;
        this.searchIcon = imageView4;
        this.progressBar = progressBar;
        this.emptyIcon = imageView5;
        this.membersList = recyclerView;
        this.searchResults = recyclerView2;
        this.bottomDivider = view2;
    }
}
