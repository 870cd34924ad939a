/*
 * Holds typed references to the views of a home screen so callers reach each one as a field
 * instead of looking it up by id. A concrete subclass finds the views and passes them to the
 * single constructor, which stores each one once; after that the fields never change. The views
 * include two buttons, an ad view, a search field, a pager with a dot indicator, four lists and an
 * included toolbar, whose own binding is kept as a nested object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;
import com.google.android.gms.ads.AdView;

/**
 * Abstract because it only declares the view fields; a layout-specific subclass supplies the
 * binding methods that ViewDataBinding leaves abstract.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatButton btnLeft;

    public final AppCompatButton btnRight;

    public final AdView adView;

    public final CardView cvCard;

    public final DotsIndicator dotsIndicator;

    public final FrameLayout flContainer;

    public final CustomInputEditText inputSearch;

    public final ImageView imgBanner;

    public final LinearLayout llOne;

    public final LinearLayout llThree;

    public final LinearLayout llTwo;

    public final NestedScrollView nsScroll;

    public final RelativeLayout rlFive;

    public final RelativeLayout rlFour;

    public final RelativeLayout rlOne;

    public final RelativeLayout rlSeven;

    public final RelativeLayout rlSix;

    public final RelativeLayout rlThree;

    public final RelativeLayout rlTwo;

    public final RecyclerView rvFour;

    public final RecyclerView rvOne;

    public final RecyclerView rvThree;

    public final RecyclerView rvTwo;

    /**
     * This is the included toolbar layout's binding object, not a plain view, so the toolbar's
     * child views are reached through this field's own fields.
     */
    public final ToolbarLayoutBinding toolbarView;

    public final CustomTextView txtFive;

    public final CustomTextView txtFour;

    public final CustomTextView txtOne;

    public final CustomTextView txtThree;

    public final CustomTextView txtTwo;

    public final View viewDivider;

    public final ViewPager2 vpPager;

    /**
     * Parameters arrive in layout order, not field order, and each is matched to its field by
     * name. Many share a type, such as the four RecyclerView and seven RelativeLayout parameters,
     * so a caller that swaps two of them still compiles but wires the wrong view to each field.
     */
    public HomeBinding(Object _bindingComponent, View _root,
                       ImageView imgBanner, AppCompatButton btnLeft,
                       AppCompatButton btnRight, CardView cvCard,
                       AdView adView, CustomInputEditText inputSearch,
                       FrameLayout flContainer, DotsIndicator dotsIndicator,
                       NestedScrollView nsScroll, RecyclerView rvOne,
                       RecyclerView rvTwo, RecyclerView rvThree,
                       RecyclerView rvFour, RelativeLayout rlOne,
                       RelativeLayout rlTwo, LinearLayout llOne,
                       LinearLayout llTwo, RelativeLayout rlThree,
                       RelativeLayout rlFour, LinearLayout llThree,
                       RelativeLayout rlFive, RelativeLayout rlSix,
                       RelativeLayout rlSeven, ToolbarLayoutBinding toolbarView,
                       CustomTextView txtOne, CustomTextView txtTwo,
                       CustomTextView txtThree, CustomTextView txtFour,
                       CustomTextView txtFive, View viewDivider,
                       ViewPager2 vpPager) {
        // The 1 is the number of local observable fields the base class tracks for this binding;
        // the MediaList, OptionButtons and Rewards bindings pass 0.
        super(_bindingComponent, _root, 1);
        this.imgBanner = imgBanner;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cvCard = cvCard;
        this.adView = adView;
        this.inputSearch = inputSearch;
        this.flContainer = flContainer;
        this.dotsIndicator = dotsIndicator;
        this.nsScroll = nsScroll;
        this.rvOne = rvOne;
        this.rvTwo = rvTwo;
        this.rvThree = rvThree;
        this.rvFour = rvFour;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.rlThree = rlThree;
        this.rlFour = rlFour;
        this.llThree = llThree;
        this.rlFive = rlFive;
        this.rlSix = rlSix;
        this.rlSeven = rlSeven;
        this.toolbarView = toolbarView;
        this.txtOne = txtOne;
        this.txtTwo = txtTwo;
        this.txtThree = txtThree;
        this.txtFour = txtFour;
        this.txtFive = txtFive;
        this.viewDivider = viewDivider;
        this.vpPager = vpPager;
    }

}
