/*
 * Abstract binding base holding final references to a login layout's root, action button, message
 * text, Google SignInButton and title text, each assigned once by the constructor. It passes 0 as
 * the local field count, so it reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.common.SignInButton;

public abstract class LoginBaseBinding extends ViewDataBinding {
    // views
    public final RelativeLayout rootLayout;
    public final AppCompatButton actionButton;
    public final TextView messageText;
    public final SignInButton googleSignIn;

    public final CustomTextView titleText;

    public LoginBaseBinding(Object component, View root, RelativeLayout rootLayout, AppCompatButton actionButton, TextView messageText, SignInButton googleSignIn, CustomTextView titleText) {
        // Arguments are stored as given, with no null checks.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.googleSignIn = googleSignIn;
        this.titleText = titleText;
    }
}
