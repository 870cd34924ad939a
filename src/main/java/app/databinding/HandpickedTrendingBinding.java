package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

/**
 * Binding whose seven container views take slots 0–6. Their sixteen included layouts take slots
 * 7–22, and the views with ids take slots 23–48, so each index below 49 has exactly one slot.
 */
public final class HandpickedTrendingBinding extends MovieDetailsBinding {
    /**
     * Sized 49 to match the count passed to mapBindings. A slot index of 49 or more would fall
     * outside the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each call gives a container slot, the include tags, the binding-array slots for those
        // includes and the layouts to inflate. Here the shimmer layout goes under the root in slot
        // 7.
        sIncludes.setIncludes(0, new String[]{"shimmer_layout_trending"}, new int[]{7}, new int[]{R.layout.shimmer_layout_trending});
        // Container 1 holds ten includes: nine tile layouts in slots 8, 9, 11–14, 17, 18 and 21,
        // and the invite layout in slot 22. The three arrays must stay the same length and in the
        // same order.
        sIncludes.setIncludes(1, new String[]{"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout",
                "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout",
                "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout",
                "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout",
                "horizonal_movie_tile_item_layout", "invite_friends_layout"},
                new int[]{8, 9, 11, 12, 13, 14, 17, 18, 21, 22},
                new int[]{R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout, R.layout.invite_friends_layout});
        // Containers 2 to 6 each wrap one constant tile, in slots 10, 15, 16, 19 and 20, which are
        // the gaps in container 1's slot list.
        sIncludes.setIncludes(2, new String[]{"constant_tile_layout"}, new int[]{10}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(3, new String[]{"constant_tile_layout"}, new int[]{15}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(4, new String[]{"constant_tile_layout"}, new int[]{16}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(5, new String[]{"constant_tile_layout"}, new int[]{19}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(6, new String[]{"constant_tile_layout"}, new int[]{20}, new int[]{R.layout.constant_tile_layout});
        // Maps each view id to its binding-array slot. No slot here may repeat an include slot
        // above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.rl_handpicked, 24);
        sViewsWithIds.put(R.id.txt_heading, 25);
        sViewsWithIds.put(R.id.rl_hand, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
        sViewsWithIds.put(R.id.btn_left, 28);
        sViewsWithIds.put(R.id.btn_right, 29);
        sViewsWithIds.put(R.id.btn_explore, 30);
        sViewsWithIds.put(R.id.fresh_bottom_ad, 31);
        sViewsWithIds.put(R.id.trending_bottom_ad, 32);
        sViewsWithIds.put(R.id.whom_bottom_ad, 33);
        sViewsWithIds.put(R.id.rl_in_watchlist, 34);
        sViewsWithIds.put(R.id.ll_in_watchlist, 35);
        sViewsWithIds.put(R.id.txt_heading_inwatchlist, 36);
        sViewsWithIds.put(R.id.btn_more_in_watchlist, 37);
        sViewsWithIds.put(R.id.viewpager_watchlist, 38);
        sViewsWithIds.put(R.id.txt_days, 39);
        sViewsWithIds.put(R.id.txt_watchlist_copy, 40);
        sViewsWithIds.put(R.id.ll_create_share_list, 41);
        sViewsWithIds.put(R.id.ll_create_watchlist2, 42);
        sViewsWithIds.put(R.id.ll_create_share_watchlist2, 43);
        sViewsWithIds.put(R.id.refer_bottom_ad, 44);
        sViewsWithIds.put(R.id.popular_bottom_ad, 45);
        sViewsWithIds.put(R.id.recycler_dynamic_stack, 46);
        sViewsWithIds.put(R.id.footer_ad, 47);
        sViewsWithIds.put(R.id.frame_showcase, 48);
    }

    /**
     * Nonzero means a rebind is pending. After construction it is read and written only while
     * holding this object's lock.
     */
    public long mDirtyFlags;

