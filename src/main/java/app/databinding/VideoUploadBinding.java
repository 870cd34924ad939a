/*
 * Binds a layout of 64 mapped child views to the HomeContentBinding fields. The public constructor
 * lets mapBindings fill a 65-slot array from viewIdMap. The private one casts 42 of those views
 * into the superclass constructor, tags the root with this binding and calls invalidateAll(),
 * which sets dirtyFlags and requests a rebind. executeBindings() only clears the flags,
 * setVariable accepts a single id without keeping the value, and no observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks3.DetailsPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class VideoUploadBinding extends HomeContentBinding {
    /**
     * Starting at -1 sets all 64 bits, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Assigns slots 1 to 64. Slot 0 is reserved for the root, so 64 ids need a 65-entry array. A
     * new id must take a free slot and raise that array size.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_toolbar, 1);
        viewIdMap.put(R.id.txt_search, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.txt_sub_heading, 4);
        viewIdMap.put(R.id.rl_main_search, 5);
        viewIdMap.put(R.id.rl_et_movie_name, 6);
        viewIdMap.put(R.id.btn_search, 7);
        viewIdMap.put(R.id.et_search, 8);
        viewIdMap.put(R.id.rl_cancel, 9);
        viewIdMap.put(R.id.btn_cancel, 10);
        viewIdMap.put(R.id.pb_loading, 11);
        viewIdMap.put(R.id.scrollView, 12);
        viewIdMap.put(R.id.rl_top_section, 13);
        viewIdMap.put(R.id.image_viewpager, 14);
        viewIdMap.put(R.id.ll_sharelist_upload, 15);
        viewIdMap.put(R.id.cv_video_img2, 16);
        viewIdMap.put(R.id.ic_video_thumbnail2, 17);
        viewIdMap.put(R.id.ic_play_btn_video2, 18);
        viewIdMap.put(R.id.rl_delete, 19);
        viewIdMap.put(R.id.ic_delete, 20);
        viewIdMap.put(R.id.txt_delete, 21);
        viewIdMap.put(R.id.rl_content, 22);
        viewIdMap.put(R.id.cv_image, 23);
        viewIdMap.put(R.id.img_poster, 24);
        viewIdMap.put(R.id.txt_sub_text, 25);
        viewIdMap.put(R.id.txt_title, 26);
        viewIdMap.put(R.id.horizontalScroll, 27);
        viewIdMap.put(R.id.rl_rating, 28);
        viewIdMap.put(R.id.progress_rating, 29);
        viewIdMap.put(R.id.txt_rating, 30);
        viewIdMap.put(R.id.dot_1, 31);
        viewIdMap.put(R.id.timeline, 32);
        viewIdMap.put(R.id.dot_2, 33);
        viewIdMap.put(R.id.certificate, 34);
        viewIdMap.put(R.id.dot_3, 35);
        viewIdMap.put(R.id.genre, 36);
        viewIdMap.put(R.id.cv_members_in_count, 37);
        viewIdMap.put(R.id.iv_user_1, 38);
        viewIdMap.put(R.id.iv_user_2, 39);
        viewIdMap.put(R.id.iv_user_3, 40);
        viewIdMap.put(R.id.txt_member_count, 41);
        viewIdMap.put(R.id.btn_close, 42);
        viewIdMap.put(R.id.ll_record_btns, 43);
        viewIdMap.put(R.id.btn_record, 44);
        viewIdMap.put(R.id.rl_upload, 45);
        viewIdMap.put(R.id.ic_upload_a, 46);
        viewIdMap.put(R.id.txt_upload_a, 47);
        viewIdMap.put(R.id.ll_video_data, 48);
        viewIdMap.put(R.id.ll_video_subdata, 49);
        viewIdMap.put(R.id.cv_video_img, 50);
        viewIdMap.put(R.id.ic_video_thumbnail, 51);
        viewIdMap.put(R.id.ic_play_btn_video, 52);
        viewIdMap.put(R.id.txt_file_name, 53);
        viewIdMap.put(R.id.txtComment, 54);
        viewIdMap.put(R.id.edt_text_area, 55);
        viewIdMap.put(R.id.rl_btns, 56);
        viewIdMap.put(R.id.rl_upload_again, 57);
        viewIdMap.put(R.id.ic_upload_aa, 58);
        viewIdMap.put(R.id.txt_upload_aa, 59);
        viewIdMap.put(R.id.rl_preview, 60);
        viewIdMap.put(R.id.img_nudge, 61);
        viewIdMap.put(R.id.submit, 62);
        viewIdMap.put(R.id.cv_search_data, 63);
        viewIdMap.put(R.id.recycler_search_media, 64);
    }

    public VideoUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the highest slot in viewIdMap (64) plus one. recycler_search_media, in slot 64,
        // would not fit a smaller array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, null, viewIdMap));
    }

    // Receives the views found in the layout; index 0 is the root.
    private VideoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in HomeContentBinding's parameter order, not slot order: bindings[3] (back)
        // arrives as a LinearLayout and bindings[10] (btn_cancel) as an ImageView. Each cast
        // throws ClassCastException if the inflated view differs, so changing a widget type in the
        // layout means changing its cast here and the matching superclass parameter. Slots such as
        // 1, 6, 7, 9, 12 and 34 are mapped but not passed on, so no field reaches them.
        super(bindingComponent, root, (LinearLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[42],
                (ImageView) bindings[44], (CardView) bindings[63], (View) bindings[31], (View) bindings[33],
                (View) bindings[35], (TextInputEditText) bindings[55], (CustomInputEditText) bindings[8],
                (CustomTextView) bindings[36], (ImageView) bindings[52], (ImageView) bindings[18],
                (ImageView) bindings[51], (ImageView) bindings[17], (ViewPager2) bindings[14],
                (ImageView) bindings[61], (ImageView) bindings[24], (LinearLayout) bindings[43],
                (LinearLayout) bindings[15], (LinearLayout) bindings[48], (LinearLayout) bindings[49],
                (ProgressBar) bindings[11], (ProgressBar) bindings[29], (RecyclerView) bindings[64],
                (RelativeLayout) bindings[56], (LinearLayout) bindings[22], (RelativeLayout) bindings[19],
                (CardView) bindings[5], (RelativeLayout) bindings[60], (RelativeLayout) bindings[28],
                (LinearLayout) bindings[13], (RelativeLayout) bindings[45], (RelativeLayout) bindings[57],
                (AppCompatButton) bindings[62], (CustomTextView) bindings[32], (CustomTextView) bindings[53],
                (TextView) bindings[30], (CustomTextView) bindings[2], (CustomTextView) bindings[4],
                (CustomTextView) bindings[25], (CustomTextView) bindings[26]);
        // bindings[0] is not among the superclass arguments, so the root is read here separately
        // to clear its tag.
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // With this tag, DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits start value with 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole binding pass. No view is written, since no variable value
            // is stored.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from the -1 start value or the 2 set by invalidateAll(),
            // counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
            this.dirtyFlags = 2L;
        }

        // Called after the lock is released. The scheduled pass ends in executeBindings().
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 90 returns true. Null or a DetailsPresenter passes the cast, and anything else
        // throws ClassCastException. The value is not kept afterwards.
        if (90 == variableId) {
            DetailsPresenter presenter = (DetailsPresenter) variable;

        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can mark this binding
        // dirty.
        return false;
    }
}
