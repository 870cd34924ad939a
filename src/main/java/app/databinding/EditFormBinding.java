/*
 * Abstract binding base for an edit form. It keeps fourteen view references, including inputs,
 * texts, icons, two lists and three dividers. A subclass constructor supplies these references
 * once, and they are fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomButtonView submitButton;

  @NonNull
  public final CustomInputEditText nameInput;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomInputEditText emailInput;

  @NonNull
  public final CustomEditView descriptionEdit;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View bottomDivider;

  public EditFormBinding(Object bindingComponent, @NonNull View root, ImageView iconImage,
      CustomButtonView submitButton, CustomInputEditText nameInput, CustomTextView titleText,
      CustomTextView subtitleText, CustomInputEditText emailInput, CustomEditView descriptionEdit,
      ImageView leftIcon, ImageView rightIcon, RecyclerView firstRecycler,
      RecyclerView secondRecycler, View firstDivider, View secondDivider, View bottomDivider) {
    // A local field count of zero tells the superclass to track no observable fields, so nothing
    // in this binding triggers a rebind on its own.
    super(bindingComponent, root, 0);
    // The parameters are copied in order. Because the fields are final, a subclass cannot swap a
    // view after construction.
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.descriptionEdit = descriptionEdit;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.bottomDivider = bottomDivider;
  }
}
