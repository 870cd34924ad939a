/*
 * Binds a share-rating card layout. mapBindings fills a 32-slot array by view ID, nineteen views
 * go to ProfileBinding2, and thirteen more are cast and dropped. There are no included layouts, so
 * the state methods touch only the own dirty bitmask, guarded by synchronized(this).
 * executeBindings writes no view content.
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

public final class ShareRatingBinding extends ProfileBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Covers slots 1 to 31. Slot 0 has no ID entry and is later cast to FrameLayout for the
        // base.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_top, 1);
        VIEWS_WITH_IDS.put(R.id.view_top, 2);
        VIEWS_WITH_IDS.put(R.id.view_gray, 3);
        VIEWS_WITH_IDS.put(R.id.view_dark_gray, 4);
        VIEWS_WITH_IDS.put(R.id.rl_heading_txt, 5);
        VIEWS_WITH_IDS.put(R.id.img_logo, 6);
        VIEWS_WITH_IDS.put(R.id.txt_share_rating_label, 7);
        VIEWS_WITH_IDS.put(R.id.view_6dp, 8);
        VIEWS_WITH_IDS.put(R.id.top_container, 9);
        VIEWS_WITH_IDS.put(R.id.rl_poster, 10);
        VIEWS_WITH_IDS.put(R.id.cv_image, 11);
        VIEWS_WITH_IDS.put(R.id.share_Poster, 12);
        VIEWS_WITH_IDS.put(R.id.ll_rating, 13);
        VIEWS_WITH_IDS.put(R.id.img_rating_emoji, 14);
        VIEWS_WITH_IDS.put(R.id.txt_share_rating, 15);
        VIEWS_WITH_IDS.put(R.id.ll_filmography, 16);
        VIEWS_WITH_IDS.put(R.id.txt_languages, 17);
        VIEWS_WITH_IDS.put(R.id.ll_streamin, 18);
        VIEWS_WITH_IDS.put(R.id.img_platform_1, 19);
        VIEWS_WITH_IDS.put(R.id.img_platform_2, 20);
        VIEWS_WITH_IDS.put(R.id.txt_more_platform_count, 21);
        VIEWS_WITH_IDS.put(R.id.ll_watched, 22);
        VIEWS_WITH_IDS.put(R.id.txt_watched, 23);
        VIEWS_WITH_IDS.put(R.id.rl_bottom, 24);
        VIEWS_WITH_IDS.put(R.id.view_bottom, 25);
        VIEWS_WITH_IDS.put(R.id.view_dark_gray_bottom, 26);
        VIEWS_WITH_IDS.put(R.id.ll_top_label, 27);
        VIEWS_WITH_IDS.put(R.id.txt_share_top_label, 28);
        VIEWS_WITH_IDS.put(R.id.rl_dob, 29);
        VIEWS_WITH_IDS.put(R.id.view_6dp_bottom, 30);
        VIEWS_WITH_IDS.put(R.id.txt_user_name, 31);
    }

    public ShareRatingBinding(DataBindingComponent bindingComponent,
            View root) {
        // 32 is one past the highest slot, 31. The layout has no includes, hence null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 32, null, VIEWS_WITH_IDS));
    }

    private ShareRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the FrameLayout argument, between the image from slot 12 and the
        // text from slot 17. The argument order must follow the base constructor, not the slot
        // numbers.
        super(bindingComponent, root, (ImageView) bindings[19], (ImageView) bindings[20],
                (ImageView) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[18],
                (LinearLayout) bindings[22], (ImageView) bindings[12], (FrameLayout) bindings[0],
                (CustomTextView) bindings[17], (CustomTextView) bindings[21], (CustomTextView) bindings[15],
                (CustomTextView) bindings[31], (View) bindings[8], (View) bindings[30], (View) bindings[25],
                (View) bindings[4], (View) bindings[26], (View) bindings[3], (View) bindings[2]);
        // Views without a field in the base class, only type-checked here
        CardView cvImage = (CardView) bindings[11];
        // A changed view type at any slot makes these casts throw ClassCastException during
        // construction.
        ImageView imgLogo = (ImageView) bindings[6];
        LinearLayout llFilmography = (LinearLayout) bindings[16];
        RelativeLayout llTopLabel = (RelativeLayout) bindings[27];
        RelativeLayout rlBottom = (RelativeLayout) bindings[24];
        RelativeLayout rlDob = (RelativeLayout) bindings[29];
        RelativeLayout rlHeadingTxt = (RelativeLayout) bindings[5];
        RelativeLayout rlPoster = (RelativeLayout) bindings[10];
        RelativeLayout rlTop = (RelativeLayout) bindings[1];
        RelativeLayout topContainer = (RelativeLayout) bindings[9];
        CustomTextView txtShareRatingLabel = (CustomTextView) bindings[7];
        CustomTextView txtShareTopLabel = (CustomTextView) bindings[28];
        CustomTextView txtWatched = (CustomTextView) bindings[23];
        // frameLayout is a base-class field; its binding tag is cleared after mapping.
        frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the requested rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view content is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 1, then schedules a rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every ID returns true, and the value is neither cast nor kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never trigger a rebind.
        return false;
    }
}
