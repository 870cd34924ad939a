/*
 * Keeps typed, final references to the views of one layout, so callers use fields instead of id
 * lookups. The views include two AdView instances, a RecyclerView and two nested binding objects.
 * A subclass resolves the views and hands them to the single constructor, which stores them once.
 * The class holds no state beyond these references and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

/**
 * Abstract; instances come only from a subclass that supplies every argument.
 */
public abstract class AdHomeBinding extends ViewDataBinding {

    // extraLabel is accepted but not kept in a field.
    public AdHomeBinding(Object _bindingComponent, View _root, AdView topAdView, AdView bottomAdView, ImageView closeIcon, AppCompatButton primaryButton, RelativeLayout headerLayout, CustomTextView titleText, RelativeLayout footerLayout, AppCompatButton secondaryButton, RelativeLayout contentLayout, ImageView leftIcon, ImageView rightIcon, LinearLayout tabsLayout, RelativeLayout emptyLayout, ImageView shareIcon, ImageView refreshIcon, ImageView menuIcon, RecyclerView itemsList, ContentBaseBinding headerInclude, RelativeLayout bottomLayout, ItemCardBinding emptyInclude, CustomTextView summaryLabel, CustomTextView totalLabel, CustomTextView pointsLabel, CustomTextView codeLabel, CustomTextView dateLabel, CustomTextView extraLabel, CustomTextView statusLabel, CustomTextView amountLabel, CustomTextView noteLabel, CustomTextView footerLabel, View dividerTop, View dividerBottom) {
        // Passes 2 as the count of local observable fields, where the other view holders in this
        // package pass 0. ViewDataBinding sizes its per-field listener storage from this count, so
        // any local field id a subclass registers must stay below 2.
        super(_bindingComponent, _root, 2);
        this.topAdView = topAdView;
        this.bottomAdView = bottomAdView;
        this.closeIcon = closeIcon;
        this.primaryButton = primaryButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabsLayout = tabsLayout;
        this.emptyLayout = emptyLayout;
        this.shareIcon = shareIcon;
        this.refreshIcon = refreshIcon;
        this.menuIcon = menuIcon;
        this.itemsList = itemsList;
        // headerInclude and emptyInclude hold other binding objects rather than views. Callers
        // reach the views in those sections through the nested binding's own fields.
        this.headerInclude = headerInclude;
        this.bottomLayout = bottomLayout;
        this.emptyInclude = emptyInclude;
        this.summaryLabel = summaryLabel;
        this.totalLabel = totalLabel;
        this.pointsLabel = pointsLabel;
        this.codeLabel = codeLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.amountLabel = amountLabel;
        this.noteLabel = noteLabel;
        this.footerLabel = footerLabel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Non-null only by annotation, like every field here; the constructor does not check its
     * arguments.
     */
    @NonNull
    public final AdView topAdView;
    @NonNull
    public final AdView bottomAdView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout tabsLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ContentBaseBinding headerInclude;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ItemCardBinding emptyInclude;
    @NonNull
    public final CustomTextView summaryLabel;
    @NonNull
    public final CustomTextView totalLabel;
    @NonNull
    public final CustomTextView pointsLabel;
    @NonNull
    public final CustomTextView codeLabel;
    @NonNull
    public final CustomTextView dateLabel;
    @NonNull
    public final CustomTextView statusLabel;
    @NonNull
    public final CustomTextView amountLabel;
    @NonNull
    public final CustomTextView noteLabel;
    @NonNull
    public final CustomTextView footerLabel;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

}
