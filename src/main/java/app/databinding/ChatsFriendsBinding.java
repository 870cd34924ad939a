/*
 * Binds a layout's view ids to fixed array slots, casts each slot to its expected view type and
 * hands 24 of them to the superclass; the other 17 are cast only as a type check. Slots 1 to 41
 * are each cast exactly once, and slot 0 is handled separately. Binding state is one long guarded
 * by the instance lock. The constructor ends with invalidateAll(), which sets the flag and asks
 * for a rebind; executeBindings() clears it without updating any view. setVariable() accepts a
 * single variable index, and onFieldChange() ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import app.callbacks3.HomeLoader;

public final class ChatsFriendsBinding extends ContentSearchBinding {

    /**
     * A nonzero value means bindings are pending. Apart from the constructor's first assignment,
     * it is read and written only inside synchronized (this) blocks in this class.
     */
    public long dirtyFlags;

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots run from 1 to 41 with
     * no gaps or repeats, and no id maps to slot 0.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.rl_tabs, 1);
        idIndexMap.put(R.id.ll_back, 2);
        idIndexMap.put(R.id.logo, 3);
        idIndexMap.put(R.id.back, 4);
        idIndexMap.put(R.id.txt_toolbar_name, 5);
        idIndexMap.put(R.id.profile, 6);
        idIndexMap.put(R.id.notification, 7);
        idIndexMap.put(R.id.notificationImageView, 8);
        idIndexMap.put(R.id.notificationDotIndicator, 9);
        idIndexMap.put(R.id.notification_count, 10);
        idIndexMap.put(R.id.share, 11);
        idIndexMap.put(R.id.settings, 12);
        idIndexMap.put(R.id.chat_search_card, 13);
        idIndexMap.put(R.id.rl_edit_text, 14);
        idIndexMap.put(R.id.search_icon, 15);
        idIndexMap.put(R.id.et_friend_name, 16);
        idIndexMap.put(R.id.btn_clear, 17);
        idIndexMap.put(R.id.recycler_friend, 18);
        idIndexMap.put(R.id.chats_top_adView, 19);
        idIndexMap.put(R.id.tab_card, 20);
        idIndexMap.put(R.id.chats_tab, 21);
        idIndexMap.put(R.id.txt_tab_chats, 22);
        idIndexMap.put(R.id.tab_line_chats, 23);
        idIndexMap.put(R.id.friends_tab, 24);
        idIndexMap.put(R.id.txt_tab_friends, 25);
        idIndexMap.put(R.id.tab_line_friends, 26);
        idIndexMap.put(R.id.chat_layout, 27);
        idIndexMap.put(R.id.rl_no_chats, 28);
        idIndexMap.put(R.id.btn_invite_friends, 29);
        idIndexMap.put(R.id.btn_add_friends, 30);
        idIndexMap.put(R.id.recycler_chat, 31);
        idIndexMap.put(R.id.recycler_friends, 32);
        idIndexMap.put(R.id.maps_colayout, 33);
        idIndexMap.put(R.id.bottomsheet, 34);
        idIndexMap.put(R.id.ns_filter, 35);
        idIndexMap.put(R.id.btn_settings, 36);
        idIndexMap.put(R.id.btn_mute, 37);
        idIndexMap.put(R.id.btn_profile, 38);
        idIndexMap.put(R.id.btn_clear_chat, 39);
        idIndexMap.put(R.id.btn_delete, 40);
        idIndexMap.put(R.id.chats_footer_adView, 41);
    }

    public ChatsFriendsBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the array length, one more than the highest slot in idIndexMap, so every mapped
        // index fits; null means no included layouts are passed. For example, R.id.btn_delete maps
        // to 40, so that view lands in bindings[40].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, idIndexMap));
    }

    // Views are mapped once and then handed to the superclass
    private ChatsFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. R.id.back has
        // slot 4 and is passed first as an ImageView, and R.id.bottomsheet has slot 34 and is
        // passed second as a LinearLayout.
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (LinearLayout) bindings[34],
                (RelativeLayout) bindings[30],
                (ImageButton) bindings[17],
                (CustomTextView) bindings[39],
                (CustomTextView) bindings[40],
                (RelativeLayout) bindings[29],
                (CustomTextView) bindings[37],
                (CustomTextView) bindings[38],
                (CustomTextView) bindings[36],
                (RelativeLayout) bindings[27],
                (LinearLayout) bindings[21],
                (CustomInputEditText) bindings[16],
                (LinearLayout) bindings[24],
                (RelativeLayout) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[6],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[32],
                (RelativeLayout) bindings[28],
                (ImageView) bindings[23],
                (ImageView) bindings[26]);
        // All bits are set; invalidateAll() at the end of the constructor narrows this to 2.
        this.dirtyFlags = -1;
        // Views without a field are still cast, which checks their types
        CardView chatSearchCard = (CardView) bindings[13];
        AdView footerAdView = (AdView) bindings[41];
        AdView topAdView = (AdView) bindings[19];
        LinearLayout backLayout = (LinearLayout) bindings[2];
        ImageView logoImage = (ImageView) bindings[3];
        CoordinatorLayout mapsLayout = (CoordinatorLayout) bindings[33];
        CustomTextView notificationCount = (CustomTextView) bindings[10];
        NestedScrollView filterScroll = (NestedScrollView) bindings[35];
        RelativeLayout editTextLayout = (RelativeLayout) bindings[14];
        RelativeLayout tabsLayout = (RelativeLayout) bindings[1];
        ImageView searchIcon = (ImageView) bindings[15];
        ImageView settingsImage = (ImageView) bindings[12];
        ImageView shareImage = (ImageView) bindings[11];
        CardView tabCard = (CardView) bindings[20];
        CustomTextView chatsTabText = (CustomTextView) bindings[22];
        CustomTextView friendsTabText = (CustomTextView) bindings[25];
        CustomTextView toolbarNameText = (CustomTextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field and tag is in place, so the rebind it requests starts
        // from a fully built binding.
        invalidateAll();
    }

    /**
     * Marks flag value 2 as dirty, where MobileNumberBinding uses 1. hasPendingBindings() then returns true until
     * executeBindings() resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        // Any earlier value, including the constructor's -1, is replaced rather than combined.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * Clears all flags under the same lock that invalidateAll() and hasPendingBindings() use.
     */
    @Override
    public final void executeBindings() {
        // No view property is set here, so a rebind changes nothing on screen; it only ends the
        // pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction until the first executeBindings(), and again after each
     * invalidateAll(). Reading under the lock keeps it consistent with those two writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only index 23 returns true: setVariable(23, loader) gives true and setVariable(5, loader)
     * gives false. A non-null value at index 23 that is not a HomeLoader throws
     * ClassCastException, while null passes the cast.
     */
    @Override
    public final boolean setVariable(int index, Object value) {
        boolean set = true;
        switch (index) {
            case 23:
                // The variable is accepted but not stored
                HomeLoader homeLoader = (HomeLoader) value;
                break;
            default:
                set = false;
        }
        return set;
    }

    /**
     * Returns false for every field, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
