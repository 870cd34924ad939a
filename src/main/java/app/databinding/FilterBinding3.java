/*
 * Binds a filter screen layout that has no bound expressions. The public constructor collects the
 * layout's views into a ten-slot array through VIEW_IDS, passes five of them to the
 * HtmlContentBinding4 parent, and schedules a rebind. dirtyFlags goes to 0x2 on invalidation and
 * back to 0 on executeBindings, which sets no view values, so the class only tracks whether a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.NotificationLoader;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class FilterBinding3 extends HtmlContentBinding4 {
  /**
   * Maps each view resource id to its slot in the bindings array; slot 0 is the root and is not
   * listed.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * All bits are set at construction, so hasPendingBindings is true even before invalidateAll
   * runs.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rl_tabs, 1);
    VIEW_IDS.put(R.id.back, 2);
    VIEW_IDS.put(R.id.txt_toolbar_name, 3);
    VIEW_IDS.put(R.id.recycler_filter, 4);
    VIEW_IDS.put(R.id.rl_filters, 5);
    VIEW_IDS.put(R.id.txt_sortBy, 6);
    VIEW_IDS.put(R.id.btn_filter, 7);
    VIEW_IDS.put(R.id.recycler_more_content, 8);
    VIEW_IDS.put(R.id.frame_showcase, 9);
  }

  public FilterBinding3(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
  }

  private FilterBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (ImageView) bindings[2],
        (FrameLayout) bindings[9],
        (RecyclerView) bindings[4],
        (RecyclerView) bindings[8],
        (CustomTextViewHtml) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 35 is accepted. Any other id returns false, and a value of another type
    // throws ClassCastException.
    if (35 == variableId) {
      // the value is only type-checked
      NotificationLoader loader = (NotificationLoader) variable;
    } else {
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
