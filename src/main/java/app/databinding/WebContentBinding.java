/*
 * Holds final references to eight views of a layout that combines a WebView, an ad view, a
 * RecyclerView and text views. Being abstract, it relies on a concrete subclass to find the views
 * and pass them in parameter order. The 0 given to the base class means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

public abstract class WebContentBinding extends ViewDataBinding{

    public final ImageView imageView;
    public final AdView adView;
    public final RecyclerView recyclerView;
    public final RelativeLayout primaryLayout;
    public final RelativeLayout secondaryLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final WebView webView;

    public WebContentBinding(Object _bindingComponent, View _root, ImageView imageView, AdView adView, RecyclerView recyclerView, RelativeLayout primaryLayout, RelativeLayout secondaryLayout, CustomTextView titleText, CustomTextView subtitleText, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }


}
