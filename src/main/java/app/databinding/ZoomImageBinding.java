/*
 * Holds four view references in final public fields set once by the constructor: two ImageViews, a
 * ZoomageView and a CustomTextView. The class is abstract and declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;
import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

  public final ImageView backImage;

  public final ImageView thumbImage;

  public final ZoomageView zoomImage;

  public final CustomTextView titleText;

  public ZoomImageBinding(Object object, View view, ImageView backImage, ImageView thumbImage,
      ZoomageView zoomImage, CustomTextView titleText) {
    super(object, view, 0);
    this.backImage = backImage;
    this.thumbImage = thumbImage;
    this.zoomImage = zoomImage;
    this.titleText = titleText;
  }
}
