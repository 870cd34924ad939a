/*
 * Abstract base for a web detail layout that keeps ten view references as final fields, set once
 * by the constructor for subclasses that map the views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class WebDetailBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RelativeLayout firstLayout;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final RelativeLayout secondLayout;
    public final CustomTextView titleText;
    public final WebView webView;

    /**
     * Parameter order differs from field order: firstLayout comes third and secondLayout fifth,
     * after thirdImage, so subclasses must pass views in this list's order rather than in
     * declaration order.
     */
    public WebDetailBinding(Object bindingComponent, View view, ImageView firstImage,
            ImageView secondImage, RelativeLayout firstLayout, ImageView thirdImage,
            RelativeLayout secondLayout, ImageView fourthImage, ImageView fifthImage,
            ImageView sixthImage, CustomTextView titleText, WebView webView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.thirdImage = thirdImage;
        this.secondLayout = secondLayout;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.titleText = titleText;
        this.webView = webView;
    }
}
