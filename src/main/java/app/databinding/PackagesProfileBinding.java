/*
 * Concrete binding for a packages profile screen with a toolbar, chat and notification icons, a
 * package list and a shimmer placeholder. The public constructor maps the inflated tree into a
 * 20-slot array; the private one passes eight typed views to the parent, clears mapping tags,
 * registers this binding on the root and calls invalidateAll. Variable id 57 is accepted but not
 * kept, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.ContentPresenter;

public final class PackagesProfileBinding extends ShimmerListBinding {
  /**
   * The table starts at slot 2: slot 0 is the root, found by its layout tag, and slot 1, also
   * missing here, is filled by mapBindings from a binding tag on that view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set until the constructor's invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.rl_toolbar, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.user_pic, 5);
    sViewsWithIds.put(R.id.txt_toolbar_name, 6);
    sViewsWithIds.put(R.id.profile, 7);
    sViewsWithIds.put(R.id.notification, 8);
    sViewsWithIds.put(R.id.notificationImageView, 9);
    sViewsWithIds.put(R.id.notificationDotIndicator, 10);
    sViewsWithIds.put(R.id.notification_count, 11);
    sViewsWithIds.put(R.id.chat, 12);
    sViewsWithIds.put(R.id.img_chat, 13);
    sViewsWithIds.put(R.id.chatDotIndicator, 14);
    sViewsWithIds.put(R.id.chat_count, 15);
    sViewsWithIds.put(R.id.share, 16);
    sViewsWithIds.put(R.id.settings, 17);
    sViewsWithIds.put(R.id.recycler_packages, 18);
    sViewsWithIds.put(R.id.shimmerMoreDetail, 19);
  }

  public PackagesProfileBinding(DataBindingComponent bindingComponent, View root) {
    // With 20 slots, recycler_packages lands in bindings[18] and shimmerMoreDetail in
    // bindings[19], the last index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private PackagesProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4],
                (RelativeLayout) bindings[12],
                (ImageView) bindings[14],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (RecyclerView) bindings[18],
                (LinearLayout) bindings[1],
                (ShimmerFrameLayout) bindings[19]);
    // Views without fields are still checked for their expected types
    CustomTextView chatCount = (CustomTextView) bindings[15];
    ImageView imgChat = (ImageView) bindings[13];
    ImageView logo = (ImageView) bindings[3];
    RelativeLayout notification = (RelativeLayout) bindings[8];
    CustomTextView notificationCount = (CustomTextView) bindings[11];
    ImageView profile = (ImageView) bindings[7];
    RelativeLayout rlToolbar = (RelativeLayout) bindings[2];
    ImageView settings = (ImageView) bindings[17];
    ImageView share = (ImageView) bindings[16];
    CustomTextView txtToolbarName = (CustomTextView) bindings[6];
    CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
    ((RelativeLayout) bindings[0]).setTag(null);
    // These tag clears remove the strings mapBindings read to locate views; the binding itself is
    // stored under the separate dataBinding tag key next.
    this.emptyLayout.setTag(null);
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
      // Setting 2 rather than 0 makes hasPendingBindings true, and requestRebind then schedules
      // executeBindings to clear it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 57 : {
        // A value of another type makes this cast throw ClassCastException; a correct one is
        // accepted and dropped, and other ids return false.
        ContentPresenter contentPresenter = (ContentPresenter) variable;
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
