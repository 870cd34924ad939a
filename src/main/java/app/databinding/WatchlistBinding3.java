/*
 * Concrete binding over ProfileTabsBinding3 for a 36-slot layout in which one container includes
 * the same tile layout four times. The constructor maps views and nested bindings, passes eighteen
 * of them to the base, stores three more on inherited fields, and attaches the four nested
 * bindings as contained. After that, invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each handle this binding first and then the four includes in the order One,
 * Two, Three, Four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks3.CheckedRequestHandler;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class WatchlistBinding3 extends  ProfileTabsBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 36 is the slot count. setIncludes records that the view in slot 1 holds four includes of
        // horizonal_movie_tile_item_layout, and mapBindings places their bindings, instead of
        // views, in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
            1,
            new String[] {"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout});
        // View ids take slots 6 to 35, so together with slots 0 to 5 every index below 36 is used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tabs, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.txt_toolbar_name, 9);
        sViewsWithIds.put(R.id.toggle, 10);
        sViewsWithIds.put(R.id.txt_tab_watchlist, 11);
        sViewsWithIds.put(R.id.txt_tab_sharelist, 12);
        sViewsWithIds.put(R.id.btn_create_watchlist, 13);
        sViewsWithIds.put(R.id.rl_search_bar, 14);
        sViewsWithIds.put(R.id.txt_search_heading, 15);
        sViewsWithIds.put(R.id.btn_search, 16);
        sViewsWithIds.put(R.id.et_search, 17);
        sViewsWithIds.put(R.id.rl_cancel, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.pb_loading, 20);
        sViewsWithIds.put(R.id.cv_search_data, 21);
        sViewsWithIds.put(R.id.recycler_search_media, 22);
        sViewsWithIds.put(R.id.ll_create, 23);
        sViewsWithIds.put(R.id.rl_handpicked, 24);
        sViewsWithIds.put(R.id.btn_more_unwatched, 25);
        sViewsWithIds.put(R.id.txt_unwatched, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
        sViewsWithIds.put(R.id.cv_create_watchlist_no_data, 28);
        sViewsWithIds.put(R.id.txt_heading_create, 29);
        sViewsWithIds.put(R.id.txt_sub_heading_create, 30);
        sViewsWithIds.put(R.id.rl_img, 31);
        sViewsWithIds.put(R.id.img, 32);
        sViewsWithIds.put(R.id.txt_points, 33);
        sViewsWithIds.put(R.id.txt_rupee, 34);
        sViewsWithIds.put(R.id.btn_create_watchlist_no_data, 35);
    }

    /**
     * Starts at -1, so the binding counts as pending before invalidateAll first sets it to 0x20.
     */
    public long dirtyFlags = -1L;

    public WatchlistBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private WatchlistBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings are passed in slot order 2, 4, 3, 5, with a RelativeLayout from
        // slot 24 between them, following the base constructor's parameter order.
        super(bindingComponent, root, (ImageView) bindings[8], (ImageView) bindings[19],
                (CustomTextView) bindings[13], (AppCompatButton) bindings[35], (ImageView) bindings[25],
                (CardView) bindings[28], (CardView) bindings[21], (CustomInputEditText) bindings[17],
                (ImageView) bindings[7], (RecyclerView) bindings[22], (ContentBaseBinding) bindings[2],
                (ContentBaseBinding) bindings[4], (RelativeLayout) bindings[24], (ContentBaseBinding) bindings[3],
                (ContentBaseBinding) bindings[5], (RelativeLayout) bindings[10], (CustomTextView) bindings[26],
                (ViewPager2) bindings[27]);
        // Views with an id but no field in the base class; only their types are checked.
        RelativeLayout btnSearch = (RelativeLayout) bindings[16];
        // Unlike the other views the base does not take, btn_search, ll_create and pb_loading are
        // kept: each is written to an inherited field after super returns.
        this.searchButton = btnSearch;
        ImageView img = (ImageView) bindings[32];
        LinearLayout llCreate = (LinearLayout) bindings[23];
        this.createWatchlistButton = llCreate;
        ProgressBar pbLoading = (ProgressBar) bindings[20];
        this.searchProgress = pbLoading;
        RelativeLayout rlCancel = (RelativeLayout) bindings[18];
        // rl_img and rl_search_bar are cast to LinearLayout; if the layout declares another type,
        // construction throws ClassCastException.
        LinearLayout rlImg = (LinearLayout) bindings[31];
        LinearLayout rlSearchBar = (LinearLayout) bindings[14];
        RelativeLayout rlTabs = (RelativeLayout) bindings[6];
        CustomTextViewHtml txtHeadingCreate = (CustomTextViewHtml) bindings[29];
        CustomTextView txtPoints = (CustomTextView) bindings[33];
        CustomTextView txtRupee = (CustomTextView) bindings[34];
        CustomTextView txtSearchHeading = (CustomTextView) bindings[15];
        CustomTextView txtSubHeadingCreate = (CustomTextView) bindings[30];
        CustomTextView txtTabSharelist = (CustomTextView) bindings[12];
        CustomTextView txtTabWatchlist = (CustomTextView) bindings[11];
        CustomTextView txtToolbarName = (CustomTextView) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Each include is null-checked before it becomes a contained binding, so a rebind it
        // requests is routed through this binding.
        if (includeOne != null) {
            setContainedBinding(includeOne);
        }
        if (includeThree != null) {
            setContainedBinding(includeThree);
        }
        if (includeTwo != null) {
            setContainedBinding(includeTwo);
        }
        if (includeFour != null) {
            setContainedBinding(includeFour);
        }
        // Registers this binding on the root for DataBindingUtil lookups, then marks it and the
        // includes dirty.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                // Own flags are cleared first; executeBindingsOn then runs whatever each include
                // has pending, in fixed order.
                dirtyFlags = 0L;
        }
        executeBindingsOn(includeOne);
        executeBindingsOn(includeTwo);
        executeBindingsOn(includeThree);
        executeBindingsOn(includeFour);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
         // Checking stops at the first include with pending work, so later includes are not
         // queried once one returns true.
         if (includeOne.hasPendingBindings()) {
            return true;
        }
         if (includeTwo.hasPendingBindings()) {
            return true;
        }
         if (includeThree.hasPendingBindings()) {
            return true;
        }
         if (includeFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is this binding's dirty bit. The includes are invalidated before requestRebind,
            // so the scheduled pass finds all four dirty.
            dirtyFlags = 0x20L;
        }
        includeOne.invalidateAll();
        includeTwo.invalidateAll();
        includeThree.invalidateAll();
        includeFour.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so its observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeOne.setLifecycleOwner(lifecycleOwner);
        includeTwo.setLifecycleOwner(lifecycleOwner);
        includeThree.setLifecycleOwner(lifecycleOwner);
        includeFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 99 returns true. The cast throws ClassCastException for a value that is not a
        // CheckedRequestHandler, null is accepted, and nothing is stored.
        if (99 == variableId) {
            // The variable has no setter; only its type is checked.
            CheckedRequestHandler checkedHandler = (CheckedRequestHandler) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no field change needs a rebind.
        return false;
    }
}
