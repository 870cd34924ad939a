/*
 * Binds the search results screen. mapBindings walks the inflated tree into a 60-slot array, using
 * VIEWS_WITH_IDS for views with IDs and INCLUDES for one included layout, whose binding lands in
 * slot 5. Twenty-eight views go to TabbedActivityBinding and the rest are only type-checked. The
 * included binding is registered as a child, and four methods forward to it: executeBindings runs
 * it, hasPendingBindings asks it, invalidateAll dirties it and setLifecycleOwner passes the owner
 * on. The own dirty bitmask is touched only under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.callbacks3.ShowRequestTask;

public final class SearchResultsBinding extends TabbedActivityBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1;

    static {
        // Sized 60 to match the slot count given to mapBindings.
        INCLUDES = new IncludedLayouts(60);
        // The view in slot 1 contains an include of no_data_layout, and that include's binding is
        // stored in slot 5.
        INCLUDES.setIncludes(1,
                new String[] {"no_data_layout"},
                new int[] {5},
                new int[] {R.layout.no_data_layout});
        // Covers slots 6 to 59. Slots 0 to 4 and the include in slot 5 have no ID entry and are
        // placed by mapBindings by other means.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.back, 7);
        VIEWS_WITH_IDS.put(R.id.li_header_text, 8);
        VIEWS_WITH_IDS.put(R.id.txt_toolbar_name, 9);
        VIEWS_WITH_IDS.put(R.id.li_noti, 10);
        VIEWS_WITH_IDS.put(R.id.notification, 11);
        VIEWS_WITH_IDS.put(R.id.notificationImageView, 12);
        VIEWS_WITH_IDS.put(R.id.notificationDotIndicator, 13);
        VIEWS_WITH_IDS.put(R.id.notification_count, 14);
        VIEWS_WITH_IDS.put(R.id.chat, 15);
        VIEWS_WITH_IDS.put(R.id.img_chat, 16);
        VIEWS_WITH_IDS.put(R.id.chatDotIndicator, 17);
        VIEWS_WITH_IDS.put(R.id.chat_count, 18);
        VIEWS_WITH_IDS.put(R.id.profile, 19);
        VIEWS_WITH_IDS.put(R.id.rl_searchBar, 20);
        VIEWS_WITH_IDS.put(R.id.rl_main_search, 21);
        VIEWS_WITH_IDS.put(R.id.rl_search, 22);
        VIEWS_WITH_IDS.put(R.id.rl_et_movie_name, 23);
        VIEWS_WITH_IDS.put(R.id.btn_search, 24);
        VIEWS_WITH_IDS.put(R.id.et_search, 25);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 26);
        VIEWS_WITH_IDS.put(R.id.pb_loading, 27);
        VIEWS_WITH_IDS.put(R.id.shimmerSearchItem, 28);
        VIEWS_WITH_IDS.put(R.id.rl_search_top, 29);
        VIEWS_WITH_IDS.put(R.id.view, 30);
        VIEWS_WITH_IDS.put(R.id.search_top_adView, 31);
        VIEWS_WITH_IDS.put(R.id.rl_tab_filter, 32);
        VIEWS_WITH_IDS.put(R.id.app_bar, 33);
        VIEWS_WITH_IDS.put(R.id.tabs, 34);
        VIEWS_WITH_IDS.put(R.id.btn_filter, 35);
        VIEWS_WITH_IDS.put(R.id.multitab_view, 36);
        VIEWS_WITH_IDS.put(R.id.rl_all, 37);
        VIEWS_WITH_IDS.put(R.id.txt_all, 38);
        VIEWS_WITH_IDS.put(R.id.rl_title, 39);
        VIEWS_WITH_IDS.put(R.id.txt_title, 40);
        VIEWS_WITH_IDS.put(R.id.rl_cast, 41);
        VIEWS_WITH_IDS.put(R.id.txt_cast, 42);
        VIEWS_WITH_IDS.put(R.id.rl_keyword, 43);
        VIEWS_WITH_IDS.put(R.id.txt_keyword, 44);
        VIEWS_WITH_IDS.put(R.id.rl_watchlist, 45);
        VIEWS_WITH_IDS.put(R.id.txt_watchlist, 46);
        VIEWS_WITH_IDS.put(R.id.rl_selected_data, 47);
        VIEWS_WITH_IDS.put(R.id.img_movie, 48);
        VIEWS_WITH_IDS.put(R.id.movie_body, 49);
        VIEWS_WITH_IDS.put(R.id.txt_moviename, 50);
        VIEWS_WITH_IDS.put(R.id.movie_type, 51);
        VIEWS_WITH_IDS.put(R.id.rl_details, 52);
        VIEWS_WITH_IDS.put(R.id.txt_view, 53);
        VIEWS_WITH_IDS.put(R.id.rl_search_content, 54);
        VIEWS_WITH_IDS.put(R.id.view_pager, 55);
        VIEWS_WITH_IDS.put(R.id.ll_search_tabs, 56);
        VIEWS_WITH_IDS.put(R.id.recycler_searched_result, 57);
        VIEWS_WITH_IDS.put(R.id.recycler_tab_media, 58);
        VIEWS_WITH_IDS.put(R.id.search_footer_adView, 59);
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // 60 is one past the highest slot, 59, and matches the INCLUDES size.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 60, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty-eight values go to the base, each cast to the type its constructor expects. Slot
        // 5 is cast to HtmlTextBinding because it holds the included layout's binding, not a view.
        super(bindingComponent, root, (ImageView) bindings[7], (ImageView) bindings[26], (ImageView) bindings[35],
                (RelativeLayout) bindings[15], (ImageView) bindings[17], (CustomInputEditText) bindings[25],
                (RecyclerView) bindings[56], (HorizontalScrollView) bindings[36],
                (HtmlTextBinding) bindings[5], (ImageView) bindings[13], (ImageView) bindings[12],
                (CoordinatorLayout) bindings[1], (ProgressBar) bindings[27], (ImageView) bindings[19],
                (RecyclerView) bindings[57], (RecyclerView) bindings[58], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (RelativeLayout) bindings[37], (RelativeLayout) bindings[41],
                (RelativeLayout) bindings[54], (RelativeLayout) bindings[47], (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[39], (RelativeLayout) bindings[45], (TabLayout) bindings[34],
                (View) bindings[30], (ViewPager) bindings[55]);
        // Views without a field in the base class, only type-checked here
        AppBarLayout appBar = (AppBarLayout) bindings[33];
        // A changed view type at any slot makes these casts throw ClassCastException during
        // construction, so slot numbers must track VIEWS_WITH_IDS.
        ImageView btnSearch = (ImageView) bindings[24];
        CustomTextView chatCount = (CustomTextView) bindings[18];
        ImageView imgChat = (ImageView) bindings[16];
        ImageView imgMovie = (ImageView) bindings[48];
        LinearLayout liHeaderText = (LinearLayout) bindings[8];
        LinearLayout liNoti = (LinearLayout) bindings[10];
        RelativeLayout movieBody = (RelativeLayout) bindings[49];
        CustomTextView movieType = (CustomTextView) bindings[51];
        RelativeLayout notification = (RelativeLayout) bindings[11];
        CustomTextView notificationCount = (CustomTextView) bindings[14];
        RelativeLayout rlDetails = (RelativeLayout) bindings[52];
        RelativeLayout rlEtMovieName = (RelativeLayout) bindings[23];
        RelativeLayout rlKeyword = (RelativeLayout) bindings[43];
        CardView rlMainSearch = (CardView) bindings[21];
        RelativeLayout rlSearch = (RelativeLayout) bindings[22];
        RelativeLayout rlSearchBar = (RelativeLayout) bindings[20];
        RelativeLayout rlSearchTop = (RelativeLayout) bindings[29];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[6];
        AdView searchFooterAdView = (AdView) bindings[59];
        AdView searchTopAdView = (AdView) bindings[31];
        ShimmerFrameLayout shimmerSearchItem = (ShimmerFrameLayout) bindings[28];
        CustomTextView txtAll = (CustomTextView) bindings[38];
        CustomTextView txtCast = (CustomTextView) bindings[42];
        CustomTextView txtKeyword = (CustomTextView) bindings[44];
        CustomTextView txtMoviename = (CustomTextView) bindings[50];
        CustomTextView txtTitle = (CustomTextView) bindings[40];
        CustomTextView txtToolbarName = (CustomTextView) bindings[9];
        CustomTextView txtView = (CustomTextView) bindings[53];
        CustomTextView txtWatchlist = (CustomTextView) bindings[46];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // sectionInclude is the base-class field for the included binding. setContainedBinding
        // makes this binding its container, so the child's rebind requests go through this parent.
        ViewDataBinding binding = sectionInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // The binding tags of three base-class views are cleared, as the tags of slots 0 and 4 are
        // just above.
        coordinatorLayout.setTag(null);
        firstRow.setTag(null);
        secondRow.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the child is registered, because invalidateAll also invalidates
        // sectionInclude.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the own flags are cleared; no view of this layout receives a value.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout at once, inside this pass.
        executeBindingsOn(sectionInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock. The child is asked afterwards, outside the
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child alone is enough to report pending work, even when the own flags are zero.
        if (sectionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 4; any nonzero value reads as pending.
            mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so the next executeBindings pass has work for
        // it.
        sectionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows the same
        // lifecycle.
        sectionInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 81 returns true. Its value must be a ShowRequestTask or null, or the cast throws
        // ClassCastException, and the value is not kept.
        if (81 == variableId) {
            // The value is only type-checked, not stored
            ShowRequestTask showRequestTask = (ShowRequestTask) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change requests a rebind.
        return false;
    }
}
