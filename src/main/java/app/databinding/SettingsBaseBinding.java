/*
 * Holds the views of a settings-style layout in public final fields. A subclass locates the views
 * and passes them by position to the one constructor, which copies each into its field and tells
 * ViewDataBinding that no observable local fields are tracked. The static block fixes ROOT_INDEX
 * at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so only a subclass that has found the views can construct it; the binding methods
 * ViewDataBinding leaves abstract are also left to that subclass.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  /**
   * Assigned in the static initializer rather than inline, so it is not a compile-time constant
   * and its value is not inlined into callers.
   */
  public static final int ROOT_INDEX;
  public final LinearLayout container;
  public final AppCompatButton saveButton;
  public final AppCompatButton cancelButton;
  public final View divider;
  public final TextInputEditText inputText;
  public final LinearLayout sectionFirst;
  public final LinearLayout sectionSecond;
  public final LinearLayout sectionThird;
  public final LinearLayout sectionFourth;
  public final LinearLayout sectionFifth;
  public final LinearLayout sectionSixth;
  public final LinearLayout sectionSeventh;
  public final LinearLayout sectionEighth;
  public final LinearLayout sectionNinth;
  public final SwitchCompat notificationSwitch;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView hintText;
  public final TextInputLayout inputLayout;

  static {
    ROOT_INDEX = 0;
  }

  /**
   * Nine LinearLayout sections and four TextViews sit next to each other in the parameter list. A
   * caller that swaps two views of the same type still compiles and fills the wrong fields,
   * because only argument order decides where each view goes.
   */
  public SettingsBaseBinding(Object bindingComponent,
                                View root,
                                LinearLayout container,
                                AppCompatButton saveButton,
                                AppCompatButton cancelButton,
                                View divider,
                                TextInputEditText inputText,
                                LinearLayout sectionFirst,
                                LinearLayout sectionSecond,
                                LinearLayout sectionThird,
                                LinearLayout sectionFourth,
                                LinearLayout sectionFifth,
                                LinearLayout sectionSixth,
                                LinearLayout sectionSeventh,
                                LinearLayout sectionEighth,
                                LinearLayout sectionNinth,
                                SwitchCompat notificationSwitch,
                                TextView titleText,
                                TextView subtitleText,
                                TextView valueText,
                                TextView hintText,
                                TextInputLayout inputLayout) {
    // Zero: no observable local fields are registered, whereas DetailBaseBinding2 asks for one.
    super(bindingComponent, root, 0);
    this.container = container;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.inputText = inputText;
    this.sectionFirst = sectionFirst;
    this.sectionSecond = sectionSecond;
    this.sectionThird = sectionThird;
    this.sectionFourth = sectionFourth;
    this.sectionFifth = sectionFifth;
    this.sectionSixth = sectionSixth;
    this.sectionSeventh = sectionSeventh;
    this.sectionEighth = sectionEighth;
    this.sectionNinth = sectionNinth;
    this.notificationSwitch = notificationSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
  }
}
