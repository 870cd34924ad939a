/*
 * Declares typed references for a movie-detail screen. It holds views and also nested bindings:
 * ContentBaseBinding items, HtmlTextBinding2 sections, a ButtonViewBinding and a
 * ShimmerLayoutBinding. It also holds six AdView slots, two ViewPager2 pagers and a cast
 * RecyclerView. A subclass supplies every reference to the constructor, which only assigns them.
 * Unlike the other abstract bindings here, it declares 16 local observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

public abstract class MovieDetailsBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor's parameters. Each parameter
     * is assigned to the field of the same name, so declaration order carries no meaning.
     */
    public final CustomTextViewHtml descriptionHtml;
    public final AdView adView;
    /**
     * Fields typed as a Binding class hold bindings of their own rather than views. Their views
     * are reached through that binding's own fields.
     */
    public final ButtonViewBinding castSection;
    public final AdView bottomAdView;
    /**
     * headerA to headerC and itemA to itemF all share the ContentBaseBinding type, so each exposes
     * the same set of views.
     */
    public final ContentBaseBinding headerA;
    public final ContentBaseBinding headerB;
    public final ContentBaseBinding headerC;

    public final AdView tailAdView;
    public final FrameLayout posterFrame;
    public final RecyclerView castList;
    public final CustomTextView titleText;
    public final AdView topAdView;
    public final HtmlTextBinding2 fourthSection;
    public final LinearLayout sectionFive;
    public final ViewPager2 videoPager;
    public final HtmlTextBinding2 thirdSection;
    public final HtmlTextBinding2 fifthSection;
    public final LinearLayout sectionEight;
    public final AdView midAdView;
    public final LinearLayout sectionSeven;
    public final CustomTextView ratingText;
    public final AdView footerAdView;
    public final ViewPager2 imagePager;
    public final RelativeLayout footerRow;
    public final CustomTextView overviewText;
    public final LinearLayout sectionFour;
    public final ContentBaseBinding itemA;
    public final ContentBaseBinding itemB;
    public final ContentBaseBinding itemC;
    public final ContentBaseBinding itemD;
    public final ContentBaseBinding itemE;
    public final ContentBaseBinding itemF;
    public final RelativeLayout headerRow;

    /**
     * Despite its name, toolbar is a ShimmerLayoutBinding, a nested binding, not a toolbar widget.
     */
    public final ShimmerLayoutBinding toolbar;
    public final HtmlTextBinding2 firstSection;
    public final LinearLayout sectionTwo;
    public final NestedScrollView scrollView;
    public final ImageView topImage;
    public final LinearLayout sectionOne;
    public final ImageView topIcon;
    public final LinearLayout topContainer;
    public final LinearLayout sectionNine;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionSix;
    public final HtmlTextBinding2 secondSection;

    /**
     * Takes 45 references after the component and root. Many share a type: six AdView, five
     * HtmlTextBinding2, nine ContentBaseBinding and ten LinearLayout. Because of that, swapped
     * arguments still compile, so callers must keep this exact parameter order.
     */
    public MovieDetailsBinding(Object _internalDataBindingComponent, View _rootView, ImageView topImage, LinearLayout topContainer, ImageView topIcon, HtmlTextBinding2 firstSection, HtmlTextBinding2 secondSection, AdView topAdView, FrameLayout posterFrame, AdView midAdView, HtmlTextBinding2 thirdSection, HtmlTextBinding2 fourthSection, HtmlTextBinding2 fifthSection, ButtonViewBinding castSection, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine, AdView bottomAdView, RecyclerView castList, AdView footerAdView, ContentBaseBinding headerA, RelativeLayout headerRow, ContentBaseBinding headerB, ContentBaseBinding headerC, RelativeLayout footerRow, ContentBaseBinding itemA, ContentBaseBinding itemB, ContentBaseBinding itemC, ContentBaseBinding itemD, ContentBaseBinding itemE, ContentBaseBinding itemF, NestedScrollView scrollView, ShimmerLayoutBinding toolbar, AdView tailAdView, CustomTextView titleText, CustomTextView overviewText, CustomTextViewHtml descriptionHtml, CustomTextView ratingText, ViewPager2 imagePager, ViewPager2 videoPager, AdView adView) {
        // 16 is the number of local observable fields ViewDataBinding reserves listener slots for;
        // the sibling abstract bindings pass 0.
        super(_internalDataBindingComponent, _rootView, 16);
        // Each final field is set once here, so the references cannot be replaced after
        // construction.
        this.topImage = topImage;
        this.topContainer = topContainer;
        this.topIcon = topIcon;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.topAdView = topAdView;
        this.posterFrame = posterFrame;
        this.midAdView = midAdView;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.castSection = castSection;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.bottomAdView = bottomAdView;
        this.castList = castList;
        this.footerAdView = footerAdView;
        this.headerA = headerA;
        this.headerRow = headerRow;
        this.headerB = headerB;
        this.headerC = headerC;
        this.footerRow = footerRow;
        this.itemA = itemA;
        this.itemB = itemB;
        this.itemC = itemC;
        this.itemD = itemD;
        this.itemE = itemE;
        this.itemF = itemF;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tailAdView = tailAdView;
        this.titleText = titleText;
        this.overviewText = overviewText;
        this.descriptionHtml = descriptionHtml;
        this.ratingText = ratingText;
        this.imagePager = imagePager;
        this.videoPager = videoPager;
        this.adView = adView;
    }

}
