/*
 * Concrete binding for a rating dialog with a seek bar, labels, a rating image and a submit
 * button. The public constructor maps the tree into an 8-slot array and the private one hands all
 * eight views to the parent, so no extra type checks are needed. It takes no variables, and
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class RatingDialogBinding extends SeekBarDialogBinding {
  /**
   * Slots 1 to 7 come from this table; slot 0 is the root LinearLayout found by its layout tag.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.txt_movie_name, 1);
    sViewsWithIds.put(R.id.txt_top, 2);
    sViewsWithIds.put(R.id.img_rating, 3);
    sViewsWithIds.put(R.id.rating_label, 4);
    sViewsWithIds.put(R.id.txt_rat_count, 5);
    sViewsWithIds.put(R.id.seek_bar, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
  }

  public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7, the btn_submit view, goes first; argument order follows the parent's constructor,
    // not slot order.
    super(bindingComponent, root, (AppCompatButton) bindings[7],
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (CustomTextView) bindings[4],
                (SeekBar) bindings[6],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[2]);
    this.controlsLayout.setTag(null);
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
    // Accepts any id and value without keeping it.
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
