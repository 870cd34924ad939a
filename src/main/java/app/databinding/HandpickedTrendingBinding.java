/*
 * Maps a scrolling layout into a 49-slot array and hands the slots to the MovieDetailsBinding
 * constructor. The layout holds pagers, ad views, a recycler and sixteen included tile, shimmer
 * and button layouts. The two static tables tell mapBindings which slot each include and each
 * id-matched view fills. The constructor casts those slots, attaches each included binding to this
 * one and registers itself on the root. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each handle mDirtyFlags under a lock and then forward the same call to all
 * sixteen included bindings, so the whole tree is dirtied, rebound and lifecycle-bound together.
 */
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

public final class HandpickedTrendingBinding extends MovieDetailsBinding {
    /**
     * Sized 49, one entry per binding slot. In each setIncludes call, the first argument is the
     * slot of the parent view that holds the includes, and the layout names, target slots and
     * layout resources that follow run in parallel by position. Example: the tenth include inside
     * slot 1 is invite_friends_layout. It lands in slot 22, which the constructor casts to
     * ButtonViewBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    /**
     * Maps a view's resource id to its slot, for views found by id rather than by tag. Their slots
     * 23 to 48 come right after slots 0 to 22, which are used by the root, the include parents and
     * the includes themselves.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, holds one include placed in slot 7, which the constructor casts to
        // ShimmerLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"shimmer_layout_trending"}, new int[]{7}, new int[]{R.layout.shimmer_layout_trending});
        // The nine tile includes inside slot 1 share one layout and become ContentBaseBinding at
        // slots 8, 9, 11, 12, 13, 14, 17, 18 and 21. The gaps in that run, slots 10, 15, 16, 19
        // and 20, belong to the parents 2 to 6 set up below.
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
        // Slots 2 to 6 are each a LinearLayout holding one constant_tile_layout include. Those
        // includes are cast to HtmlTextBinding2 at slots 10, 15, 16, 19 and 20, in that order.
        sIncludes.setIncludes(2, new String[]{"constant_tile_layout"}, new int[]{10}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(3, new String[]{"constant_tile_layout"}, new int[]{15}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(4, new String[]{"constant_tile_layout"}, new int[]{16}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(5, new String[]{"constant_tile_layout"}, new int[]{19}, new int[]{R.layout.constant_tile_layout});
        sIncludes.setIncludes(6, new String[]{"constant_tile_layout"}, new int[]{20}, new int[]{R.layout.constant_tile_layout});
        // Every slot value here must be below 49, the array size given to mapBindings, and must
        // not collide with another slot, or the wrong view would be cast.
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
     * Nonzero means a rebind is pending. The methods below read and write it inside synchronized
     * (this), so invalidation and execution on different threads see one value.
     */
    public long mDirtyFlags;

