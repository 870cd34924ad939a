/*
 * Abstract binding base for an OTP entry screen that holds fourteen views as final fields: a
 * container, two buttons, a checkbox, the OTP layout and its OtpTextView, two text views and six
 * plain View dividers. The constructor copies each argument into its field once. Subclasses
 * resolve the views and do the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpVerifyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The six dash parameters go into dividerOne to dividerSix in the same order. Some names
     * differ from their fields (termsCheckbox becomes termsCheckBox, otpTextView becomes otpView),
     * so match parameters to fields by position, not by name.
     */
    public OtpVerifyBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout containerLayout,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            CheckBox termsCheckbox,
            RelativeLayout otpLayout,
            OtpTextView otpTextView,
            CustomTextView titleText,
            CustomTextView subtitleText,
            View dashOne,
            View dashTwo,
            View dashThree,
            View dashFour,
            View dashFive,
            View dashSix
    ) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);

        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.termsCheckBox = termsCheckbox;
        this.otpLayout = otpLayout;
        this.otpView = otpTextView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerOne = dashOne;
        this.dividerTwo = dashTwo;
        this.dividerThree = dashThree;
        this.dividerFour = dashFour;
        this.dividerFive = dashFive;
        this.dividerSix = dashSix;
    }

    public final LinearLayout containerLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CheckBox termsCheckBox;
    public final RelativeLayout otpLayout;
    public final OtpTextView otpView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
}
