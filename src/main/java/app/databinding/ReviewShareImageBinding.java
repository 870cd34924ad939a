/*
 * Stores the views a subclass hands to its constructor in public final fields and adds no behavior
 * of its own. Most views are stored twice, once under a positional name and once under an alias
 * from the second group of fields, and both names hold the same object reference. Because every
 * field is final, the two groups stay in step for the binding's whole life. Construction is the
 * only step, and no call order is required afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding two ImageViews, a LinearLayout, a FrameLayout, seven CustomTextViews and
 * seven plain Views. Views are stored by position alone, and with seven parameters of each of two
 * types a misordered call still compiles but binds the wrong views. The 0 passed to super means no
 * observable fields are tracked. MoreReviewsBinding2 casts its slot 10 to this type.
 */
public abstract class ReviewShareImageBinding extends ViewDataBinding {  public ReviewShareImageBinding(Object bindingComponent, View root, android.widget.ImageView imageBack, android.widget.LinearLayout layoutContainer, android.widget.ImageView imageShare, android.widget.FrameLayout frameLayout, com.privodor.app.ui.custview.CustomTextView textTitle, com.privodor.app.ui.custview.CustomTextView textSubtitle, com.privodor.app.ui.custview.CustomTextView textName, com.privodor.app.ui.custview.CustomTextView textCount, com.privodor.app.ui.custview.CustomTextView textDate, com.privodor.app.ui.custview.CustomTextView textLabel, com.privodor.app.ui.custview.CustomTextView textValue, android.view.View dividerOne, android.view.View dividerTwo, android.view.View dividerThree, android.view.View dividerFour, android.view.View dividerFive, android.view.View dividerSix, android.view.View dividerSeven) {
        // Java requires the super call to come first, so root reaches ViewDataBinding before any
        // field is set. The stores that follow read only the parameters and never each other.
        super(bindingComponent, root, 0);
        this.imageBack = imageBack;
        this.layoutContainer = layoutContainer;
        this.imageShare = imageShare;
        this.frameLayout = frameLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textName = textName;
        this.textCount = textCount;
        this.textDate = textDate;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        // The alias assignments reuse the parameters rather than the positional fields, yet both
        // hold one reference. For example, ratingText and textName are the same view, so text set
        // through one name shows through the other.
        this.ratingText = textName;
        this.ratingLayout = layoutContainer;
        this.ratingLabel = textTitle;
        this.shareText = textDate;
        this.captionText = textCount;
        this.titleText = textLabel;
        this.uniqueNameText = textValue;
        this.commentText = textSubtitle;
        // The imageShare view gets three names: imageShare, posterImage and reviewImage all point
        // at one ImageView.
        this.posterImage = imageShare;
        this.reviewImage = imageShare;
        // imageBack and frameLayout each get one alias here, while the seven divider views get
        // none.
        this.ratingImage = imageBack;
        this.cardFrame = frameLayout;
    }
    /**
     * Every field is final and set exactly once in the constructor.
     */
    public final android.widget.ImageView imageBack;
    public final android.widget.LinearLayout layoutContainer;
    public final android.widget.ImageView imageShare;
    public final android.widget.FrameLayout frameLayout;
    public final com.privodor.app.ui.custview.CustomTextView textTitle;
    public final com.privodor.app.ui.custview.CustomTextView textSubtitle;
    public final com.privodor.app.ui.custview.CustomTextView textName;
    public final com.privodor.app.ui.custview.CustomTextView textCount;
    public final com.privodor.app.ui.custview.CustomTextView textDate;
    public final com.privodor.app.ui.custview.CustomTextView textLabel;
    public final com.privodor.app.ui.custview.CustomTextView textValue;
    /**
     * The dividers have no alias field, so these seven names are the only way to reach them.
     */
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.view.View dividerThree;
    public final android.view.View dividerFour;
    public final android.view.View dividerFive;
    public final android.view.View dividerSix;
    public final android.view.View dividerSeven;
    // the names the profile's review share card uses for the same views
    public final com.privodor.app.ui.custview.CustomTextView ratingText;
    public final android.widget.LinearLayout ratingLayout;
    public final com.privodor.app.ui.custview.CustomTextView ratingLabel;
    public final com.privodor.app.ui.custview.CustomTextView shareText;
    public final com.privodor.app.ui.custview.CustomTextView captionText;
    public final com.privodor.app.ui.custview.CustomTextView titleText;
    public final com.privodor.app.ui.custview.CustomTextView uniqueNameText;
    public final com.privodor.app.ui.custview.CustomTextView commentText;
    public final android.widget.ImageView posterImage;
    public final android.widget.ImageView reviewImage;
    public final android.widget.ImageView ratingImage;
    public final android.widget.FrameLayout cardFrame;

}