    public HandpickedTrendingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once, filling a 49-entry array from the two
        // static tables; the private constructor then only reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private HandpickedTrendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. A slot holding
        // a view of another type fails with ClassCastException while the binding is being built.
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
        // -1 sets every bit, so the binding counts as dirty from this point, until invalidateAll
        // below replaces the value.
        this.mDirtyFlags = -1L;
        // Views not kept by the base class are still type-checked
        RelativeLayout btnExplore = (RelativeLayout) bindings[30];
        RelativeLayout rlHand = (RelativeLayout) bindings[26];
        LinearLayout rlInWatchlist = (LinearLayout) bindings[34];
        // Each included binding is registered with this one as its container, so its own rebind
        // requests are routed through this binding. A slot that mapBindings left empty is skipped.
        ViewDataBinding firstSection = this.firstSection;
        if (firstSection != null) {
            setContainedBinding(firstSection);
        }
        ViewDataBinding secondSection = this.secondSection;
        if (secondSection != null) {
            setContainedBinding(secondSection);
        }
        ViewDataBinding thirdSection = this.thirdSection;
        if (thirdSection != null) {
            setContainedBinding(thirdSection);
        }
        ViewDataBinding fourthSection = this.fourthSection;
        if (fourthSection != null) {
            setContainedBinding(fourthSection);
        }
        ViewDataBinding fifthSection = this.fifthSection;
        if (fifthSection != null) {
            setContainedBinding(fifthSection);
        }
        ViewDataBinding castSection = this.castSection;
        if (castSection != null) {
            setContainedBinding(castSection);
        }
        // The section layouts and the slot 1 parent were located by their tags, which are cleared
        // now that the mapping is done.
        sectionFour.setTag(null);
        sectionFive.setTag(null);
        sectionSix.setTag(null);
        sectionEight.setTag(null);
        sectionNine.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ViewDataBinding headerA = this.headerA;
        if (headerA != null) {
            setContainedBinding(headerA);
        }
        headerRow.setTag(null);
        ViewDataBinding headerB = this.headerB;
        if (headerB != null) {
            setContainedBinding(headerB);
        }
        ViewDataBinding headerC = this.headerC;
        if (headerC != null) {
            setContainedBinding(headerC);
        }
        ViewDataBinding itemA = this.itemA;
        if (itemA != null) {
            setContainedBinding(itemA);
        }
        ViewDataBinding itemB = this.itemB;
        if (itemB != null) {
            setContainedBinding(itemB);
        }
        ViewDataBinding itemC = this.itemC;
        if (itemC != null) {
            setContainedBinding(itemC);
        }
        ViewDataBinding itemD = this.itemD;
        if (itemD != null) {
            setContainedBinding(itemD);
        }
        ViewDataBinding itemE = this.itemE;
        if (itemE != null) {
            setContainedBinding(itemE);
        }
        ViewDataBinding itemF = this.itemF;
        if (itemF != null) {
            setContainedBinding(itemF);
        }
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Lets code that holds only the root view look this binding up through the
        // R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 flags with one nonzero value, dirties every included binding and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared before the included bindings run. An invalidation that arrives
        // during the pass therefore leaves a fresh nonzero value and another pass, instead of
        // being wiped out.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Nothing on this layout's own views is set here. The pass consists of running each
        // included binding's pending work through executeBindingsOn.
        executeBindingsOn(toolbar);
        executeBindingsOn(itemE);
        executeBindingsOn(itemF);
        executeBindingsOn(fourthSection);
        executeBindingsOn(itemC);
        executeBindingsOn(itemB);
        executeBindingsOn(headerC);
        executeBindingsOn(headerA);
        executeBindingsOn(thirdSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(itemA);
        executeBindingsOn(headerB);
        executeBindingsOn(fifthSection);
        executeBindingsOn(firstSection);
        executeBindingsOn(itemD);
        executeBindingsOn(castSection);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report work.
            mDirtyFlags = 0x20000L;
        }
        // The children are dirtied as well, so the pass scheduled by requestRebind rebinds every
        // included layout and not only this one.
        toolbar.invalidateAll();
        itemE.invalidateAll();
        itemF.invalidateAll();
        fourthSection.invalidateAll();
        itemC.invalidateAll();
        itemB.invalidateAll();
        headerC.invalidateAll();
        headerA.invalidateAll();
        thirdSection.invalidateAll();
        secondSection.invalidateAll();
        itemA.invalidateAll();
        headerB.invalidateAll();
        fifthSection.invalidateAll();
        firstSection.invalidateAll();
        itemD.invalidateAll();
        castSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns at the first source of pending work: this binding's flags first, then each
            // included binding in the listed order. The result is false only when all seventeen
            // are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemE.hasPendingBindings()) {
            return true;
        }
        if (itemF.hasPendingBindings()) {
            return true;
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (itemC.hasPendingBindings()) {
            return true;
        }
        if (itemB.hasPendingBindings()) {
            return true;
        }
        if (headerC.hasPendingBindings()) {
            return true;
        }
        if (headerA.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (itemA.hasPendingBindings()) {
            return true;
        }
        if (headerB.hasPendingBindings()) {
            return true;
        }
        if (fifthSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (itemD.hasPendingBindings()) {
            return true;
        }
        if (castSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to every included binding, so LiveData expressions inside them
        // observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        itemE.setLifecycleOwner(lifecycleOwner);
        itemF.setLifecycleOwner(lifecycleOwner);
        fourthSection.setLifecycleOwner(lifecycleOwner);
        itemC.setLifecycleOwner(lifecycleOwner);
        itemB.setLifecycleOwner(lifecycleOwner);
        headerC.setLifecycleOwner(lifecycleOwner);
        headerA.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        itemA.setLifecycleOwner(lifecycleOwner);
        headerB.setLifecycleOwner(lifecycleOwner);
        fifthSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
        itemD.setLifecycleOwner(lifecycleOwner);
        castSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 33 is claimed, and its value is cast to ActionPresenter, so a non-null object of
        // another type throws ClassCastException. Any other id returns false.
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
        // This binding registers no observable fields, so a field change never causes a rebind
        // here.
        return false;
    }
}
