/*
 * Holds final references to the views of one layout so callers reach each view as a typed field
 * instead of looking it up by id. A concrete subclass supplies the views through the single
 * constructor, which stores each one once in a final field. After construction the set of
 * references never changes. The class adds no binding logic of its own, so dirty tracking,
 * rebinding and variables are left to ViewDataBinding and to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

/**
 * Abstract, so instances exist only through a subclass, which must pass every view. Fields are
 * typed as the exact widget classes, so callers can use button- or AdView-specific methods without
 * casting.
 */
public abstract class AdDetailBinding extends ViewDataBinding {

    public AdDetailBinding(Object _bindingComponent, View _root, CustomButtonView primaryButton, CustomButtonView secondaryButton, AdView adView, RelativeLayout headerLayout, ImageView backIcon, ImageView shareIcon, ImageView favoriteIcon, ImageView moreIcon, RelativeLayout posterLayout, RelativeLayout infoLayout, RelativeLayout actionsLayout, NestedScrollView scrollView, CustomTextView titleText, CustomTextView subtitleText, CustomTextView yearText, CustomTextView genreText, CustomTextView ratingText, CustomTextView durationText, CustomTextView castText, CustomTextView directorText, CustomTextView synopsisText, CustomButtonView watchButton, CustomTextView priceText, CustomTextView discountText, View dividerOne, View dividerTwo, View dividerThree) {
        // The third argument tells ViewDataBinding how many local observable fields to track; 0
        // means this binding watches no observable objects for changes.
        super(_bindingComponent, _root, 0);
        // Arguments are stored in the constructor's parameter order. Since every field is final,
        // this constructor is the only place a reference can be set.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.adView = adView;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.moreIcon = moreIcon;
        this.posterLayout = posterLayout;
        this.infoLayout = infoLayout;
        this.actionsLayout = actionsLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.yearText = yearText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.castText = castText;
        this.directorText = directorText;
        this.synopsisText = synopsisText;
        this.watchButton = watchButton;
        this.priceText = priceText;
        this.discountText = discountText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    /**
     * Every field is marked non-null for callers, but no argument is checked here; the guarantee
     * rests on the subclass passing real views.
     */
    @NonNull
    public final CustomButtonView primaryButton;
    @NonNull
    public final CustomButtonView secondaryButton;
    @NonNull
    public final AdView adView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RelativeLayout posterLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout actionsLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView yearText;
    @NonNull
    public final CustomTextView genreText;
    @NonNull
    public final CustomTextView ratingText;
    @NonNull
    public final CustomTextView durationText;
    @NonNull
    public final CustomTextView castText;
    @NonNull
    public final CustomTextView directorText;
    @NonNull
    public final CustomTextView synopsisText;
    @NonNull
    public final CustomButtonView watchButton;
    @NonNull
    public final CustomTextView priceText;
    @NonNull
    public final CustomTextView discountText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;

}
