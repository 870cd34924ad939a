/*
 * Abstract binding base that keeps one LinearLayout, passed in by subclasses, as the public
 * container field, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
	public SingleLinearLayoutBinding(Object _bindingComponent, View _root,LinearLayout container) {
		super(_bindingComponent, _root, 0);
        this.container = container;
	}
}
