/*
 * Holds final references to 22 views of a layout: four ImageViews, one CustomButtonView, ten
 * CustomTextViews, one RecyclerView, five RelativeLayouts and one plain View. A subclass supplies
 * every view through the single constructor, which only stores them. This level defines no
 * variables, dirty flags or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class DetailPanelBinding extends ViewDataBinding {
    /**
     * Each field is final and set only by the constructor. A null argument therefore leaves that
     * field null for the lifetime of the binding.
     */
    public final ImageView closeIcon;
    public final CustomButtonView actionButton;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView badgeIcon;
    public final CustomTextView headingText;
    public final CustomTextView captionText;
    public final CustomTextView valueText;
    public final CustomTextView labelText;
    public final CustomTextView statusText;
    public final CustomTextView detailText;
    public final CustomTextView summaryText;
    public final CustomTextView tagText;
    public final CustomTextView extraDetailText;
    public final CustomTextView footnoteText;
    public final RecyclerView optionList;
    public final RelativeLayout topPanel;
    public final RelativeLayout middlePanel;
    public final RelativeLayout bottomPanel;
    public final RelativeLayout sidePanel;
    public final RelativeLayout overlayPanel;
    /**
     * Typed as a plain View, so any view class fits here.
     */
    public final View dividerLine;

    /**
     * Parameter order differs from field order. headingText is sixth, followed by optionList and
     * the five panels, and the other nine CustomTextViews come only after them. With ten
     * parameters of the same type, a swapped argument compiles and binds the wrong text view.
     */
    public DetailPanelBinding(Object _bindingComponent, android.view.View _root,
                                 ImageView closeIcon,
                                 CustomButtonView actionButton,
                                 ImageView leadingIcon,
                                 ImageView trailingIcon,
                                 ImageView badgeIcon,
                                 CustomTextView headingText,
                                 RecyclerView optionList,
                                 RelativeLayout topPanel,
                                 RelativeLayout middlePanel,
                                 RelativeLayout bottomPanel,
                                 RelativeLayout sidePanel,
                                 RelativeLayout overlayPanel,
                                 CustomTextView captionText,
                                 CustomTextView valueText,
                                 CustomTextView labelText,
                                 CustomTextView statusText,
                                 CustomTextView detailText,
                                 CustomTextView summaryText,
                                 CustomTextView tagText,
                                 CustomTextView extraDetailText,
                                 CustomTextView footnoteText,
                                 View dividerLine) {
        // Zero local field slots, so nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.badgeIcon = badgeIcon;
        this.headingText = headingText;
        this.optionList = optionList;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.overlayPanel = overlayPanel;
        this.captionText = captionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.tagText = tagText;
        this.extraDetailText = extraDetailText;
        this.footnoteText = footnoteText;
        this.dividerLine = dividerLine;
    }
}
