/*
 * Abstract binding whose constructor copies thirty-three view references into public final fields,
 * and whose static inflate method builds an instance from R.layout.bottom_sheet_create_watchlist.
 * Callers reach the sheet's buttons, name input, lists, switch and labels through these fields
 * rather than by id lookups. Several fields take parameters whose names differ from their own, so
 * the constructor's argument order, not the field names, decides which view each field holds.
 */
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

public abstract class CreateWatchlistSheetBinding extends ViewDataBinding {
    public final AppCompatButton addButton;
    public final AppCompatButton cancelButton;
    public final View dividerBottom;
    public final View divider2;
    public final View divider3;
    public final CustomTextView titleText;
    public final TextInputEditText nameInput;
    public final ImageView iconImage;
    public final ProgressBar loadingProgress;
    public final RecyclerView watchlistRecycler;
    public final RecyclerView secondaryRecycler;
    public final RelativeLayout nameRow;
    public final RelativeLayout rlAddTag;
    public final RelativeLayout rlCategoryFor;
    public final RelativeLayout sharingRow;
    public final RelativeLayout rlColor;
    public final LinearLayout tagsRow;
    public final RelativeLayout colorRow;
    public final RelativeLayout rlLoad;
    public final LinearLayout footerRow;
    public final RelativeLayout rlPrivacy;
    public final SwitchCompat privacySwitch;
    public final CustomTextView countText;
    public final CustomTextViewHtml infoText;
    public final CustomTextViewHtml hintText;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final CustomTextView valueText;
    public final CustomTextViewHtml notesText;
    public final TextView statusLabel;
    public final CustomTextView counterText;
    public final TextInputLayout descriptionLayout;

    /**
     * Passes 0 local fields to the base class, so no observable is tracked; the rest only assigns
     * fields, one argument each.
     */
    public CreateWatchlistSheetBinding(Object _bindingComponent, View _root, AppCompatButton btnCancel, AppCompatButton btnCreate, View divider, View divider2, View divider3, TextInputEditText etName, CustomTextView etDescription, ImageView imgBack, ProgressBar loadingProgress, RecyclerView recyclerColors, RecyclerView recyclerIcons, RelativeLayout rlAddCollab, RelativeLayout rlAddTag, RelativeLayout rlCategoryFor, RelativeLayout rlCollab, RelativeLayout rlColor, LinearLayout rlContent, RelativeLayout rlIcon, RelativeLayout rlLoad, LinearLayout rlName, RelativeLayout rlPrivacy, SwitchCompat switchPrivacy, CustomTextView txtCategoryType, CustomTextViewHtml txtCollaboratorHelperText, CustomTextViewHtml txtDescriptionHelperText, TextView txtFor, TextView txtForSubtitle, TextView txtNameCount, CustomTextView txtPrivacyStatus, CustomTextViewHtml txtPrivacyTitle, TextView txtPublicLabel, CustomTextView txtTitle, TextInputLayout tvShippingName) {
        super(_bindingComponent, _root, 0);
        // addButton receives the btnCancel argument and cancelButton the btnCreate argument; a
        // caller wiring click handlers has to follow this pairing, not the field names.
        this.addButton = btnCancel;
        this.cancelButton = btnCreate;
        this.dividerBottom = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        // titleText holds the etDescription view, while counterText further down holds txtTitle.
        this.titleText = etDescription;
        this.nameInput = etName;
        this.iconImage = imgBack;
        this.loadingProgress = loadingProgress;
        // watchlistRecycler is the recyclerColors argument and secondaryRecycler the recyclerIcons
        // argument.
        this.watchlistRecycler = recyclerColors;
        this.secondaryRecycler = recyclerIcons;
        // nameRow takes rlAddCollab, sharingRow takes rlCollab, tagsRow takes rlContent, colorRow
        // takes rlIcon and footerRow takes rlName, while the rl-prefixed fields keep their
        // argument's name.
        this.nameRow = rlAddCollab;
        this.rlAddTag = rlAddTag;
        this.rlCategoryFor = rlCategoryFor;
        this.sharingRow = rlCollab;
        this.rlColor = rlColor;
        this.tagsRow = rlContent;
        this.colorRow = rlIcon;
        this.rlLoad = rlLoad;
        this.footerRow = rlName;
        this.rlPrivacy = rlPrivacy;
        this.privacySwitch = switchPrivacy;
        // The text fields are renamed too: countText is txtCategoryType, label3 is txtNameCount,
        // valueText is txtPrivacyStatus and notesText is txtPrivacyTitle.
        this.countText = txtCategoryType;
        this.infoText = txtCollaboratorHelperText;
        this.hintText = txtDescriptionHelperText;
        this.label1 = txtFor;
        this.label2 = txtForSubtitle;
        this.label3 = txtNameCount;
        this.valueText = txtPrivacyStatus;
        this.notesText = txtPrivacyTitle;
        this.statusLabel = txtPublicLabel;
        this.counterText = txtTitle;
        // descriptionLayout holds the TextInputLayout passed as tvShippingName.
        this.descriptionLayout = tvShippingName;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root is not added to
     * any view group and the caller must attach it; the cast assumes the layout produces this
     * binding type.
     */
    public static CreateWatchlistSheetBinding inflate(LayoutInflater inflater) {
        // the default component, if one was set, goes to the binding
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CreateWatchlistSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_create_watchlist, null, false, component);
    }
}
