/*
 * Binds the comment bottom-sheet layout. mapBindings collects nine views by the slots in
 * sViewsWithIds. Three of them go to the superclass: the send button, the list and the text field.
 * The rest are only cast. Construction tags the root with this binding and marks it dirty.
 * executeBindings just clears that mark, and setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.view.View;

import com.privodor.app.R;

public final class CommentBottomSheetBinding extends SearchBarBinding3 {

  /**
   * Uses slots 1 to 8, with slot 0 for the root, which is why the array size below is 9.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bottomsheet, 1);
    sViewsWithIds.put(R.id.cv_line, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.txt_heading, 4);
    sViewsWithIds.put(R.id.common_rv, 5);
    sViewsWithIds.put(R.id.rl_txtArea, 6);
    sViewsWithIds.put(R.id.et_comments, 7);
    sViewsWithIds.put(R.id.btn_send, 8);
  }

  public CommentBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  /**
   * The argument order must match the superclass constructor. bindings[7] must be an EditText, or
   * the cast throws ClassCastException.
   */
  private CommentBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.EditText) bindings[7]
      );
    // views without a field of their own are still type-checked
    android.widget.LinearLayout bottomSheet = (android.widget.LinearLayout) bindings[1];
    android.widget.ImageView btnClose = (android.widget.ImageView) bindings[3];
    androidx.cardview.widget.CardView cvLine = (androidx.cardview.widget.CardView) bindings[2];
    android.widget.RelativeLayout rlTxtArea = (android.widget.RelativeLayout) bindings[6];
    android.widget.TextView txtHeading = (android.widget.TextView) bindings[4];
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Any nonzero value makes hasPendingBindings true. executeBindings reads no bit; it only resets
   * the flags to zero.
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
   * Reports every variable id as set, even ids this layout does not declare, and ignores the
   * value.
   */
  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The empty switch never matches, so field changes never request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
   }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
