/*
 * Holds final references to nine views of one layout (an ImageView, two AppCompatButtons, a plain
 * View, an AdView, a RecyclerView, a RelativeLayout and two CustomTextViews) and leaves all
 * binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

public abstract class AdBannerBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final View divider;
    public final AdView adView;
    public final RecyclerView itemList;
    public final RelativeLayout emptyLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    /**
     * Fields are filled by position only. The first AppCompatButton becomes primaryButton and the
     * first CustomTextView becomes titleText, so swapping two same-typed arguments still compiles
     * but wires the wrong widget.
     */
    public AdBannerBinding(Object obj, View view, ImageView imageView, 
            AppCompatButton appCompatButton, AppCompatButton appCompatButton2, 
            View view2, AdView adView, RecyclerView recyclerView, 
            RelativeLayout relativeLayout, CustomTextView customTextView, 
            CustomTextView customTextView2) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so it allocates
        // no observer slots.
        super(obj, view, 0);
        this.logoImage = imageView;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.divider = view2;
        this.adView = adView;
        this.itemList = recyclerView;
        this.emptyLayout = relativeLayout;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
    }
}
