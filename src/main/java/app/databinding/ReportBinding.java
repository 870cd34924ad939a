/*
 * Concrete binding for a report form with suggested phrases, a comment field, two checkboxes and a
 * continue button. The public constructor maps the inflated tree into an 11-slot array, and the
 * private one passes six views to the parent, type-checks the rest, clears a layout tag, registers
 * itself on the root and calls invalidateAll. Only variable id 76 is accepted, and executeBindings
 * merely resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.presenter.WatchlistPresenter;

public final class ReportBinding extends FriendSearchBinding {
  /**
   * Slot 0, absent from this table, is the RelativeLayout root located by its layout tag.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  /**
   * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll sets 2.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.rl_suggested, 2);
    sViewsWithIds.put(R.id.report_checkbox, 3);
    sViewsWithIds.put(R.id.recycler_phrases, 4);
    sViewsWithIds.put(R.id.ll_other_data, 5);
    sViewsWithIds.put(R.id.txtComment, 6);
    sViewsWithIds.put(R.id.edt_text_area, 7);
    sViewsWithIds.put(R.id.ll_checkbox, 8);
    sViewsWithIds.put(R.id.block_checkbox, 9);
    sViewsWithIds.put(R.id.btn_continue, 10);
  }

  public ReportBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover the root plus ten ids; for example edt_text_area maps to 7 and is passed
    // to the parent as a TextInputEditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1],
                (AppCompatButton) bindings[10],
                (RelativeLayout) bindings[0],
                (TextInputEditText) bindings[7],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[4]);
    // Views without fields are still checked for their expected types
    CheckBox blockCheckbox = (CheckBox) bindings[9];
    LinearLayout llCheckbox = (LinearLayout) bindings[8];
    CheckBox reportCheckbox = (CheckBox) bindings[3];
    LinearLayout rlSuggested = (LinearLayout) bindings[2];
    TextInputLayout txtComment = (TextInputLayout) bindings[6];
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 76 : {
        // The cast checks the type, throwing ClassCastException on a mismatch; the presenter is
        // not stored and other ids return false.
        WatchlistPresenter watchlistPresenter = (WatchlistPresenter) variable;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
