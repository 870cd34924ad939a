/*
 * Binds the profile-editing layout in three steps. A static table gives each view ID a slot, the
 * public constructor has mapBindings fill a 36-slot array from the inflated root, and the private
 * constructor hands ten of those views to ProfileEditBinding2 before tagging the root. Dirty state
 * lives in a single long guarded by this object's lock: invalidateAll sets a bit and schedules a
 * rebind, hasPendingBindings reports any set bit, and executeBindings clears the bits without
 * writing to any view. The only accepted variable is type-checked and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.presenter.ReviewPresenter;

public final class EditProfileBinding extends ProfileEditBinding2 {

  /**
   * Maps each view's resource ID to its slot in the bindings array. Slot 0 holds the root, so the
   * IDs use slots 1 to 35.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so pending bindings are reported even before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_toolbar, 1);
    sViewsWithIds.put(R.id.ll_back, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.user_pic, 5);
    sViewsWithIds.put(R.id.txt_toolbar_name, 6);
    sViewsWithIds.put(R.id.profile, 7);
    sViewsWithIds.put(R.id.notification, 8);
    sViewsWithIds.put(R.id.notification_count, 9);
    sViewsWithIds.put(R.id.share, 10);
    sViewsWithIds.put(R.id.settings, 11);
    sViewsWithIds.put(R.id.profile_top_adView, 12);
    sViewsWithIds.put(R.id.ll_top, 13);
    sViewsWithIds.put(R.id.rl_profile, 14);
    sViewsWithIds.put(R.id.img_user_pic, 15);
    sViewsWithIds.put(R.id.txt_change_photo, 16);
    sViewsWithIds.put(R.id.rl_profile_details, 17);
    sViewsWithIds.put(R.id.rl_h1, 18);
    sViewsWithIds.put(R.id.txt_username, 19);
    sViewsWithIds.put(R.id.rl_h2, 20);
    sViewsWithIds.put(R.id.rl_unique_name, 21);
    sViewsWithIds.put(R.id.txt_unique_name, 22);
    sViewsWithIds.put(R.id.img_badge, 23);
    sViewsWithIds.put(R.id.txt_bio, 24);
    sViewsWithIds.put(R.id.rl_h3, 25);
    sViewsWithIds.put(R.id.txt_active, 26);
    sViewsWithIds.put(R.id.txt_active_since, 27);
    sViewsWithIds.put(R.id.txtFullname, 28);
    sViewsWithIds.put(R.id.edt_input_first_name, 29);
    sViewsWithIds.put(R.id.txtDOB, 30);
    sViewsWithIds.put(R.id.edt_input_dob, 31);
    sViewsWithIds.put(R.id.txtbio, 32);
    sViewsWithIds.put(R.id.edt_input_bio, 33);
    sViewsWithIds.put(R.id.btn_submit, 34);
    sViewsWithIds.put(R.id.profile_footer_adView, 35);
  }

  public EditProfileBinding(
          DataBindingComponent bindingComponent, View root) {
    // The count of 36 covers slot 0 for the root plus slots 1 to 35 from sViewsWithIds; the null
    // passes no table of included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: for example, bindings[4]
    // is the back view and bindings[34] the submit button. Slot 16 (txt_change_photo) is cast to
    // ImageView, so that ID must name an ImageView in the layout or the cast fails.
    super(bindingComponent, root
        , (ImageView) bindings[4]
        , (AppCompatButton) bindings[34]
        , (TextInputEditText) bindings[33]
        , (TextInputEditText) bindings[31]
        , (TextInputEditText) bindings[29]
        , (CustomCircularImageView) bindings[15]
        , (CustomTextView) bindings[24]
        , (ImageView) bindings[16]
        , (CustomTextView) bindings[22]
        , (CustomTextView) bindings[19]
        );

    ((RelativeLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it later.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Returns true only for variable id 31. A value of another type throws ClassCastException,
        // while null passes the cast.
        if (31 == variableId) {
            // the value is only type-checked, nothing is bound
            ReviewPresenter profileEditModel = (ReviewPresenter) variable;
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all a rebind does here, so once the scheduled pass has run,
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
