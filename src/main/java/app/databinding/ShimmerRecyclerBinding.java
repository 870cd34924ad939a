package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomTextView;

/**
 * Views are public finals set once by the subclass constructor. Five ImageViews and two
 * RecyclerViews share types, so a swapped argument still compiles and silently mislabels fields.
 */
public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
  public final ImageView firstIcon;
  public final RelativeLayout containerLayout;
  public final ImageView secondIcon;
  /**
   * A nested binding rather than a plain view.
   */
  public final SearchBarBinding4 contentInclude;
  public final ImageView thirdIcon;
  public final ImageView fourthIcon;
  public final ImageView fifthIcon;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final ShimmerFrameLayout shimmerLayout;
  public final CustomTextView labelText;

  public ShimmerRecyclerBinding(Object bindingComponent, View root, ImageView firstIcon,
      RelativeLayout containerLayout, ImageView secondIcon, SearchBarBinding4 contentInclude,
      ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, RecyclerView firstList,
      RecyclerView secondList, ShimmerFrameLayout shimmerLayout, CustomTextView labelText) {
    super(bindingComponent, root, 1);
    this.firstIcon = firstIcon;
    this.containerLayout = containerLayout;
    this.secondIcon = secondIcon;
    this.contentInclude = contentInclude;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.shimmerLayout = shimmerLayout;
    this.labelText = labelText;
  }
}
