/*
 * Keeps sixteen view references for one layout in final public fields and offers a static way to
 * inflate that layout and get its binding back. The class is abstract, so a concrete subclass
 * calls the constructor with views it has already found. inflate() reaches that subclass through
 * the data binding library rather than by calling a constructor directly. The fields are fixed at
 * construction, and nothing here changes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class BottomSheetAlertDialogBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final ImageView iconImage;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final AppCompatButton neutralButton;

  public final AppCompatButton closeButton;

  public final RecyclerView optionList;

  public final LinearLayout actionLayout;

  public final RelativeLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final CustomTextViewHtml messageHtml;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView counterText;

  /**
   * Each argument is stored as given, so a null view passed here stays null in its field.
   */
  public BottomSheetAlertDialogBinding(Object object, View view, LinearLayout rootLayout,
      ImageView iconImage, AppCompatButton positiveButton, AppCompatButton negativeButton,
      AppCompatButton neutralButton, AppCompatButton closeButton, RecyclerView optionList,
      LinearLayout actionLayout, RelativeLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, TextView titleText, CustomTextViewHtml messageHtml,
      TextView subtitleText, TextView hintText, TextView counterText) {
    // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners are
    // registered for it.
    super(object, view, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.closeButton = closeButton;
    this.optionList = optionList;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.messageHtml = messageHtml;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.counterText = counterText;
  }

  public static BottomSheetAlertDialogBinding inflate(LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one has
    // been set.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself. The cast holds only while this layout resource is bound to this class or a
    // subclass.
    return (BottomSheetAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_alert_dialog_layout,
        null, false, component);
  }
}
