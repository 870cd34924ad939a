/*
 * Holds final references to the views of a settings screen: three SwitchCompat toggles, three
 * RelativeLayout rows, a back image and three text views. A subclass passes all of them in once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RelativeLayout notificationLayout;
    public final RelativeLayout emailLayout;
    public final RelativeLayout pushLayout;
    public final SwitchCompat notificationSwitch;
    public final SwitchCompat emailSwitch;
    public final SwitchCompat pushSwitch;
    public final CustomTextView titleText;
    public final CustomTextView descriptionText;
    public final CustomTextView footerText;

    /**
     * Arguments are stored by position. The three RelativeLayouts fill notificationLayout,
     * emailLayout and pushLayout in that order, and the three switches fill the matching switch
     * fields the same way. Reordering same-typed arguments at a call site still compiles but
     * crosses the wiring.
     */
    public BaseSettingsBinding(Object obj, View view, ImageView imageView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3) {
        super(obj, view, 0);
        this.backImage = imageView;
        this.notificationLayout = relativeLayout;
        this.emailLayout = relativeLayout2;
        this.pushLayout = relativeLayout3;
        this.notificationSwitch = switchCompat;
        this.emailSwitch = switchCompat2;
        this.pushSwitch = switchCompat3;
        this.titleText = customTextView;
        this.descriptionText = customTextView2;
        this.footerText = customTextView3;
    }
}
