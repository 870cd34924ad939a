/*
 * Holds seven layout references in final public fields set once by the constructor, plus a
 * constant DEFAULT_VALUE. A subclass supplies the views, since the class is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {

  /**
   * Assigned 0 in the static block rather than at the declaration. As a blank final it is not a
   * compile-time constant, so other classes read it at run time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout mainLayout;

  public final RelativeLayout navLayout;

  public final RelativeLayout sideLayout;

  public final RelativeLayout overlayLayout;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout footerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainLayoutBinding(Object object, View view, LinearLayout mainLayout,
      RelativeLayout navLayout, RelativeLayout sideLayout, RelativeLayout overlayLayout,
      LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout footerLayout) {
    super(object, view, 0);
    this.mainLayout = mainLayout;
    this.navLayout = navLayout;
    this.sideLayout = sideLayout;
    this.overlayLayout = overlayLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
  }
}
