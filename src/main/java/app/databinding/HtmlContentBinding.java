/*
 * Holds five view references, including two separate RecyclerView fields, in final public fields
 * set once by the constructor. Being abstract, it is created only through a subclass that supplies
 * the views, and it declares no observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class HtmlContentBinding extends ViewDataBinding {

  public final ImageView logoImage;

  public final FrameLayout containerFrame;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final CustomTextViewHtml bodyHtml;

  public HtmlContentBinding(Object object, View view, ImageView logoImage,
      FrameLayout containerFrame, RecyclerView primaryList, RecyclerView secondaryList,
      CustomTextViewHtml bodyHtml) {
    super(object, view, 0);
    this.logoImage = logoImage;
    this.containerFrame = containerFrame;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.bodyHtml = bodyHtml;
  }
}
