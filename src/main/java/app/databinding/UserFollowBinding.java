/*
 * Binds a user row layout. mapBindings gathers five views. The circular image, the root card and
 * the name text go to the superclass, and two more are only type-checked. The constructor then
 * clears the card's tag, tags the root with this binding and marks it dirty. setVariable accepts
 * one variable id without keeping the value, and executeBindings only clears the dirty mark.
 */
package app.databinding;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import app.presenter.BasePresenterStub;

public final class UserFollowBinding extends BaseContentBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_user_hide, 1);
    sViewsWithIds.put(R.id.txt_user_name_hide, 2);
    sViewsWithIds.put(R.id.rl_follow_hide, 3);
    sViewsWithIds.put(R.id.txt_follow_status_H, 4);
  }

  public UserFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  /**
   * Here the root itself, bindings[0], is passed to the superclass as a CardView. The layout's
   * outermost view must therefore be a CardView, or construction throws ClassCastException.
   */
  private UserFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CustomCircularImageView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (CustomTextView) bindings[2]
      );
    // views without a field of their own are still type-checked
    android.widget.RelativeLayout rlFollowHide = (android.widget.RelativeLayout) bindings[3];
    CustomTextView txtFollowStatusH = (CustomTextView) bindings[4];
    ((androidx.cardview.widget.CardView) this.contentContainer).setTag(null);
    // The tag cleared just before this line is reached through the inherited contentContainer
    // field, cast to CardView, not through bindings[0].
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Any nonzero value leaves hasPendingBindings true until executeBindings resets it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
   * Returns true only for id 13, whatever the value, including null. Other ids return false, and a
   * non-null value of the wrong type throws ClassCastException.
   */
  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      // the value is only type-checked, not stored
      BasePresenterStub viewPresenter = (BasePresenterStub) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * No fields are observed, so this always reports that no rebind is needed.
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
