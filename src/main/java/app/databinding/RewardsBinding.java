/*
 * Holds typed references to a rewards layout: header, content, details and footer sections, a tab
 * bar, a circular user picture, three icons and ten custom text views. A concrete subclass passes
 * the views to the constructor, which stores each once. Beyond ViewDataBinding, the class adds
 * only a static INIT_MARKER.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so a layout-specific subclass supplies executeBindings and the other binding methods.
 */
public abstract class RewardsBinding extends ViewDataBinding {
    // Assigned during class initialization.
    public static final int INIT_MARKER;

    public final AppCompatButton btnAction;

    public final ImageView imgBack;

    public final ImageView imgIcon1;

    public final ImageView imgIcon2;

    public final ImageView imgIcon3;

    public final CustomCircularImageView imgUserPic;

    public final LinearLayout llContent;

    public final LinearLayout llDetails;

    public final LinearLayout llFooter;

    public final LinearLayout llHeader;

    public final RelativeLayout rlBottom;

    public final RelativeLayout rlTop;

    public final TabLayout tabLayout;

    public final CustomTextView txtCount;

    public final CustomTextView txtLabel1;

    public final CustomTextView txtLabel2;

    public final CustomTextView txtLabel3;

    public final CustomTextView txtLabel4;

    public final CustomTextView txtLabel5;

    public final CustomTextView txtLabel6;

    public final CustomTextView txtLabel7;

    public final CustomTextView txtSubtitle;

    public final CustomTextView txtTitle;

    static {
        // Because it is set in a static block rather than in its declaration, the field is not a
        // compile-time constant, and reading it from another class triggers this class's
        // initialization.
        INIT_MARKER = 0;
    }

    /**
     * Ten CustomTextView parameters run back to back: txtTitle, txtSubtitle, txtCount, then
     * txtLabel1 to txtLabel7. They are matched by position, so any swap still compiles but puts
     * text in the wrong view. The same holds for the three icon ImageViews and the three
     * LinearLayouts after imgUserPic.
     */
    public RewardsBinding(Object _bindingComponent, View _root,
                          LinearLayout llHeader, AppCompatButton btnAction,
                          ImageView imgBack, ImageView imgIcon1,
                          ImageView imgIcon2, ImageView imgIcon3,
                          CustomCircularImageView imgUserPic, LinearLayout llContent,
                          LinearLayout llFooter, LinearLayout llDetails,
                          RelativeLayout rlTop, RelativeLayout rlBottom,
                          TabLayout tabLayout, CustomTextView txtTitle,
                          CustomTextView txtSubtitle, CustomTextView txtCount,
                          CustomTextView txtLabel1, CustomTextView txtLabel2,
                          CustomTextView txtLabel3, CustomTextView txtLabel4,
                          CustomTextView txtLabel5, CustomTextView txtLabel6,
                          CustomTextView txtLabel7) {
        // 0 local observable fields, so no observed data drives these views through change
        // tracking.
        super(_bindingComponent, _root, 0);
        this.llHeader = llHeader;
        this.btnAction = btnAction;
        this.imgBack = imgBack;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.imgUserPic = imgUserPic;
        this.llContent = llContent;
        this.llFooter = llFooter;
        this.llDetails = llDetails;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.tabLayout = tabLayout;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtCount = txtCount;
        this.txtLabel1 = txtLabel1;
        this.txtLabel2 = txtLabel2;
        this.txtLabel3 = txtLabel3;
        this.txtLabel4 = txtLabel4;
        this.txtLabel5 = txtLabel5;
        this.txtLabel6 = txtLabel6;
        this.txtLabel7 = txtLabel7;
    }

}
