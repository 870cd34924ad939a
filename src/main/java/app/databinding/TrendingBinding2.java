/*
 * Binds a trending row layout. Of eleven mapped slots, only the root RelativeLayout reaches
 * BaseRowBinding; the other slots are not kept. The constructor clears the tags on the root and on
 * slot 1, registers itself on the view and calls invalidateAll, which sets dirtyFlags to 0x2 and
 * requests a rebind. executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;

public final class TrendingBinding2 extends BaseRowBinding {
  /**
   * Ids start at slot 2, because slot 0 is the root and slot 1 is an id-less LinearLayout.
   */
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rl_item, 2);
    VIEW_IDS.put(R.id.rl_content, 3);
    VIEW_IDS.put(R.id.v_line_tr, 4);
    VIEW_IDS.put(R.id.txt_trending_header, 5);
    VIEW_IDS.put(R.id.btn_more, 6);
    VIEW_IDS.put(R.id.shimmerSectionRec, 7);
    VIEW_IDS.put(R.id.recycler_contents, 8);
    VIEW_IDS.put(R.id.li_get_started, 9);
    VIEW_IDS.put(R.id.native_explore_view, 10);
  }

  public TrendingBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
  }

  private TrendingBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from the
    // root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only id 43 is handled, and the value must be an ActionPresenter or the cast throws.
        if (43 == variableId) {
            // the value is only type-checked
            ActionPresenter presenter = (ActionPresenter) variable;
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
