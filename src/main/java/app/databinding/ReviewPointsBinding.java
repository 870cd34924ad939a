/*
 * Binds the review-points layout. mapBindings gathers ten views from the tree. Five are cast and
 * passed to the superclass: the button, two images, the HTML heading and the subheading. Four more
 * are only cast to check their types. The root is tagged with this binding and marked dirty.
 * executeBindings only clears that mark, setVariable accepts any id, and no field is observed.
 */
package app.databinding;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class ReviewPointsBinding extends HtmlTextBinding2 {

  /**
   * Uses slots 1 to 9, with slot 0 for the root, which is why the array below has 10 entries.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_heading, 1);
    sViewsWithIds.put(R.id.txt_sub_heading, 2);
    sViewsWithIds.put(R.id.ll_data, 3);
    sViewsWithIds.put(R.id.rv_logos, 4);
    sViewsWithIds.put(R.id.btn_continue, 5);
    sViewsWithIds.put(R.id.rl_img, 6);
    sViewsWithIds.put(R.id.img, 7);
    sViewsWithIds.put(R.id.review_img, 8);
    sViewsWithIds.put(R.id.txt_points, 9);
  }

  public ReviewPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  /**
   * bindings[1] (txt_heading) must be a CustomTextViewHtml and bindings[2] a plain CustomTextView.
   * A layout that uses another class for either throws ClassCastException here. The argument order
   * must follow the superclass parameters.
   */
  private ReviewPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (CustomTextViewHtml) bindings[1]
      , (CustomTextView) bindings[2]
      );
    // views without a field of their own are still type-checked
    android.widget.LinearLayout llData = (android.widget.LinearLayout) bindings[3];
    android.widget.LinearLayout rlImg = (android.widget.LinearLayout) bindings[6];
    androidx.recyclerview.widget.RecyclerView rvLogos = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    CustomTextView txtPoints = (CustomTextView) bindings[9];
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Marks the binding dirty under its lock and schedules a rebind. The pending state lasts until
   * executeBindings resets it to zero.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Claims every variable id as set and drops the value.
   */
  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
   }
    return false;
  }

  /**
   * There are no expressions to evaluate; it only clears the dirty mark.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
