/*
 * Abstract binding base that keeps three views of a button bar (a LinearLayout container and two
 * AppCompatButtons) as final fields. The constructor sets them once, and subclasses supply the
 * views and do the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout buttonContainer;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBinding(Object bindingComponent,
                            View root,
                            LinearLayout buttonContainer,
                            AppCompatButton positiveButton,
                            AppCompatButton negativeButton) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.buttonContainer = buttonContainer;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
