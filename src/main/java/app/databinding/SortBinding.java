/*
 * Binds a sort-options layout with no variables. It maps eleven slots, passes nine views to
 * LinearLayoutBinding and schedules a rebind. Unlike the other bindings here, invalidateAll sets
 * dirtyFlags to 0x1; executeBindings resets it to 0, so the flag only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class SortBinding extends LinearLayoutBinding {
  /**
   * Slots 1 and 2 (cv_line, txt_title) are mapped but are not passed to the parent.
   */
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cv_line, 1);
    VIEW_IDS.put(R.id.txt_title, 2);
    VIEW_IDS.put(R.id.rl_created, 3);
    VIEW_IDS.put(R.id.check_date, 4);
    VIEW_IDS.put(R.id.rl_modified, 5);
    VIEW_IDS.put(R.id.check_modified, 6);
    VIEW_IDS.put(R.id.rl_members, 7);
    VIEW_IDS.put(R.id.check_members, 8);
    VIEW_IDS.put(R.id.rl_az, 9);
    VIEW_IDS.put(R.id.check_az, 10);
  }

  public SortBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
  }

  private SortBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The check views (slots 10, 4, 8, 6) come before their row layouts (slots 9, 3, 7, 5). Each
    // group runs in az, date/created, members, modified order.
    super(bindingComponent, view,
        (LinearLayout) bindings[0],
        (RelativeLayout) bindings[10],
        (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[6],
        (LinearLayout) bindings[9],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[5]);
    this.topLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Any variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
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
