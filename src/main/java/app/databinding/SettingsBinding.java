/*
 * Concrete binding for a settings screen inside a NestedScrollView: the constructor looks up 90
 * views by id into a 91-slot array, hands 42 of them to the parent in the parent's parameter
 * order, casts most slots again into locals, tags the root with itself and calls invalidateAll.
 * Slot indices tie sViewIds, the mapBindings count and the casts together, so all three must
 * change in step. dirtyFlags, guarded by the object's lock, is the only binding state:
 * invalidateAll sets it, executeBindings only clears it and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.callbacks3.FeedbackController;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

public final class SettingsBinding extends FragmentSettingsBinding {

    /**
     * Layout id to views-array slot. Slot 0 is the NestedScrollView root, so ids start at 1.
     * Adding a view means a new unique index here, a larger count passed to mapBindings, and a matching cast
     * below.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Indices run 1 to 90 with no gaps or repeats; mapBindings places each found view at its
        // index.
        sViewIds.put(R.id.rl_tabs, 1);
        sViewIds.put(R.id.logo, 2);
        sViewIds.put(R.id.back, 3);
        sViewIds.put(R.id.txt_toolbar_name, 4);
        // rl_noti and notification take slots 5 and 6; the casts below read slot 5 as a
        // LinearLayout and slot 6 as a RelativeLayout.
        sViewIds.put(R.id.rl_noti, 5);
        sViewIds.put(R.id.notification, 6);
        sViewIds.put(R.id.notificationImageView, 7);
        sViewIds.put(R.id.notificationDotIndicator, 8);
        // The two counts sit in slots 9 and 13 and are only cast into locals, not passed to the
        // parent.
        sViewIds.put(R.id.notification_count, 9);
        sViewIds.put(R.id.chat, 10);
        sViewIds.put(R.id.img_chat, 11);
        sViewIds.put(R.id.chatDotIndicator, 12);
        sViewIds.put(R.id.chat_count, 13);
        sViewIds.put(R.id.profile, 14);
        sViewIds.put(R.id.share, 15);
        sViewIds.put(R.id.settings, 16);
        sViewIds.put(R.id.rl_profile_head, 17);
        sViewIds.put(R.id.img_profile_pic, 18);
        sViewIds.put(R.id.nameHeaderRl, 19);
        sViewIds.put(R.id.txt_user_name, 20);
        sViewIds.put(R.id.txt_unique_name, 21);
        // Slot 22 holds the only Button and reaches the parent as its second argument.
        sViewIds.put(R.id.btn_view_profile, 22);
        // Slot 23 is cast to the Google Mobile Ads AdView below, so the layout must use that view
        // type there.
        sViewIds.put(R.id.setting_top_banner, 23);
        sViewIds.put(R.id.rl_head, 24);
        sViewIds.put(R.id.line_top, 25);
        sViewIds.put(R.id.rl_invite_friend_box, 26);
        sViewIds.put(R.id.txt_invite, 27);
        sViewIds.put(R.id.txt_sub_invite, 28);
        sViewIds.put(R.id.rl_activate_tv, 29);
        sViewIds.put(R.id.txt_activate, 30);
        sViewIds.put(R.id.txt_sub_activate, 31);
        sViewIds.put(R.id.img_activate_back, 32);
        sViewIds.put(R.id.rl_account_settings_top, 33);
        sViewIds.put(R.id.txt_settings, 34);
        sViewIds.put(R.id.txt_sub_settings, 35);
        sViewIds.put(R.id.img_invite_back, 36);
        sViewIds.put(R.id.ll_account_settings_menu, 37);
        sViewIds.put(R.id.rl_discovery, 38);
        sViewIds.put(R.id.img_discovery, 39);
        sViewIds.put(R.id.rl_ott_pref, 40);
        sViewIds.put(R.id.img_ott_pref, 41);
        sViewIds.put(R.id.rl_accounts, 42);
        sViewIds.put(R.id.img_accounts, 43);
        sViewIds.put(R.id.rl_profiles, 44);
        sViewIds.put(R.id.img_profile, 45);
        sViewIds.put(R.id.rl_privacy, 46);
        sViewIds.put(R.id.img_privacy, 47);
        sViewIds.put(R.id.rl_security, 48);
        sViewIds.put(R.id.img_security, 49);
        sViewIds.put(R.id.rl_point_summary, 50);
        sViewIds.put(R.id.ima_point_summary, 51);
        sViewIds.put(R.id.rl_order_history, 52);
        sViewIds.put(R.id.ima_order_history, 53);
        sViewIds.put(R.id.rl_frexpert, 54);
        sViewIds.put(R.id.img_frexpert, 55);
        sViewIds.put(R.id.rl_chat, 56);
        sViewIds.put(R.id.ima_chat, 57);
        sViewIds.put(R.id.rl_buy_subcription, 58);
        sViewIds.put(R.id.ima_buy_subcription, 59);
        sViewIds.put(R.id.rl_help_support, 60);
        sViewIds.put(R.id.txt_helpandsupport, 61);
        sViewIds.put(R.id.txt_sub_help, 62);
        sViewIds.put(R.id.arrow_h_p, 63);
        sViewIds.put(R.id.ll_help_support_menu, 64);
        sViewIds.put(R.id.rl_help_center, 65);
        sViewIds.put(R.id.ima_help_center, 66);
        sViewIds.put(R.id.rl_support, 67);
        sViewIds.put(R.id.ima_support, 68);
        sViewIds.put(R.id.rl_faqs, 69);
        sViewIds.put(R.id.ima_faqs, 70);
        sViewIds.put(R.id.rl_legal, 71);
        sViewIds.put(R.id.ima_legal, 72);
        sViewIds.put(R.id.rl_tandc, 73);
        sViewIds.put(R.id.ima_tancc, 74);
        sViewIds.put(R.id.rl_notification, 75);
        sViewIds.put(R.id.txt_notification, 76);
        sViewIds.put(R.id.arrow_notification, 77);
        sViewIds.put(R.id.rl_about, 78);
        sViewIds.put(R.id.txt_about, 79);
        sViewIds.put(R.id.arrow_about, 80);
        sViewIds.put(R.id.rl_ratus, 81);
        sViewIds.put(R.id.ima_ratus, 82);
        sViewIds.put(R.id.line_ratus_bttom, 83);
        sViewIds.put(R.id.rl_logout, 84);
        sViewIds.put(R.id.ima_logout, 85);
        sViewIds.put(R.id.line_logout, 86);
        sViewIds.put(R.id.txt_follow, 87);
        sViewIds.put(R.id.img_twitters, 88);
        sViewIds.put(R.id.img_facebok, 89);
        sViewIds.put(R.id.img_instgram, 90);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() or invalidateAll() replaces the value.
     */
    public long dirtyFlags = -1;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 91 is the array length: the highest index, 90 for img_instgram, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, null, sViewIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 42 views here follow the parent's parameter order, not slot order: back from slot 3
        // comes first, the Button from slot 22 second; slots 21 and 20, txt_unique_name and
        // txt_user_name, are passed last and are not cast anywhere else.
        super(bindingComponent, root, (ImageView) views[3], (Button) views[22], (RelativeLayout) views[10],
        (ImageView) views[12], (ImageView) views[89], (ImageView) views[90], (CustomCircularImageView) views[18],
        (ImageView) views[88], (View) views[86], (View) views[83], (View) views[25], (LinearLayout) views[37],
        (LinearLayout) views[64], (ImageView) views[8], (ImageView) views[7], (ImageView) views[14],
        (RelativeLayout) views[78], (RelativeLayout) views[33], (RelativeLayout) views[42], (RelativeLayout) views[29],
        (RelativeLayout) views[58], (RelativeLayout) views[56], (RelativeLayout) views[38], (RelativeLayout) views[69],
        (RelativeLayout) views[65], (RelativeLayout) views[60], (RelativeLayout) views[26], (RelativeLayout) views[71],
        (RelativeLayout) views[84], (RelativeLayout) views[75], (RelativeLayout) views[52], (RelativeLayout) views[40],
        (RelativeLayout) views[50], (RelativeLayout) views[46], (RelativeLayout) views[44], (RelativeLayout) views[81],
        (RelativeLayout) views[48], (RelativeLayout) views[67], (RelativeLayout) views[73], (CustomTextView) views[28],
        (CustomTextView) views[21], (CustomTextView) views[20]
        );


        // Each cast below runs during construction, so a slot whose inflated view is not of the
        // cast type throws ClassCastException before the root is tagged.
        ImageView arrowAbout = (ImageView) views[80];
        ImageView arrowHP = (ImageView) views[63];
        ImageView arrowNotification = (ImageView) views[77];
        ImageView back = (ImageView) views[3];
        Button btnViewProfile = (Button) views[22];
        RelativeLayout chat = (RelativeLayout) views[10];
        CustomTextView chatCount = (CustomTextView) views[13];
        ImageView chatDotIndicator = (ImageView) views[12];
        ImageView imaBuySubcription = (ImageView) views[59];
        ImageView imaChat = (ImageView) views[57];
        ImageView imaFaqs = (ImageView) views[70];
        ImageView imaHelpCenter = (ImageView) views[66];
        ImageView imaLegal = (ImageView) views[72];
        ImageView imaLogout = (ImageView) views[85];
        ImageView imaOrderHistory = (ImageView) views[53];
        ImageView imaPointSummary = (ImageView) views[51];
        ImageView imaRatus = (ImageView) views[82];
        ImageView imaSupport = (ImageView) views[68];
        ImageView imaTancc = (ImageView) views[74];
        ImageView imgAccounts = (ImageView) views[43];
        ImageView imgActivateBack = (ImageView) views[32];
        ImageView imgChat = (ImageView) views[11];
        ImageView imgDiscovery = (ImageView) views[39];
        // Slots 89 and 88, and 90 two lines down, were also passed to the parent, so parent fields
        // and these locals hold the same ImageView objects.
        ImageView imgFacebok = (ImageView) views[89];
        ImageView imgFrexpert = (ImageView) views[55];
        ImageView imgInstgram = (ImageView) views[90];
        ImageView imgInviteBack = (ImageView) views[36];
        ImageView imgOttPref = (ImageView) views[41];
        ImageView imgPrivacy = (ImageView) views[47];
        ImageView imgProfile = (ImageView) views[45];
        CustomCircularImageView imgProfilePic = (CustomCircularImageView) views[18];
        ImageView imgSecurity = (ImageView) views[49];
        ImageView imgTwitters = (ImageView) views[88];
        View lineLogout = (View) views[86];
        View lineRatusBttom = (View) views[83];
        View lineTop = (View) views[25];
        LinearLayout llAccountSettingsMenu = (LinearLayout) views[37];
        LinearLayout llHelpSupportMenu = (LinearLayout) views[64];
        ImageView logo = (ImageView) views[2];
        RelativeLayout nameHeaderRl = (RelativeLayout) views[19];
        // Slot 6 is cast to RelativeLayout here and slot 5 to LinearLayout at rlNoti; the casts,
        // not the local names, decide the expected types.
        RelativeLayout notiLl = (RelativeLayout) views[6];
        CustomTextView notificationCount = (CustomTextView) views[9];
        ImageView notificationDotIndicator = (ImageView) views[8];
        ImageView notificationImageView = (ImageView) views[7];
        ImageView profile = (ImageView) views[14];

        // Among the rl-prefixed locals, slots 54, 24, 5, 17 and 1 are cast only here; the other rl
        // slots also reach the parent.
        RelativeLayout rlAbout = (RelativeLayout) views[78];

        RelativeLayout rlAccountSettingsTop = (RelativeLayout) views[33];
        RelativeLayout rlAccounts = (RelativeLayout) views[42];
        RelativeLayout rlActivateTv = (RelativeLayout) views[29];

        RelativeLayout rlBuySubcription = (RelativeLayout) views[58];
        RelativeLayout rlChat = (RelativeLayout) views[56];

        RelativeLayout rlDiscovery = (RelativeLayout) views[38];
        RelativeLayout rlFaqs = (RelativeLayout) views[69];
        RelativeLayout rlFrexpert = (RelativeLayout) views[54];
        // Slot 24 must be a LinearLayout even though its name starts with rl.
        LinearLayout rlHead = (LinearLayout) views[24];
        RelativeLayout rlHelpCenter = (RelativeLayout) views[65];
        RelativeLayout rlHelpSupport = (RelativeLayout) views[60];
        RelativeLayout rlInviteFriendBox = (RelativeLayout) views[26];
        RelativeLayout rlLegal = (RelativeLayout) views[71];
        RelativeLayout rlLogout = (RelativeLayout) views[84];
        LinearLayout rlNoti = (LinearLayout) views[5];
        RelativeLayout rlNotification = (RelativeLayout) views[75];
        RelativeLayout rlOrderHistory = (RelativeLayout) views[52];
        RelativeLayout rlOttPref = (RelativeLayout) views[40];
        RelativeLayout rlPointSummary = (RelativeLayout) views[50];
        RelativeLayout rlPrivacy = (RelativeLayout) views[46];
        RelativeLayout rlProfileHead = (RelativeLayout) views[17];
        RelativeLayout rlProfiles = (RelativeLayout) views[44];
        RelativeLayout rlRatus = (RelativeLayout) views[81];
        RelativeLayout rlSecurity = (RelativeLayout) views[48];
        RelativeLayout rlSupport = (RelativeLayout) views[67];
        RelativeLayout rlTabs = (RelativeLayout) views[1];
        RelativeLayout rlTandc = (RelativeLayout) views[73];
        // Slot 23 is read only here; it is not among the views handed to the parent.
        AdView settingTopBanner = (AdView) views[23];
        ImageView settings = (ImageView) views[16];
        ImageView share = (ImageView) views[15];
        CustomTextView txtAbout = (CustomTextView) views[79];
        CustomTextView txtActivate = (CustomTextView) views[30];
        CustomTextView txtFollow = (CustomTextView) views[87];
        CustomTextView txtHelpandsupport = (CustomTextView) views[61];
        CustomTextView txtInvite = (CustomTextView) views[27];
        CustomTextView txtNotification = (CustomTextView) views[76];
        CustomTextView txtSettings = (CustomTextView) views[34];
        CustomTextView txtSubActivate = (CustomTextView) views[31];
        CustomTextView txtSubHelp = (CustomTextView) views[62];
        CustomTextView txtSubInvite = (CustomTextView) views[28];
        CustomTextView txtSubSettings = (CustomTextView) views[35];
        CustomTextView txtToolbarName = (CustomTextView) views[4];

        ((NestedScrollView) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Runs last, so the dirty state is set and a rebind is requested only after every view is
        // cast and the root is tagged.
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int code, Object value) {
        boolean handle =false;
        // Id 84 is the only accepted variable: the value is cast to FeedbackController, throwing
        // ClassCastException on another type, and any other id returns false.
        if (84 == code) {
            FeedbackController locale = (FeedbackController)value;
            handle =true;
        }
        return handle;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; for example 0x2 after invalidateAll returns
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not OR-ed, so earlier bits are dropped; requestRebind() runs
            // after the lock is released.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported as needing a rebind.
        return false;
    }
}
