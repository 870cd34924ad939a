/*
 * Abstract binding that keeps an ImageView and a RecyclerView from an inflated layout in final
 * fields; the constructor registers no observable fields and only assigns the passed views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding2 extends ViewDataBinding {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public ImageRecyclerBinding2(Object _bindingComponent, View _root, ImageView imageView,
                                 RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
