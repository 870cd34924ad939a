/*
 * Holds the views of a screen built around a RecyclerView, with its toolbar, frame, empty, loading
 * and shimmer containers, as public final fields. A subclass passes the views to the constructor
 * in order, and the constructor stores each one and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {

  public final ImageView backImage;
  public final ImageView shareImage;
  public final CustomTextView titleText;
  public final FrameLayout contentFrame;
  public final RelativeLayout toolbarLayout;
  public final RecyclerView listView;
  public final LinearLayout emptyLayout;
  public final LinearLayout loadingLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The first two parameters are both ImageViews, so swapping the back and share images would
   * compile and silently mix up the two fields.
   */
  public ShimmerListBaseBinding(Object bindingComponent,
                                   View root,
                                   ImageView backImage,
                                   ImageView shareImage,
                                   CustomTextView titleText,
                                   FrameLayout contentFrame,
                                   RelativeLayout toolbarLayout,
                                   RecyclerView listView,
                                   LinearLayout emptyLayout,
                                   LinearLayout loadingLayout,
                                   ShimmerFrameLayout shimmerLayout) {
    // Zero observable local fields, so the base class tracks no data objects for this binding.
    super(bindingComponent, root, 0);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.toolbarLayout = toolbarLayout;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.shimmerLayout = shimmerLayout;
  }
}
