/*
 * Holds direct references to an icon, an action button, an OTP entry view and two custom text
 * views of one layout, so a subclass's callers can reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ActivityLayoutBinding extends ViewDataBinding {

    @NonNull public final ImageView icon;
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final OtpTextView otpView;
    @NonNull public final CustomTextView titleText2;
    @NonNull public final CustomTextView subtitleText2;

    public ActivityLayoutBinding(Object component, @NonNull View root, @NonNull ImageView icon, @NonNull AppCompatButton actionButton, @NonNull OtpTextView otpView, @NonNull CustomTextView titleText2, @NonNull CustomTextView subtitleText2) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no data fields
        // of its own.
        super(component, root, 0);
        this.icon = icon;
        this.actionButton = actionButton;
        this.otpView = otpView;
        this.titleText2 = titleText2;
        this.subtitleText2 = subtitleText2;
    }
}
