/*
 * Abstract base that holds the views of a layout with a header, several images, a search-bar
 * include, two RecyclerViews, a shimmer placeholder and a title. Each view is stored in a final
 * field with the same name as its constructor argument. The 1 passed to ViewDataBinding reserves
 * one observable local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final RelativeLayout headerLayout;
  public final ImageView thumbnailImage;
  /**
   * Holds the binding of an included layout, not a view, so the include's own views are reached
   * through this binding.
   */
  public final SearchBarBinding4 contentInclude;
  public final ImageView arrowImage;
  public final ImageView posterImage;
  public final ImageView closeImage;
  public final RecyclerView trendingList;
  public final RecyclerView suggestionList;
  public final ShimmerFrameLayout shimmerLayout;
  public final CustomTextView titleText;

  public ShimmerRecyclerBinding(Object bindingComponent, View root, ImageView iconImage,
      RelativeLayout headerLayout, ImageView thumbnailImage, SearchBarBinding4 contentInclude,
      ImageView arrowImage, ImageView posterImage, ImageView closeImage, RecyclerView trendingList,
      RecyclerView suggestionList, ShimmerFrameLayout shimmerLayout, CustomTextView titleText) {
    super(bindingComponent, root, 1);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.thumbnailImage = thumbnailImage;
    this.contentInclude = contentInclude;
    this.arrowImage = arrowImage;
    this.posterImage = posterImage;
    this.closeImage = closeImage;
    this.trendingList = trendingList;
    this.suggestionList = suggestionList;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
  }
}
