/*
 * Holds final references to twenty-seven views and three ContentBaseBinding objects of one screen,
 * all handed in by position through a single long constructor. Unlike the simpler bindings beside
 * it, it asks ViewDataBinding for three local observable-field slots rather than none. Three more
 * view fields are not final and are not constructor parameters, so they are null when the object
 * is first built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeScreenBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView backImage;
    public final ImageView notifyImage;
    public final CustomTextView titleText;
    public final AppCompatButton filterButton;
    public final ImageView searchIcon;
    public final ImageView profileImage;
    public final AppCompatButton subscribeButton;
    public final CardView searchResultsLayout;
    public final CustomInputEditText searchInput;
    public final LinearLayout tabLayout;
    public final LinearLayout filterLayout;
    public final ImageView menuIcon;
    public final RecyclerView categoriesRecycler;
    public final RecyclerView lastCreatedRecycler;
    public final RecyclerView searchRecycler;
    public final RecyclerView genreList;
    public final RelativeLayout unwatchedLayout;
    /**
     * Typed as ContentBaseBinding rather than as a View. The three section fields take the three
     * ContentBaseBinding parameters in their declared order.
     */
    public final ContentBaseBinding sectionOne;
    public final ContentBaseBinding sectionTwo;
    public final ContentBaseBinding sectionThree;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout footerLayout;
    public final CustomTextViewHtml stateLabel;
    public final TextView label1;
    public final TextView label2;
    public final CustomTextView valueOne;
    public final CustomTextView valueTwo;
    public final CustomTextView sectionTitle;
    public final ViewPager2 unwatchedPager;
    /** Views the fragment reaches that the constructor does not take; the binding sets them. */
    public android.widget.ProgressBar searchProgress;
    /**
     * Not final and absent from the constructor, so this field is null from construction until
     * other code assigns it.
     */
    public CustomTextView lastCreatedTitle;
    public RelativeLayout lastCreatedDivider;
    /**
     * Arguments are matched to fields by position alone, and many share a type. The five
     * ImageViews go to backImage, notifyImage, searchIcon, profileImage and menuIcon, and the two
     * AppCompatButtons go to filterButton then subscribeButton. The three RelativeLayouts go to
     * unwatchedLayout, bottomLayout and footerLayout, and the four CustomTextViews go to
     * titleText, valueOne, valueTwo and sectionTitle.
     */
    public HomeScreenBinding2(Object obj, View view, AppBarLayout appBarLayout, 
            ImageView imageView, ImageView imageView2, CustomTextView customTextView, 
            AppCompatButton appCompatButton, ImageView imageView3, ImageView imageView4, 
            AppCompatButton appCompatButton2, CardView cardView, CustomInputEditText customInputEditText, 
            LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView5, 
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, 
            RecyclerView recyclerView4, RelativeLayout relativeLayout, 
            ContentBaseBinding contentBaseBinding, ContentBaseBinding contentBaseBinding2, 
            ContentBaseBinding contentBaseBinding3, RelativeLayout relativeLayout2, 
            RelativeLayout relativeLayout3, CustomTextViewHtml customTextViewHtml, 
            TextView textView, TextView textView2, CustomTextView customTextView2, 
            CustomTextView customTextView3, CustomTextView customTextView4, 
            ViewPager2 viewPager2) {
        // The 3 sizes ViewDataBinding's table of local observed fields, so a subclass can register
        // observers only at local field ids 0, 1 and 2.
        super(obj, view, 3);
        this.appBar = appBarLayout;
        this.backImage = imageView;
        this.notifyImage = imageView2;
        this.titleText = customTextView;
        this.filterButton = appCompatButton;
        this.searchIcon = imageView3;
        this.profileImage = imageView4;
        this.subscribeButton = appCompatButton2;
        this.searchResultsLayout = cardView;
        this.searchInput = customInputEditText;
        this.tabLayout = linearLayout;
        this.filterLayout = linearLayout2;
        this.menuIcon = imageView5;
        // recyclerView to recyclerView4 map in order to categoriesRecycler, lastCreatedRecycler, searchRecycler and
        // genreList.
        this.categoriesRecycler = recyclerView;
        this.lastCreatedRecycler = recyclerView2;
        this.searchRecycler = recyclerView3;
        this.genreList = recyclerView4;
        this.unwatchedLayout = relativeLayout;
        // Swapping contentBaseBinding and contentBaseBinding2 at the call site would compile, but
        // sectionOne would then point at the second section.
        this.sectionOne = contentBaseBinding;
        this.sectionTwo = contentBaseBinding2;
        this.sectionThree = contentBaseBinding3;
        this.bottomLayout = relativeLayout2;
        this.footerLayout = relativeLayout3;
        this.stateLabel = customTextViewHtml;
        // label1 and label2 are the only plain TextViews, taken in argument order.
        this.label1 = textView;
        this.label2 = textView2;
        this.valueOne = customTextView2;
        this.valueTwo = customTextView3;
        this.sectionTitle = customTextView4;
        this.unwatchedPager = viewPager2;
    }
}
