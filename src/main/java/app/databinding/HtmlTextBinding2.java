/*
 * Abstract holder for a layout with an action button, two images, an HTML-capable body and a title
 * text. A subclass supplies the views, and callers read the fields; no observable local fields are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class HtmlTextBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final CustomTextViewHtml bodyHtml;
    public final CustomTextView titleText;

    /**
     * leftImage and rightImage are both ImageView, so swapping startIcon and endIcon at the call
     * site compiles and binds them the wrong way round.
     */
    public HtmlTextBinding2(Object dataBindingComponent, View root, AppCompatButton primaryButton, ImageView startIcon, ImageView endIcon, CustomTextViewHtml htmlBody, CustomTextView headline) {
        super(dataBindingComponent, root, 0);
        this.actionButton = primaryButton;
        this.leftImage = startIcon;
        this.rightImage = endIcon;
        this.bodyHtml = htmlBody;
        this.titleText = headline;
    }
}
