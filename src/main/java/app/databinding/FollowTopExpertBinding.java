/*
 * Binds a layout with a header row, a line image, a trending-level label, a more button and a
 * RecyclerView, and keeps none of them as fields. The constructor only casts each mapped slot,
 * clears the root's binding tag and registers itself on the root. Its one variable, id 43, is
 * accepted but not stored. executeBindings only clears the dirty flag, so no view gets a value
 * from data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ActionPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class FollowTopExpertBinding extends PlainViewBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_followtopexpert, 1);
    sViewsWithIds.put(R.id.v_line_tr, 2);
    sViewsWithIds.put(R.id.txt_trending_level, 3);
    sViewsWithIds.put(R.id.btn_frexpert_more, 4);
    sViewsWithIds.put(R.id.recycler_followtopexpert, 5);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor replaces it with 2, and
   * executeBindings drops it to 0, which is the value hasPendingBindings checks for.
   */
  public long mDirtyFlags = -1L;

  public FollowTopExpertBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // maps the views once and hands them on
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FollowTopExpertBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root);
    // type checks on the mapped views
    ImageView moreButton = (ImageView) bindings[4];
    RecyclerView expertList = (RecyclerView) bindings[5];
    RelativeLayout expertLayout = (RelativeLayout) bindings[1];
    CustomTextView trendingLevelText = (CustomTextView) bindings[3];
    ImageView lineImage = (ImageView) bindings[2];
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
        mDirtyFlags = 2;
    }

    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows this binding did not take it. A value for 43
    // that is not an ActionPresenter throws ClassCastException at the cast, while null passes.
    if (43 == variableId) {
      ActionPresenter callback = (ActionPresenter) variable;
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
