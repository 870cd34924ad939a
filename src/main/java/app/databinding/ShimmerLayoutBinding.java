/*
 * Abstract binding base that keeps one ShimmerFrameLayout in a final field and declares no
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerLayoutBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }
}
