/*
 * Abstract base that holds nineteen views of one layout: four icons, three rows, a FrameLayout,
 * four labels and seven separator views. Each is kept in a final field exactly as the subclass
 * passes it. No observable fields are declared, so ViewDataBinding gets 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class ProfileBinding2 extends ViewDataBinding {
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final LinearLayout thirdRow;
  public final ImageView fourthIcon;
  public final FrameLayout frameLayout;
  public final CustomTextView firstLabel;
  public final CustomTextView secondLabel;
  public final CustomTextView thirdLabel;
  public final CustomTextView fourthLabel;
  /**
   * The seven separators are typed as plain View, so a view of any type in the layout fits them.
   */
  public final View firstSeparator;
  public final View secondSeparator;
  public final View thirdSeparator;
  public final View fourthSeparator;
  public final View fifthSeparator;
  public final View sixthSeparator;
  public final View seventhSeparator;

  /**
   * Each argument is stored in the field of the same name, so the order a subclass passes them in
   * decides which view each field refers to. Note that the fourth icon comes after the three rows,
   * not straight after the third icon.
   */
  public ProfileBinding2(Object bindingComponent, View root, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, ImageView fourthIcon, FrameLayout frameLayout,
      CustomTextView firstLabel, CustomTextView secondLabel, CustomTextView thirdLabel,
      CustomTextView fourthLabel, View firstSeparator, View secondSeparator, View thirdSeparator,
      View fourthSeparator, View fifthSeparator, View sixthSeparator, View seventhSeparator) {
    super(bindingComponent, root, 0);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthIcon = fourthIcon;
    this.frameLayout = frameLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
    this.thirdSeparator = thirdSeparator;
    this.fourthSeparator = fourthSeparator;
    this.fifthSeparator = fifthSeparator;
    this.sixthSeparator = sixthSeparator;
    this.seventhSeparator = seventhSeparator;
  }
}
