/*
 * Concrete binding for a bottom-sheet dialog with headings, a list, option and notify buttons and
 * an empty-state area. The public constructor maps the inflated tree into a 20-slot array once;
 * the private one casts those views into the parent, clears a layout tag, tags the root with this
 * binding and calls invalidateAll. No variables are bound and executeBindings only clears
 * mDirtyFlags, so after setup the binding just holds view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class NotificationDealsBinding extends BottomSheetAlertDialogBinding {
  /**
   * Slots 1 to 19 come from this id table; slot 0, left out, is the root view found through its
   * layout tag.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.cv_line, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.txt_heading, 3);
    sViewsWithIds.put(R.id.txt_sub_heading, 4);
    sViewsWithIds.put(R.id.ll_sub_heading_2, 5);
    sViewsWithIds.put(R.id.txt_points, 6);
    sViewsWithIds.put(R.id.common_rv, 7);
    sViewsWithIds.put(R.id.ll_notification, 8);
    sViewsWithIds.put(R.id.imgview, 9);
    sViewsWithIds.put(R.id.ll_notify_play, 10);
    sViewsWithIds.put(R.id.imgview2, 11);
    sViewsWithIds.put(R.id.btn_notify, 12);
    sViewsWithIds.put(R.id.rl_no_data, 13);
    sViewsWithIds.put(R.id.txt_msg_movie, 14);
    sViewsWithIds.put(R.id.no_data_img, 15);
    sViewsWithIds.put(R.id.btn_deals, 16);
    sViewsWithIds.put(R.id.txt_sub_heading2, 17);
    sViewsWithIds.put(R.id.btn_option1, 18);
    sViewsWithIds.put(R.id.btn_option2, 19);
  }

  public NotificationDealsBinding(DataBindingComponent bindingComponent, View root) {
    // With 20 slots, the view with id btn_deals is placed in bindings[16] and passed third to the
    // parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private NotificationDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's argument order differs from the slot order, so each cast pairs one slot with
    // one parameter; swapping two of the same type would still compile but hand over the wrong
    // view.
    super(bindingComponent, root, (LinearLayout) bindings[0],
                (ImageView) bindings[2],
                (AppCompatButton) bindings[16],
                (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[18],
                (AppCompatButton) bindings[19],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[10],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[13],
                (TextView) bindings[3],
                (CustomTextViewHtml) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[17]);
    // Views without fields are still checked for their expected types
    CardView cvLine = (CardView) bindings[1];
    ImageView imgview = (ImageView) bindings[9];
    ImageView imgview2 = (ImageView) bindings[11];
    ImageView noDataImg = (ImageView) bindings[15];
    this.rootLayout.setTag(null);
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
      // Only bit 0 is used since the class tracks no variables; the nonzero value keeps
      // hasPendingBindings true until requestRebind leads to executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without reading or storing the value.
    return true;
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
