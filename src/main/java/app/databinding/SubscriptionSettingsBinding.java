/*
 * Binds a settings card with a title, three rows that each hold a SwitchCompat, and an update
 * button. Only the RelativeLayout root reaches BaseRowBinding. The other nine mapped views are
 * cast to check their types and then dropped. It has no variables, and executeBindings only clears
 * the dirty flag, so the switches get no values from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class SubscriptionSettingsBinding extends BaseRowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 9 in layout order, with each row followed by its switch, and slot 0 is
    // left for the root. That is why mapBindings gets 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_line, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.rl_ott, 3);
    sViewsWithIds.put(R.id.switch_ott, 4);
    sViewsWithIds.put(R.id.rl_subscription, 5);
    sViewsWithIds.put(R.id.switch_subscription, 6);
    sViewsWithIds.put(R.id.rl_television, 7);
    sViewsWithIds.put(R.id.switch_television, 8);
    sViewsWithIds.put(R.id.btn_update, 9);
  }

  public long mDirtyFlags = -1L;

  public SubscriptionSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // maps the views once and hands them on
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SubscriptionSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    // type checks on the mapped views
    AppCompatButton updateButton = (AppCompatButton) bindings[9];
    CardView lineCard = (CardView) bindings[1];
    RelativeLayout ottRow = (RelativeLayout) bindings[3];
    RelativeLayout subscriptionRow = (RelativeLayout) bindings[5];
    RelativeLayout televisionRow = (RelativeLayout) bindings[7];
    SwitchCompat ottSwitch = (SwitchCompat) bindings[4];
    SwitchCompat subscriptionSwitch = (SwitchCompat) bindings[6];
    SwitchCompat televisionSwitch = (SwitchCompat) bindings[8];
    CustomTextView titleText = (CustomTextView) bindings[2];
    this.rootLayout.setTag(null);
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
        mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and any value without storing it, so a caller that sets a variable
    // here gets no failure and no effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
