/*
 * Binds a watchlist detail layout that embeds two other layouts, each with its own child binding,
 * alongside 22 plain views kept by the superclass. During construction the library fills a 36-slot
 * array from both the include table and the id table. The slots are then cast into the superclass,
 * the two child bindings are attached, and a rebind is scheduled. After that, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner act on this binding first and then
 * pass the same call to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.ShareRequests;

public final class WatchlistShareBinding extends ProfileBinding {

    /**
     * Says which layouts are embedded under which parent slot, so mapBindings can create their
     * child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. invalidateAll lowers it to 8 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public WatchlistShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one past the highest slot, 35 (frame_showcase). sIncludes lets the library place
        // child bindings for the two embedded layouts into slots 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private WatchlistShareBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,@NonNull Object[] bindings) {

        // Slots 2 and 3 hold child bindings rather than views, so they are cast to binding types.
        // Slots 0 and 1 are the parents of those embedded layouts and are not passed on.
        super(bindingComponent, root
                , (ImageView) bindings[7],
                (AppCompatButton) bindings[27],
                (AppCompatButton) bindings[32],
                (ImageView) bindings[15],
                (AppCompatButton) bindings[29],
                (FrameLayout) bindings[35],
                (ViewPager2) bindings[11],
                (ImageView) bindings[9],
                (CustomCircularImageView) bindings[19],
                (CustomCircularImageView) bindings[20],
                (CustomCircularImageView) bindings[21],
                (LinearLayout) bindings[18],
                (RecyclerView) bindings[33],
                (RelativeLayout) bindings[23],
                (ContentBaseBinding) bindings[3],
                (RelativeLayout) bindings[30],
                (PlayerOverlayBinding) bindings[2],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[17],
                (TextView) bindings[22],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[31],
                (FrameLayout) bindings[34]);

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Registers each child with this binding as its container, so a rebind the child requests
        // is routed through this binding instead of being scheduled alone.
        if (includeActions != null) {
            setContainedBinding(this.includeActions);
        }
        if (this.includeStats != null) {
            setContainedBinding(this.includeStats);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Children get the same owner, so lifecycle-aware values inside them follow the host's
        // lifecycle.
        includeActions.setLifecycleOwner(owner);
        includeStats.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean z = false;
        // Only id 97, typed as ShareRequests, is accepted. A value of another type throws
        // ClassCastException at the cast, null passes, and any other id returns false.
        if (97 == variableId) {
            // the value is only type-checked, not stored
            ShareRequests share = (ShareRequests) object;
            z = true;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After this binding's flag is cleared, each child runs its own pending bindings, so one
        // call brings the whole tree up to date.
        executeBindingsOn(this.includeActions);
        executeBindingsOn(this.includeStats);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Both children are marked dirty too, so invalidating this binding also refreshes the
        // embedded layouts on the next rebind.
        this.includeActions.invalidateAll();
        this.includeStats.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flag, then each child. For example, with this flag at 0 after
            // executeBindings, invalidating only one child still makes this method return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeActions.hasPendingBindings()) {
            return true;
        }
        if (this.includeStats.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 0, the root, embeds watchlist_sharable as binding slot 2; slot 1, the LinearLayout,
        // embeds horizonal_movie_tile_item_layout as slot 3.
        sIncludes.setIncludes(0, new String[]{"watchlist_sharable"}, new int[]{2}, new int[]{R.layout.watchlist_sharable});
        sIncludes.setIncludes(1, new String[]{"horizonal_movie_tile_item_layout"}, new int[]{3},
                new int[]{R.layout.horizonal_movie_tile_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_main, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.rl_tabs, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.rl_watchlist_bg, 8);
        sViewsWithIds.put(R.id.img_share, 9);
        sViewsWithIds.put(R.id.rl_top_section, 10);
        sViewsWithIds.put(R.id.image_viewpager, 11);
        sViewsWithIds.put(R.id.ll_bottom_content, 12);
        sViewsWithIds.put(R.id.txt_watchlist_name, 13);
        sViewsWithIds.put(R.id.txt_private, 14);
        sViewsWithIds.put(R.id.btn_option, 15);
        sViewsWithIds.put(R.id.txt_owner_name, 16);
        sViewsWithIds.put(R.id.txt_title_count, 17);
        sViewsWithIds.put(R.id.ll_users, 18);
        sViewsWithIds.put(R.id.iv_user_1, 19);
        sViewsWithIds.put(R.id.iv_user_2, 20);
        sViewsWithIds.put(R.id.iv_user_3, 21);
        sViewsWithIds.put(R.id.txt_member_count, 22);
        sViewsWithIds.put(R.id.rl_add_friends, 23);
        sViewsWithIds.put(R.id.icon, 24);
        sViewsWithIds.put(R.id.txt_invite, 25);
        sViewsWithIds.put(R.id.rl_actions, 26);
        sViewsWithIds.put(R.id.btn_join, 27);
        sViewsWithIds.put(R.id.btn_add_titles, 28);
        sViewsWithIds.put(R.id.btn_suggest, 29);
        sViewsWithIds.put(R.id.rl_sort_menus, 30);
        sViewsWithIds.put(R.id.txt_sortBy, 31);
        sViewsWithIds.put(R.id.btn_filter, 32);
        sViewsWithIds.put(R.id.recycler_watchlist_movies, 33);
        sViewsWithIds.put(R.id.view_overlay, 34);
        sViewsWithIds.put(R.id.frame_showcase, 35);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
