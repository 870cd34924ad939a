package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * holds the 33 views of R.layout.bottom_sheet_create_watchlist. Every field is final and set once
 * in the constructor, with no null checks.
 */
public abstract class CreateWatchlistSheetBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnCreate;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final CustomTextView etDescription;
    public final TextInputEditText etName;
    public final ImageView imgBack;
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerColors;
    public final RecyclerView recyclerIcons;
    public final RelativeLayout rlAddCollab;
    public final RelativeLayout rlAddTag;
    public final RelativeLayout rlCategoryFor;
    public final RelativeLayout rlCollab;
    public final RelativeLayout rlColor;
    public final LinearLayout rlContent;
    public final RelativeLayout rlIcon;
    public final RelativeLayout rlLoad;
    public final LinearLayout rlName;
    public final RelativeLayout rlPrivacy;
    public final SwitchCompat switchPrivacy;
    public final CustomTextView txtCategoryType;
    public final CustomTextViewHtml txtCollaboratorHelperText;
    public final CustomTextViewHtml txtDescriptionHelperText;
    public final TextView txtFor;
    public final TextView txtForSubtitle;
    public final TextView txtNameCount;
    public final CustomTextView txtPrivacyStatus;
    public final CustomTextViewHtml txtPrivacyTitle;
    public final TextView txtPublicLabel;
    public final CustomTextView txtTitle;
    public final TextInputLayout tvShippingName;

    /**
     * parameter order is not field order: etName comes before etDescription here. Their types
     * differ, so a subclass that passes them in field order does not compile.
     */
    public CreateWatchlistSheetBinding(Object _bindingComponent, View _root, AppCompatButton btnCancel, AppCompatButton btnCreate, View divider, View divider2, View divider3, TextInputEditText etName, CustomTextView etDescription, ImageView imgBack, ProgressBar loadingProgress, RecyclerView recyclerColors, RecyclerView recyclerIcons, RelativeLayout rlAddCollab, RelativeLayout rlAddTag, RelativeLayout rlCategoryFor, RelativeLayout rlCollab, RelativeLayout rlColor, LinearLayout rlContent, RelativeLayout rlIcon, RelativeLayout rlLoad, LinearLayout rlName, RelativeLayout rlPrivacy, SwitchCompat switchPrivacy, CustomTextView txtCategoryType, CustomTextViewHtml txtCollaboratorHelperText, CustomTextViewHtml txtDescriptionHelperText, TextView txtFor, TextView txtForSubtitle, TextView txtNameCount, CustomTextView txtPrivacyStatus, CustomTextViewHtml txtPrivacyTitle, TextView txtPublicLabel, CustomTextView txtTitle, TextInputLayout tvShippingName) {
        // passes 0 local fields, so no observable fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnCreate = btnCreate;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.etDescription = etDescription;
        this.etName = etName;
        this.imgBack = imgBack;
        this.loadingProgress = loadingProgress;
        this.recyclerColors = recyclerColors;
        this.recyclerIcons = recyclerIcons;
        this.rlAddCollab = rlAddCollab;
        this.rlAddTag = rlAddTag;
        this.rlCategoryFor = rlCategoryFor;
        this.rlCollab = rlCollab;
        this.rlColor = rlColor;
        this.rlContent = rlContent;
        this.rlIcon = rlIcon;
        this.rlLoad = rlLoad;
        this.rlName = rlName;
        this.rlPrivacy = rlPrivacy;
        this.switchPrivacy = switchPrivacy;
        this.txtCategoryType = txtCategoryType;
        this.txtCollaboratorHelperText = txtCollaboratorHelperText;
        this.txtDescriptionHelperText = txtDescriptionHelperText;
        this.txtFor = txtFor;
        this.txtForSubtitle = txtForSubtitle;
        this.txtNameCount = txtNameCount;
        this.txtPrivacyStatus = txtPrivacyStatus;
        this.txtPrivacyTitle = txtPrivacyTitle;
        this.txtPublicLabel = txtPublicLabel;
        this.txtTitle = txtTitle;
        this.tvShippingName = tvShippingName;
    }

    /**
     * static factory that passes no parent view; the result is cast to this type.
     */
    public static CreateWatchlistSheetBinding inflate(LayoutInflater inflater) {
        // the default component, if one was set, goes to the binding
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // the cast is checked only at run time. If the layout yields a different binding class,
        // ClassCastException is thrown here, and null passes through unchanged.
        return (CreateWatchlistSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_create_watchlist, null, false, component);
    }
}
