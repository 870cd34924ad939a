/*
 * Base binding for a dialog with a seek bar, its start, end and value labels, a title, an icon and
 * an action button. The constructor stores each view in a public final field, and subclasses
 * supply the views from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class SeekBarDialogBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and cannot change afterward.
     */
    public final AppCompatButton buttonAction;
    public final ImageView imageIcon;
    public final LinearLayout controlsLayout;
    public final CustomTextView titleText;
    public final SeekBar seekBar;
    public final CustomTextView startText;
    public final CustomTextView endText;
    public final CustomTextView valueText;

    public SeekBarDialogBinding(
        Object bindingComponent,
        View root,
        AppCompatButton buttonAction,
        ImageView imageIcon,
        LinearLayout controlsLayout,
        CustomTextView titleText,
        SeekBar seekBar,
        CustomTextView startText,
        CustomTextView endText,
        CustomTextView valueText
    ) {
        // BINDING_FLAGS goes in as the count of observed local fields.
        super(bindingComponent, root, BINDING_FLAGS);

        this.buttonAction = buttonAction;
        this.imageIcon = imageIcon;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.startText = startText;
        this.endText = endText;
        this.valueText = valueText;
    }

    /**
     * A compile-time constant, so the constructor's super call can read it; zero means no observed
     * fields.
     */
    public static final int BINDING_FLAGS = 0;

}
