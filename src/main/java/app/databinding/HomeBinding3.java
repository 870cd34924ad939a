/*
 * Binds a scrolling home screen whose layout embeds other layouts. It maps all 49 bound slots once
 * and links each included binding to this one. The static tables tell mapBindings which slots hold
 * included layouts and which views are found by id. The private constructor casts the mapped array
 * into the superclass fields, clears marker tags and triggers a first rebind. After that, every
 * lifecycle call sets or clears this binding's own dirty bits and then walks the children in one
 * fixed order.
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

import app.callbacks3.ActionPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

/**
 * Binding for a home feed layout with sixteen included sub-layouts. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each pass the call on to all of them.
 */
public final class HomeBinding3 extends MovieDetailsBinding {
    /**
     * Sized to 49, the same count passed to mapBindings, so every slot index used below lies
     * inside the array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(49);

    /**
     * Maps a view id to the slot that view fills in the mapped array, for views located by id
     * rather than by tag.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, hosts one included shimmer layout. Its binding is
        // stored at slot 7 and later cast to ShimmerLayoutBinding.
        includes.setIncludes(0, new String[] {"shimmer_layout_trending"}, new int[] {7}, new int[] {R.layout.shimmer_layout_trending});
        // Slot 1 hosts ten includes. The nine tile layouts land at slots 8, 9, 11, 12, 13, 14, 17,
        // 18 and 21, and the invite layout lands at 22, which is later cast to ButtonViewBinding.
        // The three arrays must stay the same length and aligned index by index, because the name,
        // slot and layout id at one position describe one include.
        includes.setIncludes(1, new String[] {"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "invite_friends_layout"}, new int[] {8, 9, 11, 12, 13, 14, 17, 18, 21, 22}, new int[] {R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.invite_friends_layout});
        // Slots 2 to 6 each host one constant tile include, placed at 10, 15, 16, 19 and 20
        // respectively. Those five entries are cast to HtmlTextBinding2 in the constructor.
        includes.setIncludes(2, new String[] {"constant_tile_layout"}, new int[] {10}, new int[] {R.layout.constant_tile_layout});
        includes.setIncludes(3, new String[] {"constant_tile_layout"}, new int[] {15}, new int[] {R.layout.constant_tile_layout});
        includes.setIncludes(4, new String[] {"constant_tile_layout"}, new int[] {16}, new int[] {R.layout.constant_tile_layout});
        includes.setIncludes(5, new String[] {"constant_tile_layout"}, new int[] {19}, new int[] {R.layout.constant_tile_layout});
        includes.setIncludes(6, new String[] {"constant_tile_layout"}, new int[] {20}, new int[] {R.layout.constant_tile_layout});
        // Ids fill slots 23 to 48, twenty-six entries. With slots 0 to 22 taken by tagged views
        // and includes, that makes all 49.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view, 23);
        viewsWithIds.put(R.id.rl_handpicked, 24);
        viewsWithIds.put(R.id.txt_heading, 25);
        viewsWithIds.put(R.id.rl_hand, 26);
        viewsWithIds.put(R.id.viewpager, 27);
        viewsWithIds.put(R.id.btn_left, 28);
        viewsWithIds.put(R.id.btn_right, 29);
        viewsWithIds.put(R.id.btn_explore, 30);
        viewsWithIds.put(R.id.fresh_bottom_ad, 31);
        viewsWithIds.put(R.id.trending_bottom_ad, 32);
        viewsWithIds.put(R.id.whom_bottom_ad, 33);
        viewsWithIds.put(R.id.rl_in_watchlist, 34);
        viewsWithIds.put(R.id.ll_in_watchlist, 35);
        viewsWithIds.put(R.id.txt_heading_inwatchlist, 36);
        viewsWithIds.put(R.id.btn_more_in_watchlist, 37);
        viewsWithIds.put(R.id.viewpager_watchlist, 38);
        viewsWithIds.put(R.id.txt_days, 39);
        viewsWithIds.put(R.id.txt_watchlist_copy, 40);
        viewsWithIds.put(R.id.ll_create_share_list, 41);
        viewsWithIds.put(R.id.ll_create_watchlist2, 42);
        viewsWithIds.put(R.id.ll_create_share_watchlist2, 43);
        viewsWithIds.put(R.id.refer_bottom_ad, 44);
        viewsWithIds.put(R.id.popular_bottom_ad, 45);
        viewsWithIds.put(R.id.recycler_dynamic_stack, 46);
        viewsWithIds.put(R.id.footer_ad, 47);
        viewsWithIds.put(R.id.frame_showcase, 48);
    }

    /**
     * This binding's own dirty bits. The overriding methods below read and write them inside
     * synchronized(this).
     */
    public long dirtyFlags;

    
    /**
     * Public entry point. mapBindings walks the inflated view tree once and fills a 49-slot array
     * from the include table and the id table; the result goes straight to the private
     * constructor.
     */
    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includes, viewsWithIds));
    }

    // The layout's views are mapped once and handed over here
    private HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects. If a layout change
        // puts a different view type at a slot, inflation fails here with ClassCastException.
        super(bindingComponent, root, (ImageView)bindings[28], (LinearLayout)bindings[37], (ImageView)bindings[29], (HtmlTextBinding2)bindings[20], (HtmlTextBinding2)bindings[16], (AdView)bindings[47], (FrameLayout)bindings[48], (AdView)bindings[31], (HtmlTextBinding2)bindings[15], (HtmlTextBinding2)bindings[10], (HtmlTextBinding2)bindings[19], (ButtonViewBinding)bindings[22], (LinearLayout)bindings[41], (LinearLayout)bindings[43], (LinearLayout)bindings[42], (LinearLayout)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[2], (LinearLayout)bindings[35], (LinearLayout)bindings[5], (LinearLayout)bindings[6], (AdView)bindings[45], (RecyclerView)bindings[46], (AdView)bindings[44], (ContentBaseBinding)bindings[14], (RelativeLayout)bindings[0], (ContentBaseBinding)bindings[18], (ContentBaseBinding)bindings[13], (RelativeLayout)bindings[24], (ContentBaseBinding)bindings[17], (ContentBaseBinding)bindings[12], (ContentBaseBinding)bindings[11], (ContentBaseBinding)bindings[21], (ContentBaseBinding)bindings[8], (ContentBaseBinding)bindings[9], (NestedScrollView)bindings[23], (ShimmerLayoutBinding)bindings[7], (AdView)bindings[32], (CustomTextView)bindings[39], (CustomTextView)bindings[25], (CustomTextViewHtml)bindings[36], (CustomTextView)bindings[40], (ViewPager2)bindings[27], (ViewPager2)bindings[38], (AdView)bindings[33]);
        // Every bit is set until invalidateAll, at the end of the constructor, replaces the value
        // with a single bit.
        this.dirtyFlags = -1L;
        // Each included binding is linked back to this containing binding
        if(this.firstSection != null) {
            setContainedBinding(this.firstSection);
        }
        if(this.secondSection != null) {
            setContainedBinding(this.secondSection);
        }
        if(this.thirdSection != null) {
            setContainedBinding(this.thirdSection);
        }
        if(this.fourthSection != null) {
            setContainedBinding(this.fourthSection);
        }
        if(this.fifthSection != null) {
            setContainedBinding(this.fifthSection);
        }
        if(this.castSection != null) {
            setContainedBinding(this.castSection);
        }
        // Five container layouts held as fields have their marker tags cleared after mapping. So
        // does the slot 1 layout below them, which has no field of its own.
        this.sectionFour.setTag(null);
        this.sectionFive.setTag(null);
        this.sectionSix.setTag(null);
        this.sectionEight.setTag(null);
        this.sectionNine.setTag(null);
        ((RelativeLayout)bindings[1]).setTag(null);
        if(this.headerA != null) {
            setContainedBinding(this.headerA);
        }
        this.headerRow.setTag(null);
        if(this.headerB != null) {
            setContainedBinding(this.headerB);
        }
        if(this.headerC != null) {
            setContainedBinding(this.headerC);
        }
        if(this.itemA != null) {
            setContainedBinding(this.itemA);
        }
        if(this.itemB != null) {
            setContainedBinding(this.itemB);
        }
        if(this.itemC != null) {
            setContainedBinding(this.itemC);
        }
        if(this.itemD != null) {
            setContainedBinding(this.itemD);
        }
        if(this.itemE != null) {
            setContainedBinding(this.itemE);
        }
        if(this.itemF != null) {
            setContainedBinding(this.itemF);
        }
        if(this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field and contained binding is already assigned before the flags are
        // set, the children are invalidated and a rebind is requested.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock before the children run means a change flagged during
        // the pass sets a fresh bit instead of being wiped afterwards.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings. The child order matches
        // hasPendingBindings, invalidateAll and setLifecycleOwner.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.itemE);
        executeBindingsOn(this.itemF);
        executeBindingsOn(this.fourthSection);
        executeBindingsOn(this.itemC);
        executeBindingsOn(this.itemB);
        executeBindingsOn(this.headerC);
        executeBindingsOn(this.headerA);
        executeBindingsOn(this.thirdSection);
        executeBindingsOn(this.secondSection);
        executeBindingsOn(this.itemA);
        executeBindingsOn(this.headerB);
        executeBindingsOn(this.fifthSection);
        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.itemD);
        executeBindingsOn(this.castSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value answers true without asking any child.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are asked one by one. The first that reports pending work ends the scan, so
        // later children are not queried.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        if(this.itemE.hasPendingBindings()) {
            return true;
        }
        if(this.itemF.hasPendingBindings()) {
            return true;
        }
        if(this.fourthSection.hasPendingBindings()) {
            return true;
        }
        if(this.itemC.hasPendingBindings()) {
            return true;
        }
        if(this.itemB.hasPendingBindings()) {
            return true;
        }
        if(this.headerC.hasPendingBindings()) {
            return true;
        }
        if(this.headerA.hasPendingBindings()) {
            return true;
        }
        if(this.thirdSection.hasPendingBindings()) {
            return true;
        }
        if(this.secondSection.hasPendingBindings()) {
            return true;
        }
        if(this.itemA.hasPendingBindings()) {
            return true;
        }
        if(this.headerB.hasPendingBindings()) {
            return true;
        }
        if(this.fifthSection.hasPendingBindings()) {
            return true;
        }
        if(this.firstSection.hasPendingBindings()) {
            return true;
        }
        if(this.itemD.hasPendingBindings()) {
            return true;
        }
        // The last child's answer becomes the result, so false means neither this binding nor any
        // of its children has work waiting.
        return this.castSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 131072 is 2^17, a single bit. It keeps hasPendingBindings returning true until
            // executeBindings resets the flags to zero.
            this.dirtyFlags = 131072L;
        }
        // Each child is invalidated too, so its pending state is set before this binding asks for
        // a rebind.
        this.toolbar.invalidateAll();
        this.itemE.invalidateAll();
        this.itemF.invalidateAll();
        this.fourthSection.invalidateAll();
        this.itemC.invalidateAll();
        this.itemB.invalidateAll();
        this.headerC.invalidateAll();
        this.headerA.invalidateAll();
        this.thirdSection.invalidateAll();
        this.secondSection.invalidateAll();
        this.itemA.invalidateAll();
        this.headerB.invalidateAll();
        this.fifthSection.invalidateAll();
        this.firstSection.invalidateAll();
        this.itemD.invalidateAll();
        this.castSection.invalidateAll();
        // Asks the framework to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, so this binding is attached to the owner before the
        // same owner is handed to each child in the shared order.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.itemE.setLifecycleOwner(lifecycleOwner);
        this.itemF.setLifecycleOwner(lifecycleOwner);
        this.fourthSection.setLifecycleOwner(lifecycleOwner);
        this.itemC.setLifecycleOwner(lifecycleOwner);
        this.itemB.setLifecycleOwner(lifecycleOwner);
        this.headerC.setLifecycleOwner(lifecycleOwner);
        this.headerA.setLifecycleOwner(lifecycleOwner);
        this.thirdSection.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
        this.itemA.setLifecycleOwner(lifecycleOwner);
        this.headerB.setLifecycleOwner(lifecycleOwner);
        this.fifthSection.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.itemD.setLifecycleOwner(lifecycleOwner);
        this.castSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // Id 33 is the only variable accepted, and it expects an ActionPresenter. A non-null value
        // of another type throws ClassCastException at the cast; null passes.
        case 33:
            ActionPresenter presenter = (ActionPresenter)variable;
            return true;
        default:
            // Returning false tells the caller the id does not belong to this layout.
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is handled, so a change notification never marks this binding dirty or
        // requests a rebind.
        return false;
    }
}
