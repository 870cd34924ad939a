/*
 * Binds a layout that holds one Lottie animation view under a RelativeLayout root. The constructor
 * maps two slots, gives the animation view to AnimationBinding, clears the root's tag and
 * registers itself on the root. It accepts a RefreshPresenter under id 87 without storing it, and
 * its rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.presenter.RefreshPresenter;
import com.airbnb.lottie.LottieAnimationView;
import com.privodor.app.R;

public final class LottieAnimationBinding extends AnimationBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the RelativeLayout root and the animation view takes slot 1, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation, 1);
  }

  public long mDirtyFlags = -1L;

  public LottieAnimationBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // maps the views once and hands them on
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LottieAnimationBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (LottieAnimationView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
        // 2 is the value this binding uses to mark a pending rebind. executeBindings sets it back
        // to 0, and hasPendingBindings then returns false.
        mDirtyFlags = 2;
    }

    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (87 == variableId) {
      RefreshPresenter callback = (RefreshPresenter) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
