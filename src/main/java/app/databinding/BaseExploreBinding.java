/*
 * Holds the views of an explore-style screen as public final references, so callers reach them
 * without lookups. A concrete subclass maps the inflated layout and passes each view into the
 * constructor once, and the constructor stores it. No field is reassigned after that. Besides
 * plain views, the class keeps two child bindings of included layouts, a SearchBarBinding4 and a
 * ContentBaseBinding, which carry their own views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class BaseExploreBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final AppCompatButton actionButton;
    public final ImageView shareImage;
    public final FrameLayout adContainer;
    public final ImageView posterImage;
    public final SearchBarBinding4 includedSection;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RelativeLayout sectionLayout;
    public final ContentBaseBinding tileSection;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView headingText;
    public final CustomTextView countText;
    public final CustomTextView dateText;
    public final View divider;
    public final ViewPager2 firstPager;
    public final ViewPager2 secondPager;

    /**
     * Arguments are stored strictly by position, so a subclass must pass them in this order.
     * Several share a type: three RecyclerViews, five CustomTextViews, three ImageViews and two
     * ViewPager2s. Swapping a same-typed pair still compiles but wires the wrong view to the
     * field.
     */
    public BaseExploreBinding(Object obj, View view, ImageView imageView, AppCompatButton appCompatButton, ImageView imageView2, FrameLayout frameLayout, ImageView imageView3, SearchBarBinding4 searchBarBinding4, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RelativeLayout relativeLayout, ContentBaseBinding contentBaseBinding, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, View view2, ViewPager2 viewPager2, ViewPager2 viewPager22) {
        // The third argument tells ViewDataBinding how many local observable slots to reserve. It
        // is 2 here, while the other base bindings in this package pass 0.
        super(obj, view, 2);
        this.backImage = imageView;
        this.actionButton = appCompatButton;
        this.shareImage = imageView2;
        this.adContainer = frameLayout;
        this.posterImage = imageView3;
        this.includedSection = searchBarBinding4;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
        this.sectionLayout = relativeLayout;
        this.tileSection = contentBaseBinding;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.headingText = customTextView3;
        this.countText = customTextView4;
        this.dateText = customTextView5;
        this.divider = view2;
        this.firstPager = viewPager2;
        this.secondPager = viewPager22;
    }
}
