/*
 * Binds a video item layout to the views declared by VideoPlayerBinding: the constructor maps the
 * inflated tree into 48 slots, passes 32 of them to the superclass, tags the root and marks itself
 * dirty. The binding cycle only tracks a dirty mask, and executeBindings clears it without writing
 * to any view. setVariable takes only variable id 93 and checks that the value is a
 * DetailsPresenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.DetailsPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

public final class VideoItemBinding
        extends VideoPlayerBinding {
    /**
     * Maps 47 ids to slots 1–47, with slot 0 as the root RelativeLayout. Ids that are mapped but
     * not passed up, such as mainlayout (3), top_layout (6) or follow_btn (10), are located but
     * not kept by this binding.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.root, 1);
        viewIndexes.put(R.id.img, 2);
        viewIndexes.put(R.id.mainlayout, 3);
        viewIndexes.put(R.id.playerview, 4);
        viewIndexes.put(R.id.exo_play, 5);
        viewIndexes.put(R.id.top_layout, 6);
        viewIndexes.put(R.id.user_profile, 7);
        viewIndexes.put(R.id.user_image, 8);
        viewIndexes.put(R.id.user_name, 9);
        viewIndexes.put(R.id.follow_btn, 10);
        viewIndexes.put(R.id.ll_users, 11);
        viewIndexes.put(R.id.iv_user_1, 12);
        viewIndexes.put(R.id.txt_others, 13);
        viewIndexes.put(R.id.ll_btns, 14);
        viewIndexes.put(R.id.camera_btn, 15);
        viewIndexes.put(R.id.mute_btn, 16);
        viewIndexes.put(R.id.video_info_layout, 17);
        viewIndexes.put(R.id.poster, 18);
        viewIndexes.put(R.id.title, 19);
        viewIndexes.put(R.id.description, 20);
        viewIndexes.put(R.id.tags_layout, 21);
        viewIndexes.put(R.id.hashTags, 22);
        viewIndexes.put(R.id.side_menu, 23);
        viewIndexes.put(R.id.shared_layout, 24);
        viewIndexes.put(R.id.like_img, 25);
        viewIndexes.put(R.id.like_txt, 26);
        viewIndexes.put(R.id.deals_img, 27);
        viewIndexes.put(R.id.watchlist_layout, 28);
        viewIndexes.put(R.id.img_watchlist, 29);
        viewIndexes.put(R.id.total_watchlist_count, 30);
        viewIndexes.put(R.id.comment_layout, 31);
        viewIndexes.put(R.id.comment_image, 32);
        viewIndexes.put(R.id.comment_txt, 33);
        viewIndexes.put(R.id.options_layout, 34);
        viewIndexes.put(R.id.p_bar, 35);
        viewIndexes.put(R.id.rl_ads, 36);
        viewIndexes.put(R.id.img_top, 37);
        viewIndexes.put(R.id.img_person, 38);
        viewIndexes.put(R.id.ll_profile, 39);
        viewIndexes.put(R.id.txt_title, 40);
        viewIndexes.put(R.id.txt_sub_text, 41);
        viewIndexes.put(R.id.txt_trivia, 42);
        viewIndexes.put(R.id.txt_trivia_details, 43);
        viewIndexes.put(R.id.trivia_banner_ad, 44);
        viewIndexes.put(R.id.ll_btn, 45);
        viewIndexes.put(R.id.btn_earn_points, 46);
        viewIndexes.put(R.id.btn_skip, 47);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor lowers it to 2, and
     * executeBindings to 0.
     */
    public long dirtyFlags = -1L;

    public VideoItemBinding(DataBindingComponent component, View view) {
        // 48 is the slot count: the 47 mapped ids plus slot 0 for the root. Adding a view id means
        // this count must grow with it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 48, null, viewIndexes));
    }

    private VideoItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first two arguments are slots 46 and 47, the earn-points and skip buttons,
        // and the last is slot 28, the watchlist layout. A wrong cast here throws
        // ClassCastException when the binding is built.
        super(component, view, (AppCompatButton) objects[46], (TextView) objects[47], (ImageView) objects[15], (LinearLayout) objects[31], (TextView) objects[33], (ImageView) objects[27], (TextView) objects[20], (TextView) objects[22], (ImageView) objects[2], (ImageView) objects[38], (ImageView) objects[29], (ImageView) objects[25], (TextView) objects[26], (ImageView) objects[16], (LinearLayout) objects[34], (ProgressBar) objects[35], (PlayerView) objects[4], (CustomCircularImageView) objects[18], (RelativeLayout) objects[36], (RelativeLayout) objects[1], (LinearLayout) objects[24], (ScrollView) objects[21], (TextView) objects[19], (TextView) objects[30], (AdView) objects[44], (CustomTextView) objects[13], (CustomTextView) objects[41], (CustomTextView) objects[40], (CustomTextView) objects[43], (CustomCircularImageView) objects[8], (TextView) objects[9], (LinearLayout) objects[28]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Lets the library find this binding from its root view; it is set before invalidateAll
        // schedules the first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Schedules executeBindings through the library rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean success;
        // Other ids return false. A non-null value that is not a DetailsPresenter throws
        // ClassCastException, while null passes.
        if (93 == variableId) {
            // The cast only checks the value's type; it is not stored.
            DetailsPresenter presenter = (DetailsPresenter) variableValue;
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to handle.
        return false;
    }
}
