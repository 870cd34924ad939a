/*
 * Holds final references to 42 views of a content screen layout. They include image views, cards,
 * two kinds of text input, a ViewPager2, two progress bars, a RecyclerView, and many layouts and
 * text views. A subclass passes all 42 to the one constructor, which tells ViewDataBinding that no
 * fields are observed and then stores each view. Binding logic, dirty-flag state and variable
 * handling are not defined at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView posterImage;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final CardView infoCard;
    /**
     * These three fields are typed as plain View, so they accept any view class but expose only
     * View methods.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerMiddle;
    /**
     * The two inputs use different classes: searchInput is a material TextInputEditText and
     * nameInput a CustomInputEditText. Code that handles both cannot assume one type.
     */
    public final TextInputEditText searchInput;
    public final CustomInputEditText nameInput;
    public final CustomTextView titleText;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ViewPager2 contentPager;
    public final ImageView arrowLeftImage;
    public final ImageView arrowRightImage;
    public final LinearLayout tabOneLayout;
    public final LinearLayout tabTwoLayout;
    public final LinearLayout tabThreeLayout;
    public final LinearLayout tabFourLayout;
    /**
     * Two separate ProgressBars of the same type. Swapping them in the constructor call compiles,
     * but each field then points at the other bar.
     */
    public final ProgressBar loadingProgress;
    public final ProgressBar pagingProgress;
    public final RecyclerView itemList;
    public final RelativeLayout filterLayout;
    public final LinearLayout sortLayout;
    public final RelativeLayout bannerLayout;
    public final CardView featureCard;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final LinearLayout footerLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout actionLayout;
    public final AppCompatButton submitButton;
    public final CustomTextView subtitleText;
    public final CustomTextView descriptionText;
    /**
     * counterText is the only plain TextView among the text fields; the other seven are
     * CustomTextView.
     */
    public final TextView counterText;
    public final CustomTextView footerText;
    public final CustomTextView hintText;
    public final CustomTextView noteText;
    public final CustomTextView extraText;

    /**
     * Arguments are positional, and many share a type: nine ImageViews, seven LinearLayouts, six
     * RelativeLayouts, seven CustomTextViews, two CardViews and two ProgressBars. The caller's
     * order must match this list exactly, because a mix-up within one type is not caught by the
     * compiler.
     */
    public HomeContentBinding(Object _bindingComponent, android.view.View _root,
                                 LinearLayout headerLayout, ImageView posterImage, ImageView backImage, ImageView shareImage,
                                 CardView infoCard, View dividerTop, View dividerBottom, View dividerMiddle,
                                 TextInputEditText searchInput, CustomInputEditText nameInput, CustomTextView titleText,
                                 ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
                                 ViewPager2 contentPager, ImageView arrowLeftImage, ImageView arrowRightImage,
                                 LinearLayout tabOneLayout, LinearLayout tabTwoLayout, LinearLayout tabThreeLayout,
                                 LinearLayout tabFourLayout, ProgressBar loadingProgress, ProgressBar pagingProgress,
                                 RecyclerView itemList, RelativeLayout filterLayout, LinearLayout sortLayout,
                                 RelativeLayout bannerLayout, CardView featureCard,
                                 RelativeLayout leftPanel, RelativeLayout rightPanel, LinearLayout footerLayout,
                                 RelativeLayout emptyLayout, RelativeLayout actionLayout, AppCompatButton submitButton,
                                 CustomTextView subtitleText, CustomTextView descriptionText, TextView counterText,
                                 CustomTextView footerText, CustomTextView hintText, CustomTextView noteText,
                                 CustomTextView extraText) {
        // Zero local field slots: nothing here is observed, so field changes never trigger a
        // rebind from this class.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.posterImage = posterImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.infoCard = infoCard;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.searchInput = searchInput;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.contentPager = contentPager;
        this.arrowLeftImage = arrowLeftImage;
        this.arrowRightImage = arrowRightImage;
        this.tabOneLayout = tabOneLayout;
        this.tabTwoLayout = tabTwoLayout;
        this.tabThreeLayout = tabThreeLayout;
        this.tabFourLayout = tabFourLayout;
        this.loadingProgress = loadingProgress;
        this.pagingProgress = pagingProgress;
        this.itemList = itemList;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.bannerLayout = bannerLayout;
        this.featureCard = featureCard;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.actionLayout = actionLayout;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.extraText = extraText;
    }

}
