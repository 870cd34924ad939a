/*
 * Binds a profile layout with a header, a user picture, counts, action buttons, a tag list, follow
 * tabs and stats rows. The public constructor asks mapBindings for 60 slots from the root. The
 * private one casts 34 of them into ProfileLayoutBinding's constructor and one more into its
 * profileInfoLayout field. invalidateAll sets dirtyFlags and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each inside a block locked on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

public final class ProfileBinding3 extends ProfileLayoutBinding {
    /**
     * Pending-rebind bits; any nonzero value counts as pending.
     */
    public long dirtyFlags;
    /**
     * Maps 59 view ids to slots 1 to 59; slot 0 is the root LinearLayout, so no id maps to it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_profile_head, 1);
        viewsWithIds.put(R.id.ll_top_profile, 2);
        viewsWithIds.put(R.id.rl_profile, 3);
        viewsWithIds.put(R.id.user_pic, 4);
        viewsWithIds.put(R.id.ll_edit, 5);
        viewsWithIds.put(R.id.rl_profile_details, 6);
        viewsWithIds.put(R.id.rl_h1, 7);
        viewsWithIds.put(R.id.txt_full_name, 8);
        viewsWithIds.put(R.id.rl_h2, 9);
        viewsWithIds.put(R.id.rl_unique_name, 10);
        viewsWithIds.put(R.id.txt_unique_name, 11);
        viewsWithIds.put(R.id.img_badge, 12);
        viewsWithIds.put(R.id.txt_bio, 13);
        viewsWithIds.put(R.id.rl_h3, 14);
        viewsWithIds.put(R.id.txt_active, 15);
        viewsWithIds.put(R.id.txt_active_since, 16);
        viewsWithIds.put(R.id.rl_cinematch, 17);
        viewsWithIds.put(R.id.ll_movie, 18);
        viewsWithIds.put(R.id.txt_watchlist_count, 19);
        viewsWithIds.put(R.id.ll_cinescore, 20);
        viewsWithIds.put(R.id.txt_cinematch, 21);
        viewsWithIds.put(R.id.ll_tv, 22);
        viewsWithIds.put(R.id.txt_titles_count, 23);
        viewsWithIds.put(R.id.ll_chat_action_buttons, 24);
        viewsWithIds.put(R.id.btn_chat, 25);
        viewsWithIds.put(R.id.img_like, 26);
        viewsWithIds.put(R.id.btn_block, 27);
        viewsWithIds.put(R.id.btn_report, 28);
        viewsWithIds.put(R.id.btn_share, 29);
        viewsWithIds.put(R.id.rl_setting_icons, 30);
        viewsWithIds.put(R.id.ll_settings, 31);
        viewsWithIds.put(R.id.ll_dots, 32);
        viewsWithIds.put(R.id.img_invite, 33);
        viewsWithIds.put(R.id.ll_share, 34);
        viewsWithIds.put(R.id.rv_tags, 35);
        viewsWithIds.put(R.id.ll_my_profile, 36);
        viewsWithIds.put(R.id.ll_tabs, 37);
        viewsWithIds.put(R.id.rl_followers, 38);
        viewsWithIds.put(R.id.txt_followers, 39);
        viewsWithIds.put(R.id.rl_following, 40);
        viewsWithIds.put(R.id.txt_following, 41);
        viewsWithIds.put(R.id.cv_points, 42);
        viewsWithIds.put(R.id.txt_points_val, 43);
        viewsWithIds.put(R.id.rl_btn_follow_other, 44);
        viewsWithIds.put(R.id.btn_follow_other, 45);
        viewsWithIds.put(R.id.btn_create_clip, 46);
        viewsWithIds.put(R.id.parent_ll, 47);
        viewsWithIds.put(R.id.rl_likes, 48);
        viewsWithIds.put(R.id.txt_movies_count, 49);
        viewsWithIds.put(R.id.rl_dislike, 50);
        viewsWithIds.put(R.id.txt_tv_count, 51);
        viewsWithIds.put(R.id.view4, 52);
        viewsWithIds.put(R.id.rl_watched, 53);
        viewsWithIds.put(R.id.txt_genres_count, 54);
        viewsWithIds.put(R.id.view5, 55);
        viewsWithIds.put(R.id.rl_rate, 56);
        viewsWithIds.put(R.id.txt_language_count, 57);
        viewsWithIds.put(R.id.view7, 58);
        viewsWithIds.put(R.id.btn_view_more, 59);
    }
    public ProfileBinding3(DataBindingComponent bindingComponent, View root) {
        // 60 is the root slot plus the 59 ids; this count must stay above the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, viewsWithIds));
    }

    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slots are taken out of order (27, 25, 46, 45, ...), and each goes to the position
        // where the base constructor expects that view and class. A cast that does not match the
        // inflated view throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) objects[27], (LinearLayout) objects[25],
                (AppCompatButton) objects[46], (AppCompatButton) objects[45], (LinearLayout) objects[28],
                (LinearLayout) objects[29], (AppCompatButton) objects[59], (CardView) objects[42],
                (ImageView) objects[12], (ImageView) objects[33], (ImageView) objects[32], (ImageView) objects[5],
                (LinearLayout) objects[36], (ImageView) objects[34], (LinearLayout) objects[37],
                (RelativeLayout) objects[44], (RelativeLayout) objects[17], (CardView) objects[38],
                (CardView) objects[40], (RecyclerView) objects[35], (CustomTextView) objects[16],
                (CustomTextView) objects[13], (CustomTextView) objects[21], (CustomTextView) objects[39],
                (CustomTextView) objects[41], (CustomTextView) objects[8], (CustomTextView) objects[43],
                (CustomTextView) objects[23], (CustomTextView) objects[11], (CustomTextView) objects[19],
                (CustomCircularImageView) objects[4], (View) objects[52], (View) objects[55], (View) objects[58]);
        // All bits set; invalidateAll at the end of the constructor replaces this with 2.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep; only cast to check the inflated layout.
        ImageView imgLike = (ImageView) objects[26];
        LinearLayout llChatActionButtons = (LinearLayout) objects[24];
        LinearLayout llCinescore = (LinearLayout) objects[20];
        LinearLayout llMovie = (LinearLayout) objects[18];
        ImageView llSettings = (ImageView) objects[31];
        LinearLayout llTopProfile = (LinearLayout) objects[2];
        LinearLayout llTv = (LinearLayout) objects[22];
        LinearLayout parentLl = (LinearLayout) objects[47];
        // The LinearLayout from slot 47 (parent_ll) reaches the base through the profileInfoLayout
        // field rather than the super call; it is the only view assigned that way here.
        this.profileInfoLayout = parentLl;
        RelativeLayout rlDislike = (RelativeLayout) objects[50];
        RelativeLayout rlH1 = (RelativeLayout) objects[7];
        RelativeLayout rlH2 = (RelativeLayout) objects[9];
        RelativeLayout rlH3 = (RelativeLayout) objects[14];
        RelativeLayout rlLikes = (RelativeLayout) objects[48];
        RelativeLayout rlProfile = (RelativeLayout) objects[3];
        RelativeLayout rlProfileDetails = (RelativeLayout) objects[6];
        RelativeLayout rlProfileHead = (RelativeLayout) objects[1];
        RelativeLayout rlRate = (RelativeLayout) objects[56];
        LinearLayout rlSettingIcons = (LinearLayout) objects[30];
        RelativeLayout rlUniqueName = (RelativeLayout) objects[10];
        RelativeLayout rlWatched = (RelativeLayout) objects[53];
        CustomTextView txtActive = (CustomTextView) objects[15];
        CustomTextView txtGenresCount = (CustomTextView) objects[54];
        CustomTextView txtLanguageCount = (CustomTextView) objects[57];
        CustomTextView txtMoviesCount = (CustomTextView) objects[49];
        CustomTextView txtTvCount = (CustomTextView) objects[51];
        ((LinearLayout) objects[0]).setTag(null);
        // Registers this binding on the root under the key the data binding library reads to find
        // it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CommentRequestTask presenter) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        // Returns true only for id 72; a non-null value that is not a CommentRequestTask makes the
        // cast throw ClassCastException.
        if (72 == variableId) {
            CommentRequestTask commentRequestTask = (CommentRequestTask) variable;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // under, so it sees their latest value.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // requestRebind runs after the lock is released and schedules the pass that ends in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so returning false tells the library that no change
        // needs a rebind.
        return false;
    }
}
