/*
 * Keeps final references to fifteen views of one card layout (a LinearLayout, two ImageViews, a
 * FrameLayout, four CustomTextViews and seven plain Views) for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView logoImage;
    public final FrameLayout contentFrame;
    public final ImageView iconImage;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView priceText;
    public final CustomTextView detailText;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    /**
     * The four CustomTextViews map in order to titleText, subtitleText, priceText and detailText.
     * The seven trailing View arguments map to separator1 through separator7, so view2 becomes
     * separator1 and view8 becomes separator7. Any View subclass fits those slots, so a misordered
     * call compiles and only shows up on screen.
     */
    public ItemCardBinding(Object obj, View view, LinearLayout linearLayout, 
            ImageView imageView, FrameLayout frameLayout, ImageView imageView2, 
            CustomTextView customTextView, CustomTextView customTextView2, 
            CustomTextView customTextView3, CustomTextView customTextView4, 
            View view2, View view3, View view4, View view5, View view6, 
            View view7, View view8) {
        // Zero local observable fields for ViewDataBinding.
        super(obj, view, 0);
        this.headerLayout = linearLayout;
        this.logoImage = imageView;
        this.contentFrame = frameLayout;
        this.iconImage = imageView2;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.priceText = customTextView3;
        this.detailText = customTextView4;
        this.separator1 = view2;
        this.separator2 = view3;
        this.separator3 = view4;
        this.separator4 = view5;
        this.separator5 = view6;
        this.separator6 = view7;
        this.separator7 = view8;
    }
}
