/*
 * Abstract base for a binding over an icon, a RelativeLayout and a RecyclerView. Subclasses pass
 * the mapped views in that order and declare no observable fields, hence the 0 handed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView icon;
  public final RelativeLayout containerLayout;
  public final RecyclerView list;

  public ListItemBinding(Object bindingComponent, View root, ImageView icon,
      RelativeLayout containerLayout, RecyclerView list) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.containerLayout = containerLayout;
    this.list = list;
  }
}
