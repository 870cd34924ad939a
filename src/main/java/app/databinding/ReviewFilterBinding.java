/*
 * Concrete binding for a review filter sheet with rows named all, my review and friends, each with
 * a check view. The public constructor maps the tree into eight slots, the private one passes
 * seven of them to the parent and type-checks the card in slot 1, then tags and invalidates. No
 * variable is used; executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class ReviewFilterBinding extends MainLayoutBinding {
  /**
   * Slot 0 is the root, found by its layout tag, so the ids start at 1.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.cv_line, 1);
    sViewsWithIds.put(R.id.rl_all, 2);
    sViewsWithIds.put(R.id.check_all, 3);
    sViewsWithIds.put(R.id.rl_my_review, 4);
    sViewsWithIds.put(R.id.check_my, 5);
    sViewsWithIds.put(R.id.rl_friends, 6);
    sViewsWithIds.put(R.id.check_friends, 7);
  }

  public ReviewFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private ReviewFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Check views in slots 3, 7 and 5 are passed before their rows in 2, 6 and 4, matching the
    // parent's parameter order.
    super(bindingComponent, root, (LinearLayout) bindings[0],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4]);
    // Views without fields are still checked for their expected types
    CardView cvLine = (CardView) bindings[1];
    this.mainLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any id is accepted and ignored.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