    public HandpickedTrendingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private HandpickedTrendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order. A slot whose view type
        // differs from its cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, (ImageView) bindings[28]
                , (LinearLayout) bindings[37]
                , (ImageView) bindings[29]
                , (HtmlTextBinding2) bindings[20]
                , (HtmlTextBinding2) bindings[16]
                , (AdView) bindings[47]
                , (FrameLayout) bindings[48]
                , (AdView) bindings[31]
                , (HtmlTextBinding2) bindings[15]
                , (HtmlTextBinding2) bindings[10]
                , (HtmlTextBinding2) bindings[19]
                , (ButtonViewBinding) bindings[22]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (AdView) bindings[45]
                , (RecyclerView) bindings[46]
                , (AdView) bindings[44]
                , (ContentBaseBinding) bindings[14]
                , (RelativeLayout) bindings[0]
                , (ContentBaseBinding) bindings[18]
                , (ContentBaseBinding) bindings[13]
                , (RelativeLayout) bindings[24]
                , (ContentBaseBinding) bindings[17]
                , (ContentBaseBinding) bindings[12]
                , (ContentBaseBinding) bindings[11]
                , (ContentBaseBinding) bindings[21]
                , (ContentBaseBinding) bindings[8]
                , (ContentBaseBinding) bindings[9]
                , (NestedScrollView) bindings[23]
                , (ShimmerLayoutBinding) bindings[7]
                , (AdView) bindings[32]
                , (CustomTextView) bindings[39]
                , (CustomTextView) bindings[25]
                , (CustomTextViewHtml) bindings[36]
                , (CustomTextView) bindings[40]
                , (ViewPager2) bindings[27]
                , (ViewPager2) bindings[38]
                , (AdView) bindings[33]
                );
        // All bits stay set until invalidateAll below replaces them, so hasPendingBindings reports
        // true for the rest of construction.
        this.mDirtyFlags = -1L;
        // Views not kept by the base class are still type-checked
        RelativeLayout btnExplore = (RelativeLayout) bindings[30];
        RelativeLayout rlHand = (RelativeLayout) bindings[26];
        LinearLayout rlInWatchlist = (LinearLayout) bindings[34];
        // Linking each include to this binding sends its rebind requests to this parent. This must
        // happen before invalidateAll below, which invalidates every include.
        ViewDataBinding constantTileFive = this.constantTileFive;
        if (constantTileFive != null) {
            setContainedBinding(constantTileFive);
        }
        ViewDataBinding constantTileThree = this.constantTileThree;
        if (constantTileThree != null) {
            setContainedBinding(constantTileThree);
        }
        ViewDataBinding constantTileTwo = this.constantTileTwo;
        if (constantTileTwo != null) {
            setContainedBinding(constantTileTwo);
        }
        ViewDataBinding constantTileOne = this.constantTileOne;
        if (constantTileOne != null) {
            setContainedBinding(constantTileOne);
        }
        ViewDataBinding constantTileFour = this.constantTileFour;
        if (constantTileFour != null) {
            setContainedBinding(constantTileFour);
        }
        ViewDataBinding inviteFriendsLayout = this.inviteFriendsLayout;
        if (inviteFriendsLayout != null) {
            setContainedBinding(inviteFriendsLayout);
        }
        // Clears the tags that mapBindings matched the container views by.
        llConstantTileThree.setTag(null);
        llConstantTileTwo.setTag(null);
        llConstantTileOne.setTag(null);
        llConstantTileFour.setTag(null);
        llConstantTileFive.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ViewDataBinding movieTileSix = this.movieTileSix;
        if (movieTileSix != null) {
            setContainedBinding(movieTileSix);
        }
        rlRoot.setTag(null);
        ViewDataBinding movieTileEight = this.movieTileEight;
        if (movieTileEight != null) {
            setContainedBinding(movieTileEight);
        }
        ViewDataBinding movieTileFive = this.movieTileFive;
        if (movieTileFive != null) {
            setContainedBinding(movieTileFive);
        }
        ViewDataBinding movieTileSeven = this.movieTileSeven;
        if (movieTileSeven != null) {
            setContainedBinding(movieTileSeven);
        }
        ViewDataBinding movieTileFour = this.movieTileFour;
        if (movieTileFour != null) {
            setContainedBinding(movieTileFour);
        }
        ViewDataBinding movieTileThree = this.movieTileThree;
        if (movieTileThree != null) {
            setContainedBinding(movieTileThree);
        }
        ViewDataBinding movieTileNine = this.movieTileNine;
        if (movieTileNine != null) {
            setContainedBinding(movieTileNine);
        }
        ViewDataBinding movieTileOne = this.movieTileOne;
        if (movieTileOne != null) {
            setContainedBinding(movieTileOne);
        }
        ViewDataBinding movieTileTwo = this.movieTileTwo;
        if (movieTileTwo != null) {
            setContainedBinding(movieTileTwo);
        }
        ViewDataBinding shimmerLayout = this.shimmerLayout;
        if (shimmerLayout != null) {
            setContainedBinding(shimmerLayout);
        }
        // Lets a lookup of the dataBinding tag on the root view return this binding. It is set
        // before invalidateAll requests the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        shimmerLayout.executePendingBindings();
        movieTileOne.executePendingBindings();
        movieTileTwo.executePendingBindings();
        constantTileOne.executePendingBindings();
        movieTileThree.executePendingBindings();
        movieTileFour.executePendingBindings();
        movieTileFive.executePendingBindings();
        movieTileSix.executePendingBindings();
        constantTileTwo.executePendingBindings();
        constantTileThree.executePendingBindings();
        movieTileSeven.executePendingBindings();
        movieTileEight.executePendingBindings();
        constantTileFour.executePendingBindings();
        constantTileFive.executePendingBindings();
        movieTileNine.executePendingBindings();
        inviteFriendsLayout.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        shimmerLayout.invalidateAll();
        movieTileOne.invalidateAll();
        movieTileTwo.invalidateAll();
        constantTileOne.invalidateAll();
        movieTileThree.invalidateAll();
        movieTileFour.invalidateAll();
        movieTileFive.invalidateAll();
        movieTileSix.invalidateAll();
        constantTileTwo.invalidateAll();
        constantTileThree.invalidateAll();
        movieTileSeven.invalidateAll();
        movieTileEight.invalidateAll();
        constantTileFour.invalidateAll();
        constantTileFive.invalidateAll();
        movieTileNine.invalidateAll();
        inviteFriendsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (movieTileOne.hasPendingBindings()) {
            return true;
        }
        if (movieTileTwo.hasPendingBindings()) {
            return true;
        }
        if (constantTileOne.hasPendingBindings()) {
            return true;
        }
        if (movieTileThree.hasPendingBindings()) {
            return true;
        }
        if (movieTileFour.hasPendingBindings()) {
            return true;
        }
        if (movieTileFive.hasPendingBindings()) {
            return true;
        }
        if (movieTileSix.hasPendingBindings()) {
            return true;
        }
        if (constantTileTwo.hasPendingBindings()) {
            return true;
        }
        if (constantTileThree.hasPendingBindings()) {
            return true;
        }
        if (movieTileSeven.hasPendingBindings()) {
            return true;
        }
        if (movieTileEight.hasPendingBindings()) {
            return true;
        }
        if (constantTileFour.hasPendingBindings()) {
            return true;
        }
        if (constantTileFive.hasPendingBindings()) {
            return true;
        }
        if (movieTileNine.hasPendingBindings()) {
            return true;
        }
        if (inviteFriendsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
        movieTileOne.setLifecycleOwner(lifecycleOwner);
        movieTileTwo.setLifecycleOwner(lifecycleOwner);
        constantTileOne.setLifecycleOwner(lifecycleOwner);
        movieTileThree.setLifecycleOwner(lifecycleOwner);
        movieTileFour.setLifecycleOwner(lifecycleOwner);
        movieTileFive.setLifecycleOwner(lifecycleOwner);
        movieTileSix.setLifecycleOwner(lifecycleOwner);
        constantTileTwo.setLifecycleOwner(lifecycleOwner);
        constantTileThree.setLifecycleOwner(lifecycleOwner);
        movieTileSeven.setLifecycleOwner(lifecycleOwner);
        movieTileEight.setLifecycleOwner(lifecycleOwner);
        constantTileFour.setLifecycleOwner(lifecycleOwner);
        constantTileFive.setLifecycleOwner(lifecycleOwner);
        movieTileNine.setLifecycleOwner(lifecycleOwner);
        inviteFriendsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            app.callbacks3.ActionPresenter host = (app.callbacks3.ActionPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
