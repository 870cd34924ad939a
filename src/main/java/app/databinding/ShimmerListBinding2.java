/*
 * Abstract base that keeps the views of a list screen: two rows, two RecyclerViews, two side
 * panels, a shimmer placeholder, an included toolbar binding and two labels. Each constructor
 * argument is stored in a final field under a different name. The 1 passed to ViewDataBinding
 * reserves one observable local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
  public final LinearLayout emptyLayout;
  public final LinearLayout readAllButton;
  public final RecyclerView primaryList;
  public final RecyclerView secondaryList;
  public final RelativeLayout leftPanel;
  public final RelativeLayout rightPanel;
  public final ShimmerFrameLayout shimmerLayout;
  public final ToolbarLayoutBinding toolbar;
  public final CustomTextView titleText;
  public final CustomTextView subtitleText;

  public ShimmerListBinding2(Object bindingComponent, View root, LinearLayout firstRow,
      LinearLayout secondRow, RecyclerView firstList, RecyclerView secondList,
      RelativeLayout firstContainer, RelativeLayout secondContainer, ShimmerFrameLayout shimmerLayout,
      ToolbarLayoutBinding toolbar, CustomTextView firstLabel, CustomTextView secondLabel) {
    super(bindingComponent, root, 1);
    // The mapping is by position: firstRow becomes emptyLayout, secondRow becomes readAllButton,
    // firstContainer becomes leftPanel, and so on down to secondLabel, which becomes subtitleText.
    this.emptyLayout = firstRow;
    this.readAllButton = secondRow;
    this.primaryList = firstList;
    this.secondaryList = secondList;
    this.leftPanel = firstContainer;
    this.rightPanel = secondContainer;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.titleText = firstLabel;
    this.subtitleText = secondLabel;
  }
}
