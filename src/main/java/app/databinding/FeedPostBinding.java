/*
 * Concrete binding that resolves thirty-six views by id: a static table maps ids to slots, the
 * public constructor fills a slot array with mapBindings, and a chain of private constructors
 * passes twenty-nine of those views to DetailsBaseBinding. The dirtyFlags field records pending
 * work; invalidateAll sets it and asks the library to rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No view value is ever written, and setVariable
 * accepts only id 88, cast to SearchPresenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.ui.custview.StoriesProgressView;
import com.privodor.app.utils.LockableNestedScrollView;

import app.presenter.SearchPresenter;

public final class FeedPostBinding extends DetailsBaseBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slots run 1 to 36, and slot 0 is
     * not in the table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-rebind bits: -1 during construction, 2 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.rl_top, 1);
        viewIds.put(R.id.stories, 2);
        viewIds.put(R.id.btn_closess, 3);
        viewIds.put(R.id.nested_content, 4);
        viewIds.put(R.id.rl_content, 5);
        viewIds.put(R.id.rl1, 6);
        viewIds.put(R.id.img_user, 7);
        viewIds.put(R.id.txt_username, 8);
        viewIds.put(R.id.txt_post_time, 9);
        viewIds.put(R.id.rl2, 10);
        viewIds.put(R.id.movie_card, 11);
        viewIds.put(R.id.movie_img, 12);
        viewIds.put(R.id.play_reel, 13);
        viewIds.put(R.id.thumb_img, 14);
        viewIds.put(R.id.txt_liked_by, 15);
        viewIds.put(R.id.rl_review_layout, 16);
        viewIds.put(R.id.rl_rating, 17);
        viewIds.put(R.id.txt_rat_count, 18);
        viewIds.put(R.id.review_type, 19);
        viewIds.put(R.id.txt_title, 20);
        viewIds.put(R.id.rl_audio, 21);
        viewIds.put(R.id.play_button, 22);
        viewIds.put(R.id.cv_video_review, 23);
        viewIds.put(R.id.rl_video, 24);
        viewIds.put(R.id.img_poster, 25);
        viewIds.put(R.id.txt_review_time, 26);
        viewIds.put(R.id.txt_review, 27);
        viewIds.put(R.id.rl_poll_response, 28);
        viewIds.put(R.id.txt_poll_percentage1, 29);
        viewIds.put(R.id.txt_poll_option1, 30);
        viewIds.put(R.id.txt_poll_percentage2, 31);
        viewIds.put(R.id.txt_poll_option2, 32);
        viewIds.put(R.id.poll_progress, 33);
        viewIds.put(R.id.frame_rights, 34);
        viewIds.put(R.id.frame_right, 35);
        viewIds.put(R.id.frame_left, 36);
    }

    public FeedPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 37 slots, one more than the highest slot in viewIds (36,
        // frame_left), so every mapped index fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIds));
    }

    /**
     * Each slot is cast to the type the next constructor expects, so a view of another type at
     * that id throws ClassCastException here, while a slot that was never filled stays null.
     */
    private FeedPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 views are passed, not including slot 0. Slots 1, 2, 6, 9, 10, 25 and 26 (for example
        // txt_post_time and img_poster) are located but not passed on. The rlContent argument
        // receives slot 5, where rl_content is mapped.
        this(bindingComponent, root, (ImageView) bindings[3], (CardView) bindings[23], (FrameLayout) bindings[36], (FrameLayout) bindings[35], (FrameLayout) bindings[34], (CustomCircularImageView) bindings[7], (FrameLayout) bindings[11], (ImageView) bindings[12], (LockableNestedScrollView) bindings[4], (ImageView) bindings[22], (ImageView) bindings[13], (ProgressBar) bindings[33], (CustomTextViewHtml) bindings[19], (RelativeLayout) bindings[21], (RelativeLayout) bindings[5], (LinearLayout) bindings[28], (RelativeLayout) bindings[17], (LinearLayout) bindings[16], (RelativeLayout) bindings[24], (ImageView) bindings[14], (CustomTextView) bindings[15], (CustomTextView) bindings[30], (CustomTextView) bindings[32], (CustomTextView) bindings[29], (CustomTextView) bindings[31], (CustomTextView) bindings[18], (CustomTextView) bindings[27], (CustomTextView) bindings[20], (CustomTextView) bindings[8]);
    }

    /**
     * unlike the other bindings here, this constructor takes no bindings array, so the root tag is
     * cleared through the root parameter.
     */
    private FeedPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView btnClose, CardView cvVideoReview, FrameLayout frameLeft, FrameLayout frameRight, FrameLayout frameRights, CustomCircularImageView imgUser, FrameLayout movieCard, ImageView movieImg, LockableNestedScrollView nestedContent, ImageView playButton, ImageView playReel, ProgressBar pollProgress, CustomTextViewHtml reviewType, RelativeLayout rlAudio, RelativeLayout rlContent, LinearLayout rlPollResponse, RelativeLayout rlRating, LinearLayout rlReviewLayout, RelativeLayout rlVideo, ImageView thumbImg, CustomTextView txtLikedBy, CustomTextView txtPollOption1, CustomTextView txtPollOption2, CustomTextView txtPollPercentage1, CustomTextView txtPollPercentage2, CustomTextView txtRatCount, CustomTextView txtReview, CustomTextView txtTitle, CustomTextView txtUsername) {
        super(bindingComponent, root, btnClose, cvVideoReview, frameLeft, frameRight, frameRights, imgUser, movieCard, movieImg, nestedContent, playButton, playReel, pollProgress, reviewType, rlAudio, rlContent, rlPollResponse, rlRating, rlReviewLayout, rlVideo, thumbImg, txtLikedBy, txtPollOption1, txtPollOption2, txtPollPercentage1, txtPollPercentage2, txtRatCount, txtReview, txtTitle, txtUsername);
        // All bits are set first; invalidateAll at the end of the constructor replaces them with
        // 2.
        this.dirtyFlags = -1L;
        // The plain tag is cleared and the binding is stored under the R.id.dataBinding key, a
        // separate tag slot, so the two calls do not overwrite each other.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A null value passes the cast and returns true; a value of any other type throws
            // ClassCastException.
            case 88:
                // the variable is only type-checked; nothing is bound
                SearchPresenter presenter = (SearchPresenter) variable;
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
