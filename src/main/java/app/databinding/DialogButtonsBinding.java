/*
 * Holds typed references to a dialog's button bar and its positive and negative buttons, which a
 * subclass passes in through the constructor and which stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomButtonView;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final CustomButtonView negativeButton;
    public final CustomButtonView positiveButton;
    public final LinearLayout buttonBar;

    public DialogButtonsBinding(Object bindingComponent, View root, LinearLayout buttonBar, CustomButtonView positiveButton, CustomButtonView negativeButton) {
        // DEFAULT_INDEX passes 0 as the count of observable fields the base binding tracks.
        super(bindingComponent, root, DEFAULT_INDEX);
        this.buttonBar = buttonBar;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

}
