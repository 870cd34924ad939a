/*
 * Stores final references to the views of a search results screen: a CustomInputEditText for the
 * query, a RecyclerView for results, and the images, text views and layouts around them. A
 * subclass maps its inflated layout and hands every view to the constructor once. Callers then
 * read the fields directly, and the fields are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class BaseSearchResultsBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final CustomTextView titleText;
    public final LinearLayout headerLayout;
    public final RelativeLayout searchLayout;
    public final CustomTextView emptyText;
    public final RelativeLayout searchBarLayout;
    public final CustomTextView noResultsText;
    public final CustomTextView subtitleText;
    public final ImageView clearImage;
    public final RelativeLayout clearLayout;
    public final CustomTextView hintText;
    public final ImageView searchIcon;
    public final RelativeLayout searchContainer;
    public final CustomTextView messageText;
    /**
     * This is the only CustomInputEditText parameter, so its constructor position cannot be
     * confused with another argument's.
     */
    public final CustomInputEditText searchEditText;
    public final ImageView micImage;
    public final ImageView closeImage;
    public final LinearLayout filterLayout;
    public final RecyclerView mediaList;
    public final RelativeLayout resultLayout;
    public final CustomTextView footerText;
    public final CustomTextView countText;

    /**
     * All twenty-two views are assigned by position, and the types repeat heavily: eight
     * CustomTextViews, five RelativeLayouts, five ImageViews and two LinearLayouts. A caller that
     * swaps two same-typed arguments still compiles. For example, swapping the second and third
     * CustomTextView leaves emptyText pointing at the view meant for noResultsText.
     */
    public BaseSearchResultsBinding(Object obj, View view, ImageView imageView, CustomTextView customTextView, LinearLayout linearLayout, RelativeLayout relativeLayout, CustomTextView customTextView2, RelativeLayout relativeLayout2, CustomTextView customTextView3, CustomTextView customTextView4, ImageView imageView2, RelativeLayout relativeLayout3, CustomTextView customTextView5, ImageView imageView3, RelativeLayout relativeLayout4, CustomTextView customTextView6, CustomInputEditText customInputEditText, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout2, RecyclerView recyclerView, RelativeLayout relativeLayout5, CustomTextView customTextView7, CustomTextView customTextView8) {
        // Reserves no local observable slots, so this base tracks no observable fields of its own.
        super(obj, view, 0);
        this.backImage = imageView;
        this.titleText = customTextView;
        this.headerLayout = linearLayout;
        this.searchLayout = relativeLayout;
        this.emptyText = customTextView2;
        this.searchBarLayout = relativeLayout2;
        this.noResultsText = customTextView3;
        this.subtitleText = customTextView4;
        this.clearImage = imageView2;
        this.clearLayout = relativeLayout3;
        this.hintText = customTextView5;
        this.searchIcon = imageView3;
        this.searchContainer = relativeLayout4;
        this.messageText = customTextView6;
        this.searchEditText = customInputEditText;
        this.micImage = imageView4;
        this.closeImage = imageView5;
        this.filterLayout = linearLayout2;
        this.mediaList = recyclerView;
        this.resultLayout = relativeLayout5;
        this.footerText = customTextView7;
        this.countText = customTextView8;
    }
}
