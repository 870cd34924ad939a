/*
 * Abstract binding base that keeps only the root view and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

	public PlainViewBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}
}
