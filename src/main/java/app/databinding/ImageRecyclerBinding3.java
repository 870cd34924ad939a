/*
 * Abstract base holding just an image view and a list, both set once by the constructor. It tells
 * ViewDataBinding to watch zero observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRecyclerBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public ImageRecyclerBinding3(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageView,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
