/*
 * Keeps final references to fourteen views of one list item layout (two ImageViews, a
 * RelativeLayout, a FrameLayout, three CustomTextViews and seven plain Views) for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final ImageView logoImage;
    public final RelativeLayout headerLayout;
    public final ImageView backIcon;
    public final FrameLayout contentFrame;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView footerText;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    /**
     * Position decides each field. imageView goes to logoImage and imageView2 to backIcon, and the
     * three CustomTextViews go to titleText, subtitleText and footerText. view2 through view8 go
     * to separator1 through separator7.
     */
    public ListItemBinding2(Object obj, View view, ImageView imageView, 
            RelativeLayout relativeLayout, ImageView imageView2, FrameLayout frameLayout, 
            CustomTextView customTextView, CustomTextView customTextView2, 
            CustomTextView customTextView3, View view2, View view3, View view4, 
            View view5, View view6, View view7, View view8) {
        // No local observable fields are registered.
        super(obj, view, 0);
        this.logoImage = imageView;
        this.headerLayout = relativeLayout;
        this.backIcon = imageView2;
        this.contentFrame = frameLayout;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.footerText = customTextView3;
        this.separator1 = view2;
        this.separator2 = view3;
        this.separator3 = view4;
        this.separator4 = view5;
        this.separator5 = view6;
        this.separator6 = view7;
        this.separator7 = view8;
    }
}
