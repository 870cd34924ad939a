/*
 * Holds final references to the views of a product-detail screen, 55 of them taken through the
 * constructor, plus one mutable image field. The class is abstract and does not find views itself:
 * a concrete subclass must look the views up and pass them in the constructor's parameter order,
 * after which the final fields never change. Nothing here binds data or tracks changes; callers
 * read the fields and set the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ProductDetailBinding extends ViewDataBinding{

    /**
     * Field names describe roles, not the layout ids the views come from, so check which view a
     * subclass passes for each parameter before relying on what a field holds.
     */
    public final ImageView headerImage;
    public final ImageView avatarImage;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final LinearLayout infoLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final LinearLayout actionsLayout;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final RelativeLayout ratingLayout;
    public final ImageView closeIcon;
    public final CustomEditView commentInput;
    public final CustomTextView commentHint;
    public final ImageView attachIcon;
    public final ImageView sendIcon;
    public final LinearLayout footerLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final ImageView likeIcon;
    public final ImageView dislikeIcon;
    public final ImageView flagIcon;
    /**
     * This is one of two RatingBar fields; secondRatingBar holds a separate view, so setting one
     * does not update the other.
     */
    public final RatingBar ratingBar;
    /**
     * The eleven section layouts are separate parameters of the same type, so swapping two
     * arguments in a subclass still compiles but attaches the wrong view to each field.
     */
    public final RelativeLayout sectionOneLayout;
    public final RelativeLayout sectionTwoLayout;
    public final RelativeLayout sectionThreeLayout;
    public final RelativeLayout sectionFourLayout;
    public final RelativeLayout sectionFiveLayout;
    public final RelativeLayout sectionSixLayout;
    public final RelativeLayout sectionSevenLayout;
    public final RelativeLayout sectionEightLayout;
    public final RelativeLayout sectionNineLayout;
    public final RelativeLayout sectionTenLayout;
    public final RelativeLayout sectionElevenLayout;
    public final NestedScrollView scrollContainer;
    public final RelativeLayout bottomBarLayout;
    /**
     * The views from priceText through footnoteText are nearly all CustomTextView, so argument
     * order, not type, decides which text view each field gets.
     */
    public final CustomTextView priceText;
    public final CustomTextView oldPriceText;
    public final CustomTextView discountText;
    public final CustomTextView reviewCountText;
    public final RatingBar secondRatingBar;
    public final CustomTextView nameText;
    public final CustomTextView brandText;
    public final CustomTextView sizeText;
    public final CustomTextView colorText;
    public final CustomTextView quantityText;
    public final CustomTextView stockText;
    public final CustomTextView deliveryText;
    public final CustomTextView returnText;
    public final CustomTextView warrantyText;
    public final ImageView badgeImage;
    public final CustomTextView footnoteText;
    /**
     * topDivider and bottomDivider are typed as plain View, so any view type is accepted for them.
     */
    public final View topDivider;
    public final View bottomDivider;
    /** The title's poster (img_movie); set by the layout's binding after construction. */
    public ImageView posterBackgroundImage;

    /**
     * Takes 55 views. Many share a type, so the compiler checks only that each argument has the
     * right view type, not that it is the intended view.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, ImageView headerImage, ImageView avatarImage, RelativeLayout topLayout, RelativeLayout bottomLayout, LinearLayout infoLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout actionsLayout, ImageView shareIcon, ImageView favoriteIcon, RelativeLayout ratingLayout, ImageView closeIcon, CustomEditView commentInput, CustomTextView commentHint, ImageView attachIcon, ImageView sendIcon, LinearLayout footerLayout, CustomTextView titleText, CustomTextView subtitleText, ImageView likeIcon, ImageView dislikeIcon, ImageView flagIcon, RatingBar ratingBar, RelativeLayout sectionOneLayout, RelativeLayout sectionTwoLayout, RelativeLayout sectionThreeLayout, RelativeLayout sectionFourLayout, RelativeLayout sectionFiveLayout, RelativeLayout sectionSixLayout, RelativeLayout sectionSevenLayout, RelativeLayout sectionEightLayout, RelativeLayout sectionNineLayout, RelativeLayout sectionTenLayout, RelativeLayout sectionElevenLayout, NestedScrollView scrollContainer, RelativeLayout bottomBarLayout, CustomTextView priceText, CustomTextView oldPriceText, CustomTextView discountText, CustomTextView reviewCountText, RatingBar secondRatingBar, CustomTextView nameText, CustomTextView brandText, CustomTextView sizeText, CustomTextView colorText, CustomTextView quantityText, CustomTextView stockText, CustomTextView deliveryText, CustomTextView returnText, CustomTextView warrantyText, ImageView badgeImage, CustomTextView footnoteText, View topDivider, View bottomDivider) {
        // The 0 is the number of observable fields the data binding base class tracks, so this
        // class tracks none.
        super(_bindingComponent, _root, 0);
        // Each argument goes unchecked into the field of the same name, so a null argument leaves
        // that field null for the object's lifetime.
        this.headerImage = headerImage;
        this.avatarImage = avatarImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.actionsLayout = actionsLayout;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.ratingLayout = ratingLayout;
        this.closeIcon = closeIcon;
        this.commentInput = commentInput;
        this.commentHint = commentHint;
        this.attachIcon = attachIcon;
        this.sendIcon = sendIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.likeIcon = likeIcon;
        this.dislikeIcon = dislikeIcon;
        this.flagIcon = flagIcon;
        this.ratingBar = ratingBar;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFiveLayout = sectionFiveLayout;
        this.sectionSixLayout = sectionSixLayout;
        this.sectionSevenLayout = sectionSevenLayout;
        this.sectionEightLayout = sectionEightLayout;
        this.sectionNineLayout = sectionNineLayout;
        this.sectionTenLayout = sectionTenLayout;
        this.sectionElevenLayout = sectionElevenLayout;
        this.scrollContainer = scrollContainer;
        this.bottomBarLayout = bottomBarLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.reviewCountText = reviewCountText;
        this.secondRatingBar = secondRatingBar;
        this.nameText = nameText;
        this.brandText = brandText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.quantityText = quantityText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.returnText = returnText;
        this.warrantyText = warrantyText;
        this.badgeImage = badgeImage;
        this.footnoteText = footnoteText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }


}
