/*
 * Abstract base holding five view references: an image, a frame, two lists and an HTML text view.
 * Each is assigned once in the constructor. It declares no observable fields, so it triggers no
 * rebinds of its own.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class HtmlContentBinding4 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameLayout;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
  @androidx.annotation.NonNull
  public final CustomTextViewHtml htmlText;
  /**
   * The two RecyclerView parameters are adjacent and of the same type. Their order must match the
   * caller's mapping, because the compiler cannot catch a swap.
   */
  public HtmlContentBinding4(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageView,
        android.widget.FrameLayout frameLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.recyclerview.widget.RecyclerView secondRecyclerView,
        CustomTextViewHtml htmlText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.htmlText = htmlText;
  }
}
