/*
 * Keeps final references to the views of a screen built around an OtpTextView input: a verify
 * button, a checkbox, two RelativeLayouts and three text views. A subclass supplies them once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class BaseOtpBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final AppCompatButton verifyButton;
    public final CheckBox termsCheckBox;
    public final RelativeLayout contentLayout;
    public final RelativeLayout progressLayout;
    public final OtpTextView otpView;
    public final CustomTextView resendText;
    public final CustomTextView titleText;
    public final CustomTextView descriptionText;

    /**
     * Parameters are taken by position. The two RelativeLayouts and the three CustomTextViews
     * share types, so passing them in another order compiles but binds the wrong view.
     */
    public BaseOtpBinding(Object obj, View view, ImageView imageView, AppCompatButton appCompatButton, CheckBox checkBox, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, OtpTextView otpTextView, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3) {
        // Reserves zero local observable slots.
        super(obj, view, 0);
        this.backImage = imageView;
        this.verifyButton = appCompatButton;
        this.termsCheckBox = checkBox;
        this.contentLayout = relativeLayout;
        this.progressLayout = relativeLayout2;
        this.otpView = otpTextView;
        this.resendText = customTextView;
        this.titleText = customTextView2;
        this.descriptionText = customTextView3;
    }
}
