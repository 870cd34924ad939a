/*
 * Binds a watchlist layout whose root is a LinearLayout. mapBindings fills 10 slots from the ID
 * table, and only slot 0 is cast and handed to SingleLinearLayoutBinding. The dirty-flag cycle
 * matches the other concrete bindings, with bit 0x1 as the pending marker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class WatchlistBinding2 extends SingleLinearLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_create_card, 1);
    sViewsWithIds.put(R.id.rl_heading, 2);
    sViewsWithIds.put(R.id.btn_more, 3);
    sViewsWithIds.put(R.id.txt_create, 4);
    sViewsWithIds.put(R.id.txt_sub_heading, 5);
    sViewsWithIds.put(R.id.recycler_my, 6);
    sViewsWithIds.put(R.id.btn_my_watchlist, 7);
    sViewsWithIds.put(R.id.btn_create_watchlist, 8);
    sViewsWithIds.put(R.id.recycler_main_watchlist, 9);
  }

  public WatchlistBinding2(
          DataBindingComponent bindingComponent, View root) {
    // The 10 slots are slot 0 for the root plus the nine table entries; the null means there are
    // no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private WatchlistBinding2(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
        );

    // Clears the tag on the inherited container, then tags the root with this binding so
    // DataBindingUtil.getBinding can find it.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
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

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Unlike the other bindings, this one reports every variable id as set, even though nothing is
    // stored, so a caller gets true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
