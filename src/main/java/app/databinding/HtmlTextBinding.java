package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

/**
 * Base for the toolbar layout binding; a subclass maps the views and passes them in.
 */
public abstract class HtmlTextBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final LinearLayout buttonContainer;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final CustomTextViewHtml descriptionHtml;
    public final CustomTextView titleText;
    // the whole no-results block (this layout's root), as the search screens name it
    public final View noResultsLayout;
    // rl_no_data_img, the greeting block, and no_data_nudge, the nudge beside it
    public final RelativeLayout greetingLayout;
    public final LinearLayout greetingImage;

    /**
     * leftLayout and rightLayout share a type, so swapping them at the call site still compiles
     * but binds the wrong view.
     */
    public HtmlTextBinding(Object bindingComponent, View root, AppCompatButton actionButton,
                             LinearLayout buttonContainer, RelativeLayout leftLayout,
                             RelativeLayout rightLayout, CustomTextViewHtml descriptionHtml,
                             CustomTextView titleText) {
        // Zero observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.descriptionHtml = descriptionHtml;
        this.titleText = titleText;
        this.noResultsLayout = root;
        this.greetingLayout = rightLayout;
        this.greetingImage = buttonContainer;
    }
}
