/*
 * Abstract binding base that holds a date picker and its two containing layouts for a subclass,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;

    public final DatePicker datePicker;

    static {
        // Because it is set in a static initializer, DEFAULT_VALUE is not a compile-time constant,
        // so other classes read it at run time instead of inlining it.
        DEFAULT_VALUE = 0;
    }

    public DatePickerBinding(Object bindingComponent,@NonNull View root
            ,LinearLayout linearLayout,
            RelativeLayout relativeLayout,
            DatePicker datePicker
    ) {
        super(bindingComponent, root, 0);

        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.datePicker = datePicker;
    }
}
