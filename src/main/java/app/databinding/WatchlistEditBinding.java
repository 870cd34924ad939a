/*
 * Concrete binding for a watchlist edit screen with a name field, a public/private switch, confirm
 * and cancel buttons and rows for join, members, share, delete and leave. The public constructor
 * maps the view tree into a 25-slot array, hands the typed slots to the superclass and marks
 * itself dirty. Dirty state is one long guarded by this object's lock. executeBindings only clears
 * it, because no view is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WatchlistEditBinding extends SettingsBaseBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starting with all bits set makes the binding report pending work until its first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  // Maps each view id to its slot in the bindings array.
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cv_line, 1);
    VIEW_IDS.put(R.id.txt_title, 2);
    VIEW_IDS.put(R.id.txt_created_by, 3);
    VIEW_IDS.put(R.id.rl_edit, 4);
    VIEW_IDS.put(R.id.ll_edit, 5);
    VIEW_IDS.put(R.id.txtWatchlistName, 6);
    VIEW_IDS.put(R.id.et_watchlist_name, 7);
    VIEW_IDS.put(R.id.rl_switch, 8);
    VIEW_IDS.put(R.id.txt_switch, 9);
    VIEW_IDS.put(R.id.swith_public_private, 10);
    VIEW_IDS.put(R.id.btn_confirm, 11);
    VIEW_IDS.put(R.id.btn_cancel, 12);
    VIEW_IDS.put(R.id.edit_view, 13);
    VIEW_IDS.put(R.id.rl_suggestions, 14);
    VIEW_IDS.put(R.id.rl_join, 15);
    VIEW_IDS.put(R.id.txt_btn_join, 16);
    VIEW_IDS.put(R.id.rl_manage_mamber, 17);
    VIEW_IDS.put(R.id.check_release_date, 18);
    VIEW_IDS.put(R.id.rl_mamber, 19);
    VIEW_IDS.put(R.id.rl_share, 20);
    VIEW_IDS.put(R.id.check_watched, 21);
    VIEW_IDS.put(R.id.rl_delete, 22);
    VIEW_IDS.put(R.id.check_frenzi_rated, 23);
    VIEW_IDS.put(R.id.rl_leave, 24);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks pending work. requestRebind schedules executeBindings, which
      // clears the value.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public WatchlistEditBinding(DataBindingComponent bindingComponent, View view) {
    // Slots 1 to 24 come from VIEW_IDS. Slot 0 is not listed there and holds the LinearLayout that
    // is passed first to the superclass.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, VIEW_IDS));
  }

  private WatchlistEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 13 is passed as a plain View, so that element may be any view type. Every other cast
    // must match the layout, or construction throws ClassCastException.
    super(bindingComponent, view,
        (LinearLayout) bindings[0], (AppCompatButton) bindings[12],
        (AppCompatButton) bindings[11], (View) bindings[13],
        (TextInputEditText) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[22],
        (LinearLayout) bindings[4], (LinearLayout) bindings[15], (LinearLayout) bindings[24],
        (LinearLayout) bindings[19], (LinearLayout) bindings[17], (LinearLayout) bindings[20],
        (LinearLayout) bindings[14], (SwitchCompat) bindings[10],
        (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[9],
        (TextView) bindings[2], (TextInputLayout) bindings[6]
        );
    this.container.setTag(null);
    // Storing this instance under R.id.dataBinding lets DataBindingUtil.getBinding(view) find it
    // from the root.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id and keeps no value.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never request a rebind.
    return false;
  }
}
