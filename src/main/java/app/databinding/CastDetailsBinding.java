/*
 * Concrete binding for a cast-detail share card. It maps the layout's views by ID into a slot
 * array and hands a subset of them to the ItemCardBinding base. It tracks a single dirty flag. No
 * variables or observable fields are bound, so executeBindings only clears the flag, and
 * setVariable returns true for every ID. The constructor tags the root with this instance and
 * calls invalidateAll, which schedules a rebind through the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class CastDetailsBinding extends ItemCardBinding {

    /**
     * IDs map to slots 1 through 26. Slot 0 is not listed in this table, and the constructor reads
     * it as a FrameLayout. That is why mapBindings is given 27 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.share_Poster, 1);
        VIEW_IDS.put(R.id.rl_top, 2);
        VIEW_IDS.put(R.id.view_top, 3);
        VIEW_IDS.put(R.id.view_gray, 4);
        VIEW_IDS.put(R.id.view_dark_gray, 5);
        VIEW_IDS.put(R.id.txt_share_cast_name, 6);
        VIEW_IDS.put(R.id.view_6dp, 7);
        VIEW_IDS.put(R.id.ll_filmography, 8);
        VIEW_IDS.put(R.id.filmography_label, 9);
        VIEW_IDS.put(R.id.txt_filmography, 10);
        VIEW_IDS.put(R.id.ll_streamin, 11);
        VIEW_IDS.put(R.id.sreaming_label, 12);
        VIEW_IDS.put(R.id.txt_streaming, 13);
        VIEW_IDS.put(R.id.ll_watched, 14);
        VIEW_IDS.put(R.id.watched_label, 15);
        VIEW_IDS.put(R.id.txt_watched, 16);
        VIEW_IDS.put(R.id.rl_bottom, 17);
        VIEW_IDS.put(R.id.view_bottom, 18);
        VIEW_IDS.put(R.id.view_dark_gray_bottom, 19);
        VIEW_IDS.put(R.id.ll_top_label, 20);
        VIEW_IDS.put(R.id.txt_share_top_label, 21);
        VIEW_IDS.put(R.id.img_logo, 22);
        VIEW_IDS.put(R.id.rl_dob, 23);
        VIEW_IDS.put(R.id.view_6dp_bottom, 24);
        VIEW_IDS.put(R.id.star_sign_iv, 25);
        VIEW_IDS.put(R.id.txt_dob, 26);
    }
    /**
     * -1 keeps hasPendingBindings() true until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1;

    public CastDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count: the 26 ID-mapped views plus slot 0. The null argument means no
        // included layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private CastDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 11 goes
        // first and slot 0 third. Many of them are CustomTextView or plain View, so swapping two
        // still compiles but wires the wrong field.
        super(bindingComponent, root, (LinearLayout) bindings[11], (ImageView) bindings[1],
                (FrameLayout) bindings[0], (ImageView) bindings[25], (CustomTextView) bindings[26],
                (CustomTextView) bindings[10], (CustomTextView) bindings[6], (CustomTextView) bindings[16],
                (View) bindings[7], (View) bindings[24], (View) bindings[18], (View) bindings[5],
                (View) bindings[19], (View) bindings[4], (View) bindings[3]);
        // views not handed to the base binding are still type-checked
        CustomTextView filmographyLabel = (CustomTextView) bindings[9];
        ImageView imgLogo = (ImageView) bindings[22];
        LinearLayout llFilmography = (LinearLayout) bindings[8];
        RelativeLayout llTopLabel = (RelativeLayout) bindings[20];
        LinearLayout llWatched = (LinearLayout) bindings[14];
        RelativeLayout rlBottom = (RelativeLayout) bindings[17];
        RelativeLayout rlDob = (RelativeLayout) bindings[23];
        RelativeLayout rlTop = (RelativeLayout) bindings[2];
        CustomTextView sreamingLabel = (CustomTextView) bindings[12];
        CustomTextView txtShareTopLabel = (CustomTextView) bindings[21];
        CustomTextView txtStreaming = (CustomTextView) bindings[13];
        CustomTextView watchedLabel = (CustomTextView) bindings[15];
        // Clears the tag on contentFrame. Its layout tag was needed only while mapBindings located
        // the view.
        contentFrame.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with a nonzero flag and schedules a pending-bindings pass. That
        // pass calls executeBindings, which resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag. It takes the same lock as
        // hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock, so a flag written by invalidateAll on another thread is seen.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses 1 where the others use 2. hasPendingBindings() tests only for nonzero, so either
            // value marks it dirty.
            this.dirtyFlags = 1;
        }
        // Runs outside the synchronized block. requestRebind schedules the pass rather than
        // running executeBindings inline.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID without storing the value, so no ID is ever reported as
        // unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
