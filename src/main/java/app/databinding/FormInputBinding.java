/*
 * Holds typed, final references to the twelve views of one layout, set once by a subclass through
 * the constructor. The views include containers, an input field, icons, a card and several text
 * views. The class adds no binding behaviour beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class FormInputBinding extends ViewDataBinding {

    public FormInputBinding(Object _bindingComponent, View _root,
                            RelativeLayout searchContainer, ImageView searchIcon,
                            RelativeLayout inputContainer, CustomTextView titleText,
                            CustomInputEditText inputField, ImageView clearIcon,
                            ImageView backIcon, LinearLayout optionsLayout,
                            CardView contentCard, CustomTextView subtitleText,
                            CustomTextViewHtml descriptionHtml, CustomTextView footerText) {
        // 0 local observable fields, so ViewDataBinding watches no observable objects for this
        // binding.
        super(_bindingComponent, _root, 0);
        // Parameters arrive in the same order as the fields are declared. Several share a type:
        // three ImageViews, three CustomTextViews and two RelativeLayouts. A subclass that swaps
        // two of them still compiles but stores the wrong view in each field.
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.inputContainer = inputContainer;
        this.titleText = titleText;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.optionsLayout = optionsLayout;
        this.contentCard = contentCard;
        this.subtitleText = subtitleText;
        this.descriptionHtml = descriptionHtml;
        this.footerText = footerText;
    }

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RelativeLayout inputContainer;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomInputEditText inputField;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextViewHtml descriptionHtml;
    @NonNull
    public final CustomTextView footerText;

}
