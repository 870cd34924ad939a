/*
 * Keeps final references to the seven views of a layout built around an OtpTextView, for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final AppCompatButton verifyButton;
    public final RelativeLayout otpContainer;
    public final OtpTextView otpInput;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView resendText;
    /**
     * The three CustomTextViews map in order to titleText, subtitleText and resendText. Each of
     * the other four parameters has a type of its own.
     */
    public OtpBinding(Object obj, View view, ImageView imageView, 
            AppCompatButton appCompatButton, RelativeLayout relativeLayout, 
            OtpTextView otpTextView, CustomTextView customTextView, 
            CustomTextView customTextView2, CustomTextView customTextView3) {
        // Zero local observed fields.
        super(obj, view, 0);
        this.closeIcon = imageView;
        this.verifyButton = appCompatButton;
        this.otpContainer = relativeLayout;
        this.otpInput = otpTextView;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.resendText = customTextView3;
    }
}
