/*
 * Binds the review-upload layout with only what the data-binding base needs. The public
 * constructor has mapBindings fill 32 slots from the table of view IDs, but the private
 * constructor uses just slot 0, the root RelativeLayout, and passes no views to PlainViewBinding.
 * Dirty flags held under this object's lock drive the same cycle as in EditProfileBinding:
 * invalidateAll sets a bit and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

import app.callbacks3.FeedbackPresenter;

public final class ReviewUploadBinding extends PlainViewBinding {

  /**
   * Slots 1 to 31 are filled during mapBindings, yet none of those views is stored in a field of
   * this class.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_review_content, 1);
    sViewsWithIds.put(R.id.rl_text, 2);
    sViewsWithIds.put(R.id.et_review, 3);
    sViewsWithIds.put(R.id.rl_video, 4);
    sViewsWithIds.put(R.id.rl_pick_selected_play, 5);
    sViewsWithIds.put(R.id.txt_select_file_name, 6);
    sViewsWithIds.put(R.id.rl_pick_video, 7);
    sViewsWithIds.put(R.id.upload_video_icon, 8);
    sViewsWithIds.put(R.id.rl_pick_record_selected, 9);
    sViewsWithIds.put(R.id.vide_record_selected, 10);
    sViewsWithIds.put(R.id.rl_record_video, 11);
    sViewsWithIds.put(R.id.upload_camera_icon, 12);
    sViewsWithIds.put(R.id.rl_audio, 13);
    sViewsWithIds.put(R.id.lebel, 14);
    sViewsWithIds.put(R.id.wave_icon, 15);
    sViewsWithIds.put(R.id.txt_duration, 16);
    sViewsWithIds.put(R.id.btn_record, 17);
    sViewsWithIds.put(R.id.btn_play, 18);
    sViewsWithIds.put(R.id.rl_selection_audio, 19);
    sViewsWithIds.put(R.id.rl_pic_audio_gallery, 20);
    sViewsWithIds.put(R.id.lebel_selection, 21);
    sViewsWithIds.put(R.id.img_pic_audio, 22);
    sViewsWithIds.put(R.id.rl_use_mic, 23);
    sViewsWithIds.put(R.id.btn_record_select, 24);
    sViewsWithIds.put(R.id.lebel_selection_use_mic, 25);
    sViewsWithIds.put(R.id.btn_txt_review, 26);
    sViewsWithIds.put(R.id.btn_video_review, 27);
    sViewsWithIds.put(R.id.btn_audio_review, 28);
    sViewsWithIds.put(R.id.btn_discard, 29);
    sViewsWithIds.put(R.id.btn_request_review, 30);
    sViewsWithIds.put(R.id.btn_submit_review, 31);
  }

  public ReviewUploadBinding(
          DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private ReviewUploadBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // Only the root view reaches the superclass; apart from slot 0, used below, the bindings array
    // goes unused.
    super(bindingComponent, root);

    ((RelativeLayout) bindings[0]).setTag(null);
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
        // Accepts only variable id 55 with a FeedbackPresenter value. The cast throws
        // ClassCastException for any other type, and the value is not kept.
        if (55 == variableId) {
            // the value is only type-checked, nothing is bound
            FeedbackPresenter reviewModel = (FeedbackPresenter) variable;
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the flags is what marks the rebind requested by invalidateAll
    // as done.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
