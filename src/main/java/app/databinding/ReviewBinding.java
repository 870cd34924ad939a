/*
 * Binds a review composer layout with toolbar controls, text, video and audio areas, and buttons
 * for choosing the review type, recording, playing, discarding, requesting and submitting. The
 * constructor maps views into a 35-slot array through viewIdsMap, hands a subset of them to the
 * parent binding in the parent's parameter order, tags the root with itself and marks the binding
 * dirty. After that, executeBindings only clears dirtyFlags, and setVariable accepts a single
 * variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.GenericPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class ReviewBinding extends DetailBaseBinding {

    /**
     * Pending-change bits: -1 sets every bit, invalidateAll narrows it to 2, and executeBindings
     * clears it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ReviewBinding(DataBindingComponent component, View root) {
        // The 35 slots cover the root at index 0 and indices 1 to 34 from viewIdsMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 35, null, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in viewIdsMap.
    private ReviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the parent constructor, not index order: bindings[3] (back) comes
        // first and bindings[31] (btn_audio_review) second, so reordering either side puts views
        // into the wrong fields.
        super(component, root, (ImageView) bindings[3], (ImageView) bindings[31], (CustomTextView) bindings[32], (ImageView) bindings[28], (ImageView) bindings[27], (CustomTextView) bindings[33], (CustomTextView) bindings[34], (ImageView) bindings[29], (ImageView) bindings[30], (RelativeLayout) bindings[23], (RelativeLayout) bindings[19], (RelativeLayout) bindings[15], (RelativeLayout) bindings[17], (RelativeLayout) bindings[21], (RelativeLayout) bindings[12], (RelativeLayout) bindings[14], (CustomTextView) bindings[26], (CustomTextView) bindings[16], (CustomTextView) bindings[20]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted; the cast throws ClassCastException for a value that is not a
        // GenericPresenter, and any other id returns false so the caller can treat the id as
        // unknown.
        if (59 == variableId) {
            GenericPresenter genericPresenter = (GenericPresenter) variable;
            return true;
        }
        return false;
    }

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.rl_tabs, 1);
        viewIdsMap.put(R.id.logo, 2);
        viewIdsMap.put(R.id.back, 3);
        viewIdsMap.put(R.id.user_pic, 4);
        viewIdsMap.put(R.id.txt_toolbar_name, 5);
        viewIdsMap.put(R.id.profile, 6);
        viewIdsMap.put(R.id.notification, 7);
        viewIdsMap.put(R.id.notification_count, 8);
        viewIdsMap.put(R.id.share, 9);
        viewIdsMap.put(R.id.settings, 10);
        viewIdsMap.put(R.id.rl_review_content, 11);
        viewIdsMap.put(R.id.rl_text, 12);
        viewIdsMap.put(R.id.et_review, 13);
        viewIdsMap.put(R.id.rl_video, 14);
        viewIdsMap.put(R.id.rl_pick_selected_play, 15);
        viewIdsMap.put(R.id.txt_select_file_name, 16);
        viewIdsMap.put(R.id.rl_pick_video, 17);
        viewIdsMap.put(R.id.upload_video_icon, 18);
        viewIdsMap.put(R.id.rl_pick_record_selected, 19);
        viewIdsMap.put(R.id.vide_record_selected, 20);
        viewIdsMap.put(R.id.rl_record_video, 21);
        viewIdsMap.put(R.id.upload_camera_icon, 22);
        viewIdsMap.put(R.id.rl_audio, 23);
        viewIdsMap.put(R.id.lebel, 24);
        viewIdsMap.put(R.id.wave_icon, 25);
        viewIdsMap.put(R.id.txt_duration, 26);
        viewIdsMap.put(R.id.btn_record, 27);
        viewIdsMap.put(R.id.btn_play, 28);
        viewIdsMap.put(R.id.btn_txt_review, 29);
        viewIdsMap.put(R.id.btn_video_review, 30);
        viewIdsMap.put(R.id.btn_audio_review, 31);
        viewIdsMap.put(R.id.btn_discard, 32);
        viewIdsMap.put(R.id.btn_request_review, 33);
        viewIdsMap.put(R.id.btn_submit_review, 34);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
