/*
 * Abstract base holding twenty-one view references for a tabbed layout. Two of them are nested
 * bindings, HtmlTextBinding and ReviewShareImageBinding, for included sub-layouts. The constructor
 * only assigns the final fields; whoever extends it maps the views and passes them in. It reserves
 * two observable-field slots with ViewDataBinding, unlike the other bases here, which reserve
 * none.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class HomeTabsBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  @androidx.annotation.NonNull
  public final CustomButtonView buttonView;
  @androidx.annotation.NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup segmentedGroup;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout topLayout;
  /**
   * This is a nested binding, not a View. It owns its own views and dirty state, and callers reach
   * the included header's views through its fields.
   */
  @androidx.annotation.NonNull
  public final HtmlTextBinding includedHeader;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout bottomLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconOne;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconTwo;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconThree;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;
  /**
   * This is also a nested binding rather than a View. Its own views and rebinds are handled by
   * that binding, not by this one.
   */
  @androidx.annotation.NonNull
  public final ReviewShareImageBinding includedContent;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout leftPanel;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rightPanel;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout footerLayout;
  @androidx.annotation.NonNull
  public final android.view.View dividerOne;
  @androidx.annotation.NonNull
  public final android.view.View dividerTwo;
  @androidx.annotation.NonNull
  public final android.view.View dividerThree;
  @androidx.annotation.NonNull
  public final android.view.View dividerFour;
  @androidx.annotation.NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerOne;
  @androidx.annotation.NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerTwo;
  @androidx.annotation.NonNull
  public final CustomTextView titleText;
  /**
   * Parameters are assigned in declaration order. Several share a type: three ImageView icons,
   * four View dividers and two ShimmerFrameLayouts. A caller that swaps two of the same type still
   * compiles but wires the wrong views.
   */
  public HomeTabsBinding2(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageView,
        CustomButtonView buttonView,
        com.addisonelliott.segmentedbutton.SegmentedButtonGroup segmentedGroup,
        android.widget.RelativeLayout topLayout,
        HtmlTextBinding includedHeader,
        android.widget.RelativeLayout bottomLayout,
        android.widget.ImageView iconOne,
        android.widget.ImageView iconTwo,
        android.widget.ImageView iconThree,
        androidx.recyclerview.widget.RecyclerView listView,
        ReviewShareImageBinding includedContent,
        android.widget.LinearLayout leftPanel,
        android.widget.LinearLayout rightPanel,
        android.widget.RelativeLayout footerLayout,
        android.view.View dividerOne,
        android.view.View dividerTwo,
        android.view.View dividerThree,
        android.view.View dividerFour,
        com.facebook.shimmer.ShimmerFrameLayout shimmerOne,
        com.facebook.shimmer.ShimmerFrameLayout shimmerTwo,
        CustomTextView titleText) {
    // Passes 2 as the number of local observable fields for ViewDataBinding to track. A subclass
    // that registers any must handle localFieldId values 0 and 1 in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
    this.buttonView = buttonView;
    this.segmentedGroup = segmentedGroup;
    this.topLayout = topLayout;
    this.includedHeader = includedHeader;
    this.bottomLayout = bottomLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.listView = listView;
    this.includedContent = includedContent;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footerLayout = footerLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.shimmerOne = shimmerOne;
    this.shimmerTwo = shimmerTwo;
    this.titleText = titleText;
  }
}
