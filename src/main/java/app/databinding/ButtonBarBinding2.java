/*
 * Abstract binding base that holds a relative layout container and a custom button view, both
 * handed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomButtonView;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RelativeLayout container;

  public final CustomButtonView button;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBarBinding2(Object _bindingComponent, View _root,
      RelativeLayout container, CustomButtonView button) {
    // The third argument is the observable local field count; zero means no field listeners are
    // set up.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.button = button;
  }
}
