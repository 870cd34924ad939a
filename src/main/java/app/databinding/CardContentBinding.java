/*
 * Abstract data-binding base for a card view: a subclass constructor hands in the icon, thumbnail,
 * two buttons, text views and a nested ListItemBinding2, which stay fixed in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class CardContentBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;
  /**
   * Binding for a nested layout rather than a plain view.
   */
  public final ListItemBinding2 cardSection;
  public final AppCompatButton secondaryButton;
  public final CustomTextViewHtml descriptionText;
  public final ImageView iconImage;
  public final CustomTextView subtitleText;
  public final CustomTextView titleText;
  public final ImageView thumbnailImage;

  public CardContentBinding(Object _bindingComponent, View _root,
      ImageView iconImage, AppCompatButton actionButton, ImageView thumbnailImage,
      AppCompatButton secondaryButton, ListItemBinding2 cardSection,
      CustomTextViewHtml descriptionText, CustomTextView subtitleText, CustomTextView titleText) {
    // The count of 1 reserves one observable field slot in ViewDataBinding, where the button-pair
    // base passes zero.
    super(_bindingComponent, _root, 1);
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.thumbnailImage = thumbnailImage;
    this.secondaryButton = secondaryButton;
    this.cardSection = cardSection;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
