/*
 * Holds typed references to the views of a paged screen: a ViewPager2 with a DotsIndicator, a next
 * button, title and description texts, an illustration image, an item list, a nested scroll view
 * inside a coordinator layout, and five nested bindings for included sections. A subclass passes
 * every view to the constructor, which copies each into the same-named final field, so the
 * references stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    public final RecyclerView itemList;
    public final CustomTextView descriptionText;

    public final ViewPager2 pager;

    /**
     * The four section bindings share the HtmlContentBinding3 type and are told apart only by
     * their position in the constructor's argument list, one to four in order.
     */
    public final HtmlContentBinding3 sectionOne;
    public final HtmlContentBinding3 sectionTwo;
    public final HtmlContentBinding3 sectionThree;
    public final HtmlContentBinding3 sectionFour;
    public final ImageView illustrationImage;

    public final AppCompatButton nextButton;

    public final TextView titleText;

    // ── Dot indicator ─────────────────────────────────────────────────────────
    public final DotsIndicator pageIndicator;

    public final NestedScrollView contentScroll;

    public final ReviewShareImageBinding pageSection;

    /**
     * Parameters follow a different order from the field declarations: pageSection comes before
     * the four sections, and descriptionText and pager come last.
     */
    public OnboardingBinding2(
            Object bindingComponent,
            View root,
            ImageView illustrationImage,
            AppCompatButton nextButton,
            TextView titleText,
            DotsIndicator pageIndicator,
            NestedScrollView contentScroll,
            CoordinatorLayout rootLayout,
            RecyclerView itemList,
            ReviewShareImageBinding pageSection,
            HtmlContentBinding3 sectionOne,
            HtmlContentBinding3 sectionTwo,
            HtmlContentBinding3 sectionThree,
            HtmlContentBinding3 sectionFour,
            CustomTextView descriptionText,
            ViewPager2 pager) {

        // Five is the observable field count passed to the base binding, matching the five nested
        // bindings: pageSection and sectionOne to sectionFour.
        super(bindingComponent, root, 5);
        this.illustrationImage = illustrationImage;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.pageIndicator = pageIndicator;
        this.contentScroll = contentScroll;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.pageSection = pageSection;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.descriptionText = descriptionText;
        this.pager = pager;
    }

}
