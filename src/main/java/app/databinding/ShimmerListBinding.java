/*
 * Holds eight view references in final public fields set once by the constructor, including a
 * ShimmerFrameLayout alongside a RecyclerView and a LinearLayout. A subclass must supply the views
 * because the class is abstract, and ViewDataBinding is told it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

  public final ImageView headerImage;

  public final RelativeLayout contentLayout;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final ImageView badgeImage;

  public final RecyclerView itemList;

  public final LinearLayout emptyLayout;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Three ImageView parameters follow contentLayout back to back, so their order decides which
   * view lands in avatarImage, coverImage and badgeImage.
   */
  public ShimmerListBinding(Object object, View view, ImageView headerImage,
      RelativeLayout contentLayout, ImageView avatarImage, ImageView coverImage,
      ImageView badgeImage, RecyclerView itemList, LinearLayout emptyLayout,
      ShimmerFrameLayout shimmerLayout) {
    super(object, view, 0);
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.itemList = itemList;
    this.emptyLayout = emptyLayout;
    this.shimmerLayout = shimmerLayout;
  }
}
