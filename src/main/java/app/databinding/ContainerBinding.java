/*
 * Declares a binding whose only bound view is a FrameLayout container. A subclass supplies the
 * view, and the constructor stores it and registers zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ContainerBinding(Object _internalDataBindingComponent, View _rootView, FrameLayout container) {
        super(_internalDataBindingComponent, _rootView, 0);
        this.container = container;
    }

}
