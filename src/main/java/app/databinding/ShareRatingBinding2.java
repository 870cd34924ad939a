/*
 * Binds a shareable rating card layout. The public constructor maps the root's views into 28 slots
 * by id, hands the poster, title, review, rating, user name and spacer views to
 * ReviewShareImageBinding, and tags the root with this binding. Because there are no variables or
 * observed fields, executeBindings() only clears dirtyFlags, so hasPendingBindings() reports true
 * from construction until the first scheduled rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class ShareRatingBinding2 extends ReviewShareImageBinding {

    /**
     * Maps each view id in the layout to its slot, 1 to 27; slot 0 is left for the root
     * FrameLayout.
     */
    public static final SparseIntArray SHARE_VIEW_IDS;

    static {
        SHARE_VIEW_IDS = new SparseIntArray();
        SHARE_VIEW_IDS.put(R.id.rl_top, 1);
        SHARE_VIEW_IDS.put(R.id.view_top, 2);
        SHARE_VIEW_IDS.put(R.id.view_gray, 3);
        SHARE_VIEW_IDS.put(R.id.view_dark_gray, 4);
        SHARE_VIEW_IDS.put(R.id.txt_share_rating_label, 5);
        SHARE_VIEW_IDS.put(R.id.view_6dp, 6);
        SHARE_VIEW_IDS.put(R.id.top_container, 7);
        SHARE_VIEW_IDS.put(R.id.rl_poster, 8);
        SHARE_VIEW_IDS.put(R.id.cv_image, 9);
        SHARE_VIEW_IDS.put(R.id.share_Poster, 10);
        SHARE_VIEW_IDS.put(R.id.txt_title, 11);
        SHARE_VIEW_IDS.put(R.id.txt_review, 12);
        SHARE_VIEW_IDS.put(R.id.ll_rating, 13);
        SHARE_VIEW_IDS.put(R.id.txt_rating_label, 14);
        SHARE_VIEW_IDS.put(R.id.img_rating_emoji, 15);
        SHARE_VIEW_IDS.put(R.id.txt_share_rating, 16);
        SHARE_VIEW_IDS.put(R.id.txt_share_rating_label_mine, 17);
        SHARE_VIEW_IDS.put(R.id.rl_logo_with_text, 18);
        SHARE_VIEW_IDS.put(R.id.img_logo, 19);
        SHARE_VIEW_IDS.put(R.id.rl_bottom, 20);
        SHARE_VIEW_IDS.put(R.id.view_bottom, 21);
        SHARE_VIEW_IDS.put(R.id.view_dark_gray_bottom, 22);
        SHARE_VIEW_IDS.put(R.id.ll_top_label, 23);
        SHARE_VIEW_IDS.put(R.id.txt_share_top_label, 24);
        SHARE_VIEW_IDS.put(R.id.rl_dob, 25);
        SHARE_VIEW_IDS.put(R.id.view_6dp_bottom, 26);
        SHARE_VIEW_IDS.put(R.id.txt_user_name, 27);
    }

    /**
     * -1 starts with every bit set, so hasPendingBindings() is true even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public ShareRatingBinding2(DataBindingComponent component, View root) {
        // 28 sizes the slot array for indexes 0 to 27; null means no included layouts are mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 28, null, SHARE_VIEW_IDS));
    }

    private ShareRatingBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot numbers must agree with SHARE_VIEW_IDS. A mismatch casts the wrong view, which
        // throws ClassCastException when the types differ, or silently wires the wrong view when
        // they match, as with the many CustomTextView and View slots.
        super(component, root,
                (ImageView) bindings[15],  // imgRatingEmoji
                (LinearLayout) bindings[13],  // llRating
                (ImageView) bindings[10],  // shareImgPoster
                (FrameLayout) bindings[0],  // FrameLayout
                (CustomTextView) bindings[14],  // txtRatingLabel
                (CustomTextView) bindings[12],  // txtReview
                (CustomTextView) bindings[16],  // txtShareRating
                (CustomTextView) bindings[5],  // txtShareRatingLabel
                (CustomTextView) bindings[17],  // txtShareRatingLabelMine
                (CustomTextView) bindings[11],  // txtTitle
                (CustomTextView) bindings[27],  // txtUserName
                (View) bindings[6],  // view_6dp
                (View) bindings[26],  // view_6dp_bottom
                (View) bindings[21],  // view_bottom
                (View) bindings[4],   // view_dark_gray
                (View) bindings[22],  // view_dark_gray_bottom
                (View) bindings[3],   // view_gray
                (View) bindings[2]    // view_top
        );

        // CardView
        CardView cvImage = (CardView) bindings[9];

        // ImageViews
        ImageView imgLogo = (ImageView) bindings[19];

        // RelativeLayouts
        RelativeLayout llTopLabel = (RelativeLayout) bindings[23];
        RelativeLayout rlBottom = (RelativeLayout) bindings[20];
        RelativeLayout rlDob = (RelativeLayout) bindings[25];
        RelativeLayout rlLogoWithText = (RelativeLayout) bindings[18];

        // RelativeLayouts
        RelativeLayout rlPoster = (RelativeLayout) bindings[8];
        RelativeLayout rlTop = (RelativeLayout) bindings[1];
        RelativeLayout topContainer = (RelativeLayout) bindings[7];

        CustomTextView txtShareTopLabel = (CustomTextView) bindings[24];


        // Clears the plain tag on the slot-0 FrameLayout; the keyed dataBinding tag set next is
        // separate and is not affected.
        frameLayout.setTag(null);

        // DataBindingUtil.getBinding(root) later returns this object through this keyed tag.
        root.setTag(R.id.dataBinding, this);


        // invalidateAll() comes last, so every field and tag is set before it runs. It resets dirtyFlags to 1
        // and then calls requestRebind().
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
        // Reads under the same lock that executeBindings() and invalidateAll() write under, so a
        // flag change made on another thread is seen.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() is called outside the lock and schedules a later executeBindings()
        // rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any observed field, so field changes never trigger a rebind.
        return false;
    }
}
