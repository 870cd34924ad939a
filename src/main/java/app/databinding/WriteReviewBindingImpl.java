/*
 * Binds a large write-review screen to its layout: a toolbar with notification and chat badges, a
 * rating bar, text, video and audio review panes, a review card and a native ad template. The
 * public constructor asks mapBindings for 81 slots, the root plus 80 mapped ids. The private
 * constructor passes most of those slots to the parent binding in the exact order its constructor
 * declares and casts the rest locally. It also stores one view in posterBackgroundImage, tags the
 * root with the binding and marks everything dirty. A single dirty-flag word under the instance
 * lock tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.ads.native_ads.TemplateView;
import app.callbacks3.FeedbackPresenter;

public final class WriteReviewBindingImpl extends ProductDetailBinding {
    /**
     * Maps each of the 80 view ids to a slot index from 1 to 80; index 0 is the root, so
     * mapBindings needs 81 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 is nonzero, so hasPendingBindings is true from construction until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_toolbar, 1);
        sparseIntArray.put(R.id.logo, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.txt_toolbar_name, 4);
        sparseIntArray.put(R.id.rl_noti, 5);
        sparseIntArray.put(R.id.notification, 6);
        sparseIntArray.put(R.id.notificationImageView, 7);
        sparseIntArray.put(R.id.notificationDotIndicator, 8);
        sparseIntArray.put(R.id.notification_count, 9);
        sparseIntArray.put(R.id.chat, 10);
        sparseIntArray.put(R.id.img_chat, 11);
        sparseIntArray.put(R.id.chatDotIndicator, 12);
        sparseIntArray.put(R.id.chat_count, 13);
        sparseIntArray.put(R.id.profile, 14);
        sparseIntArray.put(R.id.rl_write_review, 15);
        sparseIntArray.put(R.id.txtMovie, 16);
        sparseIntArray.put(R.id.txtTitle, 17);
        sparseIntArray.put(R.id.txt_rating, 18);
        sparseIntArray.put(R.id.rating_bar, 19);
        sparseIntArray.put(R.id.rl_review_content, 20);
        sparseIntArray.put(R.id.img_invite, 21);
        sparseIntArray.put(R.id.rl_text, 22);
        sparseIntArray.put(R.id.et_review, 23);
        sparseIntArray.put(R.id.txt_word_count, 24);
        sparseIntArray.put(R.id.rl_video, 25);
        sparseIntArray.put(R.id.rl_pick_selected_play, 26);
        sparseIntArray.put(R.id.txt_select_file_name, 27);
        sparseIntArray.put(R.id.rl_pick_video, 28);
        sparseIntArray.put(R.id.upload_video_icon, 29);
        sparseIntArray.put(R.id.rl_pick_record_selected, 30);
        sparseIntArray.put(R.id.vide_record_selected, 31);
        sparseIntArray.put(R.id.rl_record_video, 32);
        sparseIntArray.put(R.id.upload_camera_icon, 33);
        sparseIntArray.put(R.id.rl_audio, 34);
        sparseIntArray.put(R.id.lebel, 35);
        sparseIntArray.put(R.id.wave_icon, 36);
        sparseIntArray.put(R.id.txt_duration, 37);
        sparseIntArray.put(R.id.btn_record, 38);
        sparseIntArray.put(R.id.btn_play, 39);
        sparseIntArray.put(R.id.rl_selection_audio, 40);
        sparseIntArray.put(R.id.rl_pic_audio_gallery, 41);
        sparseIntArray.put(R.id.lebel_selection, 42);
        sparseIntArray.put(R.id.img_pic_audio, 43);
        sparseIntArray.put(R.id.rl_use_mic, 44);
        sparseIntArray.put(R.id.btn_record_select, 45);
        sparseIntArray.put(R.id.lebel_selection_use_mic, 46);
        sparseIntArray.put(R.id.btn_continue, 47);
        sparseIntArray.put(R.id.btn_edit, 48);
        sparseIntArray.put(R.id.rl_review_btn, 49);
        sparseIntArray.put(R.id.btn_txt_review, 50);
        sparseIntArray.put(R.id.btn_video_review, 51);
        sparseIntArray.put(R.id.btn_audio_review, 52);
        sparseIntArray.put(R.id.rl_view_review, 53);
        sparseIntArray.put(R.id.rl_item, 54);
        sparseIntArray.put(R.id.img_card, 55);
        sparseIntArray.put(R.id.user_pic, 56);
        sparseIntArray.put(R.id.txt_moviename, 57);
        sparseIntArray.put(R.id.txt_movie_rat, 58);
        sparseIntArray.put(R.id.flagged, 59);
        sparseIntArray.put(R.id.txt_username, 60);
        sparseIntArray.put(R.id.txt_uniquename, 61);
        sparseIntArray.put(R.id.txt_follow, 62);
        sparseIntArray.put(R.id.view1, 63);
        sparseIntArray.put(R.id.rl_review_type, 64);
        sparseIntArray.put(R.id.txt_review, 65);
        sparseIntArray.put(R.id.img_video, 66);
        sparseIntArray.put(R.id.img_movie, 67);
        sparseIntArray.put(R.id.btn_read_more, 68);
        sparseIntArray.put(R.id.read_more, 69);
        sparseIntArray.put(R.id.view2, 70);
        sparseIntArray.put(R.id.btn_like, 71);
        sparseIntArray.put(R.id.txt_like_count, 72);
        sparseIntArray.put(R.id.btn_comment, 73);
        sparseIntArray.put(R.id.txt_comment_count, 74);
        sparseIntArray.put(R.id.btn_share, 75);
        sparseIntArray.put(R.id.img_share, 76);
        sparseIntArray.put(R.id.btn_flag, 77);
        sparseIntArray.put(R.id.img_flag, 78);
        sparseIntArray.put(R.id.img_option, 79);
        sparseIntArray.put(R.id.native_tmp_view, 80);
    }

    public WriteReviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 81, null, sViewsWithIds));
    }

    private WriteReviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are matched by position, not by name, so reordering or retyping a layout view
        // means editing this list to match the parent constructor's parameter order. Each cast
        // throws ClassCastException if the layout's view type differs, for example if index 19 is
        // not a RatingBar.
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[52],
                (RelativeLayout) bindings[47], (RelativeLayout) bindings[48], (LinearLayout) bindings[77],
                (ImageView) bindings[71], (ImageView) bindings[39], (ImageView) bindings[38],
                (LinearLayout) bindings[75], (ImageView) bindings[50], (ImageView) bindings[51],
                (RelativeLayout) bindings[10], (ImageView) bindings[12], (CustomEditView) bindings[23],
                (CustomTextView) bindings[59], (ImageView) bindings[78], (ImageView) bindings[21],
                (LinearLayout) bindings[79], (CustomTextView) bindings[35], (CustomTextView) bindings[42],
                (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[14],
                (RatingBar) bindings[19], (RelativeLayout) bindings[34], (RelativeLayout) bindings[41],
                (RelativeLayout) bindings[30], (RelativeLayout) bindings[26], (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[32], (RelativeLayout) bindings[49], (RelativeLayout) bindings[40],
                (RelativeLayout) bindings[22], (RelativeLayout) bindings[44], (RelativeLayout) bindings[25],
                (NestedScrollView) bindings[53], (RelativeLayout) bindings[15], (CustomTextView) bindings[37],
                (CustomTextView) bindings[62], (CustomTextView) bindings[72], (CustomTextView) bindings[16],
                (RatingBar) bindings[58], (CustomTextView) bindings[57], (CustomTextView) bindings[18],
                (CustomTextView) bindings[65], (CustomTextView) bindings[27], (CustomTextView) bindings[17],
                (CustomTextView) bindings[4], (CustomTextView) bindings[61], (CustomTextView) bindings[60],
                (CustomTextView) bindings[24], (ImageView) bindings[56], (CustomTextView) bindings[31],
                (View) bindings[63], (View) bindings[70]);
        // Views without a field in this binding are still type-checked.
        ImageView btnComment = (ImageView) bindings[73];
        RelativeLayout btnReadMore = (RelativeLayout) bindings[68];
        ImageView btnRecordSelect = (ImageView) bindings[45];
        CustomTextView chatCount = (CustomTextView) bindings[13];
        // Index 55 must be a CardView, and indexes 54 and 5 below must be LinearLayouts, even
        // though their ids are the same form as the RelativeLayout slots.
        CardView imgCard = (CardView) bindings[55];
        ImageView imgChat = (ImageView) bindings[11];
        ImageView imgMovie = (ImageView) bindings[67];
        // Unlike the other locals, the view at index 67 is kept after construction by assigning it
        // to posterBackgroundImage.
        this.posterBackgroundImage = imgMovie;
        ImageView imgPicAudio = (ImageView) bindings[43];
        ImageView imgShare = (ImageView) bindings[76];
        ImageView imgVideo = (ImageView) bindings[66];
        CustomTextView lebelSelectionUseMic = (CustomTextView) bindings[46];
        ImageView logo = (ImageView) bindings[2];
        // Index 80 must be the native ad TemplateView, or the cast throws when the binding is
        // created.
        TemplateView nativeTmpView = (TemplateView) bindings[80];
        RelativeLayout notification = (RelativeLayout) bindings[6];
        CustomTextView notificationCount = (CustomTextView) bindings[9];
        CustomTextView readMore = (CustomTextView) bindings[69];
        LinearLayout rlItem = (LinearLayout) bindings[54];
        LinearLayout rlNoti = (LinearLayout) bindings[5];
        RelativeLayout rlReviewContent = (RelativeLayout) bindings[20];
        RelativeLayout rlReviewType = (RelativeLayout) bindings[64];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        CustomTextView txtCommentCount = (CustomTextView) bindings[74];
        ImageView uploadCameraIcon = (ImageView) bindings[33];
        ImageView uploadVideoIcon = (ImageView) bindings[29];
        ImageView waveIcon = (ImageView) bindings[36];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just before, and this binding is now stored under
        // R.id.dataBinding so it can be fetched from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so a pass only resets the flags to 0.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so
            // writes from other threads are seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Called after the lock is released, with the flag already nonzero, so the scheduled pass
        // finds work.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 3 is accepted; the cast throws ClassCastException for an object that isn't a
        // FeedbackPresenter, and any other id returns false so the caller knows it was not
        // handled.
        if (3 == variableId) {
            FeedbackPresenter feedbackPresenter = (FeedbackPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
