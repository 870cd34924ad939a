/*
 * Abstract binding base holding three final views: an image, a custom text view and a WebView. A
 * subclass constructor supplies them, and they are assigned once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class ImageTextWebBinding extends ViewDataBinding {
    public final ImageView image;
    public final CustomTextView text;
    public final WebView webView;

    public ImageTextWebBinding(Object object, View view, ImageView imageView, CustomTextView customTextView, WebView webView2) {
        // The 0 registers no observed local fields.
        super(object, view, 0);
        this.image = imageView;
        this.text = customTextView;
        this.webView = webView2;
    }
}
