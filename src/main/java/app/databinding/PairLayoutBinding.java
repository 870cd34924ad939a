/*
 * Abstract binding base that holds a RelativeLayout and a second view. Both constructors set the
 * same two final fields, take the same types in opposite order, and pass 0 as the local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PairLayoutBinding extends ViewDataBinding {

    public final View secondView;

    public final RelativeLayout firstLayout;

    public PairLayoutBinding(Object _bindingComponent, View _root, RelativeLayout firstLayout, View secondView) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondView = secondView;
    }
    public PairLayoutBinding(Object _bindingComponent, View _root, View secondView, RelativeLayout firstLayout) {
        super(_bindingComponent, _root, 0);
        this.secondView = secondView;
        this.firstLayout = firstLayout;
    }
}
