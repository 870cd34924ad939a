/*
 * Binds a report form layout. The public constructor maps its views into a 21-slot array, hands
 * fourteen of them to SettingsFormBinding, and schedules a rebind. Those fourteen are the views
 * with ids back, btn_continue, the three edit texts, ll_platforms, both recyclers,
 * rl_report_submit, rl_suggested, rl_switch, the device-mode switch and its label, plus the root.
 * No expression is bound, so executeBindings only clears dirtyFlags, and the class mainly answers
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.DeviceLinkPresenter;

import com.privodor.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ReportBinding3 extends SettingsFormBinding {
  /**
   * Covers slots 1 to 20. Slots 9, 10, 13, 14, 16, 18 and 19 are found by mapBindings but are not
   * passed to the parent.
   */
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.back, 1);
    VIEW_IDS.put(R.id.rl_suggested, 2);
    VIEW_IDS.put(R.id.ll_platforms, 3);
    VIEW_IDS.put(R.id.recycler_platform, 4);
    VIEW_IDS.put(R.id.rl_switch, 5);
    VIEW_IDS.put(R.id.txt_switch, 6);
    VIEW_IDS.put(R.id.switch_device_mode, 7);
    VIEW_IDS.put(R.id.recycler_phrases, 8);
    VIEW_IDS.put(R.id.ll_other_data, 9);
    VIEW_IDS.put(R.id.txtComment, 10);
    VIEW_IDS.put(R.id.edt_text_area, 11);
    VIEW_IDS.put(R.id.rl_report_submit, 12);
    VIEW_IDS.put(R.id.ll_email_data, 13);
    VIEW_IDS.put(R.id.txt_email, 14);
    VIEW_IDS.put(R.id.edt_email, 15);
    VIEW_IDS.put(R.id.txt_additional_Comment, 16);
    VIEW_IDS.put(R.id.edt_text_area_additional, 17);
    VIEW_IDS.put(R.id.ll_checkbox, 18);
    VIEW_IDS.put(R.id.block_checkbox, 19);
    VIEW_IDS.put(R.id.btn_continue, 20);
  }

  public ReportBinding3(DataBindingComponent bindingComponent, View view) {
    // 21 is the highest VIEW_IDS slot plus one, which leaves room for the root at slot 0.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 21, null, VIEW_IDS));
  }

  private ReportBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The argument order must match the SettingsFormBinding constructor. For example, slot 15
    // (edt_email) comes before slot 11 (edt_text_area), so swapping two casts of the same type
    // would bind the wrong inputs without any error.
    super(bindingComponent, view,
        (ImageView) bindings[1],
        (AppCompatButton) bindings[20],
        (RelativeLayout) bindings[0],
        (TextInputEditText) bindings[15],
        (TextInputEditText) bindings[11],
        (TextInputEditText) bindings[17],
        (LinearLayout) bindings[3],
        (RecyclerView) bindings[8],
        (RecyclerView) bindings[4],
        (LinearLayout) bindings[12],
        (LinearLayout) bindings[2],
        (RelativeLayout) bindings[5],
        (SwitchCompat) bindings[7],
        (TextView) bindings[6]);
    this.headerLayout.setTag(null);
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
        // Only id 75 is handled; the cast rejects any value that is not a DeviceLinkPresenter.
        if (75 == variableId) {
            // the value is only type-checked
            DeviceLinkPresenter presenter = (DeviceLinkPresenter) variable;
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
