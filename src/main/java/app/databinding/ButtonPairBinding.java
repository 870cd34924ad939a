/*
 * Abstract data-binding base that holds a button row: a container plus negative and positive
 * buttons, each handed in once by a subclass constructor and kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout buttonsContainer;
  public final AppCompatButton negativeButton;
  public final AppCompatButton positiveButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonPairBinding(Object bindingComponent, View root,
      LinearLayout buttonsContainer, AppCompatButton negativeButton, AppCompatButton positiveButton) {
    // Zero tells ViewDataBinding there are no observable fields to track.
    super(bindingComponent, root, 0);
    this.buttonsContainer = buttonsContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

}
