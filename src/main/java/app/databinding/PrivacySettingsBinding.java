/*
 * Maps a settings layout of thirty-five views into a 35-slot array found only by resource id. The
 * views include a toolbar, two ad views, three toggle rows with status text and three arrow rows.
 * Ten slots go to BaseSettingsBinding: the back button, three row containers, three SwitchCompat
 * toggles and their three text views. The constructor casts the remaining slots only to check
 * their types, clears the root's tag and registers itself on the root. With no includes and no
 * expressions, its own state is mDirtyFlags alone, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

public final class PrivacySettingsBinding extends BaseSettingsBinding {

    /**
     * Slots 1 to 34 each match one view id. Slot 0 is the root, found without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.user_pic, 5);
        sViewsWithIds.put(R.id.txt_toolbar_name, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.notification, 8);
        sViewsWithIds.put(R.id.notification_count, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.settings, 11);
        sViewsWithIds.put(R.id.privacy_top_adView, 12);
        sViewsWithIds.put(R.id.rl_private_account, 13);
        sViewsWithIds.put(R.id.rl_imgprivate, 14);
        sViewsWithIds.put(R.id.txt_state_private, 15);
        // The three toggles occupy slots 16, 20 and 24. Each sits right after its status text at
        // 15, 19 and 23.
        sViewsWithIds.put(R.id.toggle, 16);
        sViewsWithIds.put(R.id.rl_allow_post, 17);
        sViewsWithIds.put(R.id.rl_imgallowfeed, 18);
        sViewsWithIds.put(R.id.txt_state_feed, 19);
        sViewsWithIds.put(R.id.toggle_allow_post, 20);
        sViewsWithIds.put(R.id.rl_allow_adult, 21);
        sViewsWithIds.put(R.id.rl_imgpadult, 22);
        sViewsWithIds.put(R.id.txt_state_adult, 23);
        sViewsWithIds.put(R.id.toggle_change_response, 24);
        sViewsWithIds.put(R.id.rl_block_accounts, 25);
        sViewsWithIds.put(R.id.rl_imgblocked, 26);
        sViewsWithIds.put(R.id.img_arrow_blocked, 27);
        sViewsWithIds.put(R.id.rl_mutated_accounts, 28);
        sViewsWithIds.put(R.id.rl_imgmute, 29);
        sViewsWithIds.put(R.id.img_arrow_mute, 30);
        sViewsWithIds.put(R.id.rl_reported, 31);
        sViewsWithIds.put(R.id.rl_imgreport, 32);
        sViewsWithIds.put(R.id.img_arrow_report, 33);
        sViewsWithIds.put(R.id.privacy_footer_adView, 34);
    }

    public long mDirtyFlags;

    public PrivacySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the root slot plus the 34 id slots. null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is not slot order. The switches go in as slots 16, 20 and 24, while
        // their texts follow reversed, as 23, 19 and 15. Changing either list means keeping the
        // base parameters aligned.
        super(bindingComponent, root, (ImageView) bindings[4], (RelativeLayout) bindings[25], (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[31], (SwitchCompat) bindings[16], (SwitchCompat) bindings[20]
                , (SwitchCompat) bindings[24], (CustomTextView) bindings[23], (CustomTextView) bindings[19]
                , (CustomTextView) bindings[15]);
        // -1 marks everything dirty until invalidateAll below sets its own nonzero value.
        this.mDirtyFlags = -1L;
        // Views not kept by the base class are still type-checked
        ImageView imgArrowBlocked = (ImageView) bindings[27];
        ImageView imgArrowMute = (ImageView) bindings[30];
        ImageView imgArrowReport = (ImageView) bindings[33];
        LinearLayout llBack = (LinearLayout) bindings[2];
        ImageView logo = (ImageView) bindings[3];
        RelativeLayout notification = (RelativeLayout) bindings[8];
        CustomTextView notificationCount = (CustomTextView) bindings[9];
        AdView privacyFooterAdView = (AdView) bindings[34];
        AdView privacyTopAdView = (AdView) bindings[12];
        ImageView profile = (ImageView) bindings[7];
        RelativeLayout rlAllowAdult = (RelativeLayout) bindings[21];
        RelativeLayout rlAllowPost = (RelativeLayout) bindings[17];
        RelativeLayout rlImgallowfeed = (RelativeLayout) bindings[18];
        RelativeLayout rlImgblocked = (RelativeLayout) bindings[26];
        RelativeLayout rlImgmute = (RelativeLayout) bindings[29];
        RelativeLayout rlImgpadult = (RelativeLayout) bindings[22];
        RelativeLayout rlImgprivate = (RelativeLayout) bindings[14];
        RelativeLayout rlImgreport = (RelativeLayout) bindings[32];
        RelativeLayout rlPrivateAccount = (RelativeLayout) bindings[13];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        ImageView settings = (ImageView) bindings[11];
        ImageView share = (ImageView) bindings[10];
        CustomTextView txtToolbarName = (CustomTextView) bindings[6];
        CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view find this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are set here, so clearing the flags completes the pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough to report pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 71 is claimed, and its value is cast to DataPresenter, so a non-null object of
        // another type throws ClassCastException. Other ids return false.
        if (71 == variableId) {
            app.callbacks3.DataPresenter host = (app.callbacks3.DataPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }
}
