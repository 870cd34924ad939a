/*
 * Abstract binding whose only referenced view is one CustomButtonView, kept in a final field for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomButtonView;

public abstract class ButtonViewBinding extends ViewDataBinding {
    public final CustomButtonView button;
    public ButtonViewBinding(Object obj, View view, CustomButtonView customButtonView) {
        super(obj, view, 0);
        this.button = customButtonView;
    }
}
