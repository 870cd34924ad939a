/*
 * Abstract base holding seven view references for a layout that combines an image, an animated
 * count, a list, a shimmer placeholder, a button and a caption. The fields are final and set once
 * in the constructor. The constructor reports zero observable fields to ViewDataBinding, so
 * nothing here triggers rebinds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class CountShimmerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  @androidx.annotation.NonNull
  public final CountAnimationTextView countText;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton actionButton;
  @androidx.annotation.NonNull
  public final CustomTextView captionText;
  /**
   * Stores each view as given, with no null check. The NonNull annotations rely on the caller
   * passing real views, in this parameter order.
   */
  public CountShimmerBinding(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageView,
        CountAnimationTextView countText,
        android.widget.LinearLayout contentLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
        androidx.appcompat.widget.AppCompatButton actionButton,
        CustomTextView captionText) {
    // Zero local observable fields, so ViewDataBinding allocates no listeners for field changes.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.actionButton = actionButton;
    this.captionText = captionText;
  }
}
