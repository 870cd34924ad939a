/*
 * Binds the watchlist screen layout, which includes three copies of
 * horizonal_movie_tile_item_layout inside the view at slot 1, each with its own
 * ContentBaseBinding. mapBindings fills 43 slots: 0 for the root, 1 for the include container, 2
 * to 4 for the included bindings and 5 to 42 for the viewIdMap ids. The parent keeps its own
 * dirtyFlags and also forwards invalidateAll, setLifecycleOwner, executeBindings and
 * hasPendingBindings to the three included bindings, so they rebind and report together with it.
 * Only variable id 86 is accepted; it is cast to ItemActionsPresenter and not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.material.appbar.AppBarLayout;

import app.callbacks3.ItemActionsPresenter;

public final class WatchlistBindingImpl extends HomeScreenBinding2  {
    /**
     * Sized 43 to match the slot count passed to mapBindings. It records which layouts are
     * included and into which slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
        new ViewDataBinding.IncludedLayouts(43);
    static {
        // The view at slot 1 holds three includes of the same tile layout, whose bindings go to
        // slots 2, 3 and 4. The name, slot and layout arrays must stay the same length and in
        // matching order.
        includedLayouts.setIncludes(1, new String[]{"horizonal_movie_tile_item_layout","horizonal_movie_tile_item_layout","horizonal_movie_tile_item_layout"},
            new int[]{2,3,4}, new int[]{ R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout});
    }
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot numbers 5 to 42 follow the five slots used by the root, the include container and
        // the three includes, and all must stay below 43.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_tabs, 5);
        viewIdMap.put(R.id.logo, 6);
        viewIdMap.put(R.id.back, 7);
        viewIdMap.put(R.id.txt_toolbar_name, 8);
        viewIdMap.put(R.id.toggle, 9);
        viewIdMap.put(R.id.txt_tab_watchlist, 10);
        viewIdMap.put(R.id.txt_tab_sharelist, 11);
        viewIdMap.put(R.id.btn_create_watchlist, 12);
        viewIdMap.put(R.id.rl_search_bar, 13);
        viewIdMap.put(R.id.txt_search_heading, 14);
        viewIdMap.put(R.id.btn_search, 15);
        viewIdMap.put(R.id.et_search, 16);
        viewIdMap.put(R.id.rl_cancel, 17);
        viewIdMap.put(R.id.btn_cancel, 18);
        viewIdMap.put(R.id.pb_loading, 19);
        viewIdMap.put(R.id.cv_search_data, 20);
        viewIdMap.put(R.id.recycler_search_media, 21);
        viewIdMap.put(R.id.recycler_tag_filter, 22);
        viewIdMap.put(R.id.ns_main, 23);
        viewIdMap.put(R.id.app_bar_layout, 24);
        viewIdMap.put(R.id.txt_heading, 25);
        viewIdMap.put(R.id.rl_handpicked, 26);
        viewIdMap.put(R.id.btn_more_unwatched, 27);
        viewIdMap.put(R.id.txt_unwatched, 28);
        viewIdMap.put(R.id.viewpager, 29);
        viewIdMap.put(R.id.ll_create_card, 30);
        viewIdMap.put(R.id.rl_heading, 31);
        viewIdMap.put(R.id.btn_more, 32);
        viewIdMap.put(R.id.txt_create, 33);
        viewIdMap.put(R.id.rl_public, 34);
        viewIdMap.put(R.id.txt_public, 35);
        viewIdMap.put(R.id.txt_sub_heading, 36);
        viewIdMap.put(R.id.recycler_my, 37);
        viewIdMap.put(R.id.btn_my_watchlist, 38);
        viewIdMap.put(R.id.btn_create_watchlist_2, 39);
        viewIdMap.put(R.id.txt_watchlist_label, 40);
        viewIdMap.put(R.id.txt_sortBy, 41);
        viewIdMap.put(R.id.recycler_main_watchlist, 42);
    }

    public WatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing includedLayouts lets mapBindings create a binding for each included tile and put
        // it in its slot, which the ContentBaseBinding casts below rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, includedLayouts, viewIdMap));
    }

    private WatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match HomeScreenBinding2's constructor. The three ContentBaseBinding
        // casts take slots 3, 2 and 4 in that order, not in numeric order.
        super(bindingComponent, root
                , (AppBarLayout) bindings[24]
                , (ImageView) bindings[7]
                , (ImageView) bindings[18]
                , (CustomTextView) bindings[12]
                , (AppCompatButton) bindings[39]
                , (ImageView) bindings[32]
                , (ImageView) bindings[27]
                , (AppCompatButton) bindings[38]
                , (CardView) bindings[20]
                , (CustomInputEditText) bindings[16]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[30]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[42]
                , (RecyclerView) bindings[37]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[22]
                , (RelativeLayout) bindings[26]
                , (ContentBaseBinding) bindings[3]
                , (ContentBaseBinding) bindings[2]
                , (ContentBaseBinding) bindings[4]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[9]
                , (CustomTextViewHtml) bindings[33]
                , (TextView) bindings[25]
                , (TextView) bindings[41]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[40]
                , (ViewPager2) bindings[29]
        );
                 this.dirtyFlags = -1L;
        // These three superclass fields are assigned after the super call rather than through it,
        // from slots 19, 35 and 31.
        this.searchProgress = (android.widget.ProgressBar) bindings[19];
        this.lastCreatedTitle = (CustomTextView) bindings[35];
        this.lastCreatedDivider = (RelativeLayout) bindings[31];
        // Clears the tags on tabLayout and on the root at slot 0 before the root is tagged with
        // this binding below.
        this.tabLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // link the included tile bindings to this one
        ViewDataBinding binding = this.sectionOne;
        // Each included binding is registered as contained by this one, so the library treats it
        // as a child of this binding. A null section is skipped.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.sectionTwo;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.sectionThree;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Any nonzero value keeps hasPendingBindings true.
                dirtyFlags = 0x10L;
        }
        // The included bindings are invalidated in the same call, so every tile is marked dirty
        // along with the parent.
        this.sectionTwo.invalidateAll();
        this.sectionOne.invalidateAll();
        this.sectionThree.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then handed to each included binding, so all
        // four observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionTwo.setLifecycleOwner(lifecycleOwner);
        this.sectionOne.setLifecycleOwner(lifecycleOwner);
        this.sectionThree.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException. Null passes the cast, and the call
        // returns true.
        if (86 == variableId) {
            // the value is only type-checked, not kept
            ItemActionsPresenter callback = (ItemActionsPresenter) variable;
        }
        else {
            // Any other id, for example 70, returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only this binding's flag is cleared under the lock. The included bindings run
            // afterwards, outside it.
            this.dirtyFlags = 0;
        }
        // Runs each tile's pending bindings as part of this pass, in the order sectionTwo,
        // sectionOne, sectionThree.
        executeBindingsOn(this.sectionTwo);
        executeBindingsOn(this.sectionOne);
        executeBindingsOn(this.sectionThree);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked first under the lock. The children are asked only when it is
            // 0, and the first child with pending work ends the check with true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.sectionOne.hasPendingBindings()) {
            return true;
        }
        if (this.sectionThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report returns false.
        return false;
    }
}
