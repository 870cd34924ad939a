/*
 * Concrete binding for a tabs screen layout whose views are looked up once and then only held. The
 * public constructor has mapBindings walk the inflated tree into a 15-slot array, and the private
 * one passes typed views to the parent, tags the root and calls invalidateAll to schedule
 * executeBindings, which just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.DetailsRequestTask;

public final class HomeTabsBinding extends PhotoListBinding {
  /**
   * Maps each view id to a slot in the bindings array; slot 0 has no entry because the root is
   * found by its layout tag.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  /**
   * All bits set means hasPendingBindings reports true until executeBindings runs; the
   * constructor's invalidateAll overwrites it with 2.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.rl_tabs, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.txt_toolbar_name, 3);
    sViewsWithIds.put(R.id.rl_noti, 4);
    sViewsWithIds.put(R.id.notification, 5);
    sViewsWithIds.put(R.id.notificationImageView, 6);
    sViewsWithIds.put(R.id.notificationDotIndicator, 7);
    sViewsWithIds.put(R.id.notification_count, 8);
    sViewsWithIds.put(R.id.chat, 9);
    sViewsWithIds.put(R.id.img_chat, 10);
    sViewsWithIds.put(R.id.chatDotIndicator, 11);
    sViewsWithIds.put(R.id.chat_count, 12);
    sViewsWithIds.put(R.id.profile, 13);
    sViewsWithIds.put(R.id.recyclerView_followers, 14);
  }

  public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
    // Of the 15 slots, 1 to 14 come from the table, so the view with id back lands in bindings[2]
    // and becomes the parent's first view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2],
                (RelativeLayout) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[13],
                (RecyclerView) bindings[14],
                (CustomTextView) bindings[3]);
    // Views without fields are still checked for their expected types
    CustomTextView chatCount = (CustomTextView) bindings[12];
    ImageView imgChat = (ImageView) bindings[10];
    RelativeLayout notification = (RelativeLayout) bindings[5];
    CustomTextView notificationCount = (CustomTextView) bindings[8];
    LinearLayout rlNoti = (LinearLayout) bindings[4];
    RelativeLayout rlTabs = (RelativeLayout) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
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
      case 39 : {
        // The cast throws ClassCastException if the value is not a DetailsRequestTask; the value
        // is not kept, and any other id returns false.
        DetailsRequestTask detailsRequestTask = (DetailsRequestTask) variable;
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
