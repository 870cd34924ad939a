/*
 * Holds typed references to four buttons inside a linear layout and two text views, stored once by
 * the constructor for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class OptionButtonsBinding extends ViewDataBinding {
    // Assigned during class initialization.
    public static final int INIT_MARKER;

    public final AppCompatButton btnFour;

    public final AppCompatButton btnOne;

    public final AppCompatButton btnThree;

    public final AppCompatButton btnTwo;

    public final LinearLayout llButtons;

    public final TextView txtFirst;

    public final TextView txtSecond;

    static {
        // Because the value is set in a static block, INIT_MARKER is not a compile-time constant;
        // other classes read it at run time, and doing so initializes this class.
        INIT_MARKER = 0;
    }

    /**
     * The four AppCompatButton parameters are matched by position, so a caller must pass them in
     * one-to-four order.
     */
    public OptionButtonsBinding(Object _bindingComponent, View _root,
                                LinearLayout llButtons, AppCompatButton btnOne,
                                AppCompatButton btnTwo, AppCompatButton btnThree,
                                AppCompatButton btnFour, TextView txtFirst,
                                TextView txtSecond) {
        super(_bindingComponent, _root, 0);
        this.llButtons = llButtons;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
    }

}
