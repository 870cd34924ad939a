/*
 * Holds nine view references in final public fields set once by the constructor: four ImageViews,
 * two LinearLayouts and three CustomTextViews. The class is abstract, so a subclass supplies the
 * views, and it declares no observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class ProfileInfoBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final LinearLayout infoLayout;

  public final ImageView photoImage;

  public final LinearLayout detailLayout;

  public final ImageView flagImage;

  public final ImageView arrowImage;

  public final CustomTextView nameText;

  public final CustomTextView emailText;

  public final CustomTextView phoneText;

  /**
   * Arguments of the same type sit next to each other, so their order must match the field order
   * exactly.
   */
  public ProfileInfoBinding(Object object, View view, ImageView iconImage,
      LinearLayout infoLayout, ImageView photoImage, LinearLayout detailLayout,
      ImageView flagImage, ImageView arrowImage, CustomTextView nameText,
      CustomTextView emailText, CustomTextView phoneText) {
    super(object, view, 0);
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.photoImage = photoImage;
    this.detailLayout = detailLayout;
    this.flagImage = flagImage;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }
}
