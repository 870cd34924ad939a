/*
 * Exposes an image, a list, a linear container, an HTML text view and a caption as final fields
 * that a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class HtmlContentBinding3 extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final CustomTextViewHtml htmlText;
    public final CustomTextView captionText;

    public HtmlContentBinding3(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView, LinearLayout container, CustomTextViewHtml htmlText, CustomTextView captionText) {
        // Passing 0 reserves no observed-field slots; the fields are plain view references with no
        // data tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.htmlText = htmlText;
        this.captionText = captionText;
    }
}
