package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomTextView;

/**
 * Views are set once from the subclass constructor. Every field comes in a pair of the same type:
 * rows, lists, containers and labels. A swapped pair still compiles, so argument order must match
 * the layout.
 */
public abstract class ShimmerListBinding2 extends ViewDataBinding {
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RelativeLayout firstContainer;
  public final RelativeLayout secondContainer;
  public final ShimmerFrameLayout shimmerLayout;
  /**
   * A nested binding rather than a view.
   */
  public final ToolbarLayoutBinding toolbar;
  public final CustomTextView firstLabel;
  public final CustomTextView secondLabel;

  public ShimmerListBinding2(Object bindingComponent, View root, LinearLayout firstRow,
      LinearLayout secondRow, RecyclerView firstList, RecyclerView secondList,
      RelativeLayout firstContainer, RelativeLayout secondContainer, ShimmerFrameLayout shimmerLayout,
      ToolbarLayoutBinding toolbar, CustomTextView firstLabel, CustomTextView secondLabel) {
    super(bindingComponent, root, 1);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
