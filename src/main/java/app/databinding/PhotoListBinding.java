/*
 * Holds eight view references, five of them ImageViews, in final public fields set once by the
 * constructor. The class is abstract, so a subclass finds the views and passes them in. The 0
 * given to ViewDataBinding declares no observed fields for these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class PhotoListBinding extends ViewDataBinding {

  public final ImageView leftImage;

  public final RelativeLayout listLayout;

  public final ImageView topImage;

  public final ImageView middleImage;

  public final ImageView bottomImage;

  public final ImageView overlayImage;

  public final RecyclerView photoList;

  public final CustomTextView captionText;

  /**
   * Five ImageView parameters share a type, so their order alone decides which view lands in which
   * field.
   */
  public PhotoListBinding(Object object, View view, ImageView leftImage,
      RelativeLayout listLayout, ImageView topImage, ImageView middleImage,
      ImageView bottomImage, ImageView overlayImage, RecyclerView photoList,
      CustomTextView captionText) {
    super(object, view, 0);
    this.leftImage = leftImage;
    this.listLayout = listLayout;
    this.topImage = topImage;
    this.middleImage = middleImage;
    this.bottomImage = bottomImage;
    this.overlayImage = overlayImage;
    this.photoList = photoList;
    this.captionText = captionText;
  }
}
