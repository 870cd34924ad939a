/*
 * Gives a binding one root container reference, typed as ViewGroup so that either constructor can
 * fill it: one takes a RelativeLayout, the other a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRootBinding extends ViewDataBinding {
    public final ViewGroup rootView;

    public BaseRootBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootView = relativeLayout;
    }

    public BaseRootBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.rootView = linearLayout;
    }
}
