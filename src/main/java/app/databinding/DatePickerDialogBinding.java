/*
 * Binds a date-picker dialog layout that has no variables. The public constructor maps four view
 * slots from the inflated root. The private constructor hands three of them to DatePickerBinding
 * and registers itself on the root. The dirty-flag methods only track whether a rebind is still
 * pending, because executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

public final class DatePickerDialogBinding extends DatePickerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root, so the ids take 1 to 3, and the slot count of 4 must stay one above the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_line, 1);
    sViewsWithIds.put(R.id.spinnerDatePicker, 2);
    sViewsWithIds.put(R.id.btn_confirm, 3);
  }

  public long mDirtyFlags = -1L;

  public DatePickerDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // maps the views once and hands them on
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DatePickerDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The array holds the root LinearLayout in slot 0, the card in 1, the DatePicker in 2 and the
    // btn_confirm view in 3. If the layout changes any of these view types, these casts throw
    // ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[0], (RelativeLayout) bindings[3], (DatePicker) bindings[2]);
    // type check on the mapped view
    CardView lineCard = (CardView) bindings[1];
    this.linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }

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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
