/*
 * Concrete binding for a zoomable image screen under a toolbar with back, edit, profile,
 * notification, share and settings controls. The public constructor maps the inflated tree into a
 * 15-slot array once; the private one passes four views to the parent, type-checks ten more,
 * clears the root's layout tag, registers itself and calls invalidateAll. Variable id 69 is
 * accepted without being stored, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.jsibbold.zoomage.ZoomageView;

import app.callbacks3.VideoPresenter;

public final class ZoomableToolbarBinding extends ZoomImageBinding {
  /**
   * Slot 0 is the RelativeLayout root found by its layout tag; the ids fill slots 1 to 14.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.rl_toolbar, 1);
    sViewsWithIds.put(R.id.rl_back, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.rl_right, 4);
    sViewsWithIds.put(R.id.img_share, 5);
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.txt_toolbar_name, 7);
    sViewsWithIds.put(R.id.edt_profile, 8);
    sViewsWithIds.put(R.id.profile, 9);
    sViewsWithIds.put(R.id.notification, 10);
    sViewsWithIds.put(R.id.notification_count, 11);
    sViewsWithIds.put(R.id.share, 12);
    sViewsWithIds.put(R.id.settings, 13);
    sViewsWithIds.put(R.id.myZoomageView, 14);
  }

  public ZoomableToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // For example myZoomageView maps to 14, the last of the 15 slots, and is passed third as a
    // ZoomageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private ZoomableToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[6],
                (ImageView) bindings[8],
                (ZoomageView) bindings[14],
                (CustomTextView) bindings[7]);
    // Views without fields are still checked for their expected types
    ImageView imgShare = (ImageView) bindings[5];
    ImageView logo = (ImageView) bindings[3];
    RelativeLayout notification = (RelativeLayout) bindings[10];
    CustomTextView notificationCount = (CustomTextView) bindings[11];
    ImageView profile = (ImageView) bindings[9];
    LinearLayout rlBack = (LinearLayout) bindings[2];
    LinearLayout rlRight = (LinearLayout) bindings[4];
    RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
    ImageView settings = (ImageView) bindings[13];
    ImageView share = (ImageView) bindings[12];
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
      // Nonzero so hasPendingBindings reports true until requestRebind leads to executeBindings,
      // which clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 69 : {
        // The cast throws ClassCastException for a non-VideoPresenter value; otherwise the value
        // is dropped and true returned, while other ids return false.
        VideoPresenter initPresenter = (VideoPresenter) variable;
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
