/*
 * Abstract base that keeps the container, the included toolbar binding, two tab labels and a
 * ViewPager2 for a pager screen. The 1 given to ViewDataBinding reserves one observable local
 * field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class PagerFragmentBinding extends ViewDataBinding {
  public final RelativeLayout containerLayout;
  public final ToolbarLayoutBinding toolbar;
  public final CustomTextView sharelistTab;
  public final CustomTextView watchlistTab;
  public final ViewPager2 viewPager;

  public PagerFragmentBinding(Object bindingComponent, View root, RelativeLayout containerLayout,
      ToolbarLayoutBinding toolbar, CustomTextView firstLabel, CustomTextView secondLabel,
      ViewPager2 viewPager) {
    super(bindingComponent, root, 1);
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
    // Fields are filled by position: the first label argument becomes sharelistTab and the second
    // becomes watchlistTab, so a subclass must pass them in that order.
    this.sharelistTab = firstLabel;
    this.watchlistTab = secondLabel;
    this.viewPager = viewPager;
  }
}
