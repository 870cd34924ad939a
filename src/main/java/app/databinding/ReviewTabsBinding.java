/*
 * Binds a tabbed review screen that nests six included layouts inside a HomeBinding4 base.
 * mapBindings uses the include table to build child bindings in slots 2 to 7 and the id table to
 * place views in slots 8 to 21, and the constructor passes most of them to the base. The
 * constructor then links the six child bindings to this one. From then on, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding's own state
 * and then on the same six children. Variable id 37 is the only one accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks3.SafetyNetPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class ReviewTabsBinding extends HomeBinding4 {

    /**
     * The 22 matches the slot count passed to mapBindings, so both must grow together when a view
     * or include is added.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Includes under the view in slot 0 go to slots 2 and 7 in the order of the names, and
        // each layout resource id sits at the same position as its slot.
        includes.setIncludes(0, new String[]{"toolbar_layout", "review_share_image"}, new int[]{2, 7},
                new int[]{R.layout.toolbar_layout, R.layout.review_share_image});
        // The four includes under the view in slot 1 take slots 3 to 6; apart from this,
        // bindings[1] is only used to clear its tag.
        includes.setIncludes(1, new String[]{"all_activity_layout", "cinescore_activity_layout", "review_activity_layout", "watchlist_activity_layout"},
                new int[]{3, 4, 5, 6}, new int[]{R.layout.all_activity_layout, R.layout.cinescore_activity_layout,
                        R.layout.review_activity_layout, R.layout.watchlist_activity_layout});
    }

    static {
        // Plain views start at slot 8, after the include slots, and end with swipe_refresh at slot
        // 21.
        viewIds.put(R.id.rl_tabs, 8);
        viewIds.put(R.id.logo, 9);
        viewIds.put(R.id.back, 10);
        viewIds.put(R.id.txt_toolbar_name, 11);
        viewIds.put(R.id.tab_card, 12);
        viewIds.put(R.id.rl_all, 13);
        viewIds.put(R.id.txt_all, 14);
        viewIds.put(R.id.rl_cinescore, 15);
        viewIds.put(R.id.txt_cinescore, 16);
        viewIds.put(R.id.rl_reviews, 17);
        viewIds.put(R.id.txt_reviews, 18);
        viewIds.put(R.id.rl_watchlist, 19);
        viewIds.put(R.id.txt_watchlist, 20);
        viewIds.put(R.id.swipe_refresh, 21);
    }

    public ReviewTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,includes, viewIds));
    }

    private ReviewTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts arrive as child bindings rather than views, e.g. slot 7 is cast to
        // ReviewShareImageBinding. A cast that disagrees with the include table throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, (ImageView) bindings[10], (RelativeLayout) bindings[0],(ReviewShareImageBinding) bindings[7], (RelativeLayout) bindings[13], (DetailScreenBinding) bindings[3], (RelativeLayout) bindings[15],(DetailBaseBinding2) bindings[4], (TileListBinding2) bindings[5], (RelativeLayout) bindings[17], (RelativeLayout) bindings[19],(SingleLinearLayoutBinding) bindings[6], (SwipeRefreshLayout) bindings[21], (HorizontalScrollView) bindings[12], (ToolbarLayoutBinding) bindings[2],(CustomTextView) bindings[14], (CustomTextView) bindings[16], (CustomTextView) bindings[18],(CustomTextView) bindings[20]);
        ImageView back = (ImageView) bindings[10];
        RelativeLayout rlHeader = (RelativeLayout) bindings[0];
        ImageView logo = (ImageView) bindings[9];
        ReviewShareImageBinding reviewShareImage = (ReviewShareImageBinding) bindings[7];
        RelativeLayout rlAll = (RelativeLayout) bindings[13];
        DetailScreenBinding detailScreen = (DetailScreenBinding) bindings[3];
        RelativeLayout rlCinescore = (RelativeLayout) bindings[15];
        DetailBaseBinding2 cinescoreActivity = (DetailBaseBinding2) bindings[4];
        TileListBinding2 reviewActivity = (TileListBinding2) bindings[5];
        RelativeLayout rlReviews = (RelativeLayout) bindings[17];
        RelativeLayout rlTabs = (RelativeLayout) bindings[8];
        RelativeLayout rlWatchlist = (RelativeLayout) bindings[19];
        SingleLinearLayoutBinding watchlistActivity = (SingleLinearLayoutBinding) bindings[6];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[21];
        HorizontalScrollView tabCard = (HorizontalScrollView) bindings[12];
        ToolbarLayoutBinding toolbarLayout = (ToolbarLayoutBinding) bindings[2];
        CustomTextView txtAll = (CustomTextView) bindings[14];
        CustomTextView txtCinescore = (CustomTextView) bindings[16];
        CustomTextView txtReviews = (CustomTextView) bindings[18];
        CustomTextView txtToolbarName = (CustomTextView) bindings[11];

        // The view at slot 20 goes straight to the base class without a local name.
        // Tags on the container views are cleared once mapBindings has read them.
        this.profileContainer.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // link each included binding to this containing binding
        ViewDataBinding headerSection = this.headerSection;
        // setContainedBinding makes this binding the child's container. A rebind that the child
        // requests is then routed through this binding instead of being scheduled on its own.
        if (headerSection != null) {
            setContainedBinding(headerSection);
        }
        ViewDataBinding bannerSection = this.bannerSection;
        if (bannerSection != null) {
            setContainedBinding(bannerSection);
        }
        ViewDataBinding trailerSection = this.trailerSection;
        if (trailerSection != null) {
            setContainedBinding(trailerSection);
        }
        ViewDataBinding castSection = this.castSection;
        if (castSection != null) {
            setContainedBinding(castSection);
        }
        ViewDataBinding reviewSection = this.reviewSection;
        if (reviewSection != null) {
            setContainedBinding(reviewSection);
        }
        ViewDataBinding similarSection = this.similarSection;
        if (similarSection != null) {
            setContainedBinding(similarSection);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData expressions inside each included layout follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        similarSection.setLifecycleOwner(lifecycleOwner);
        bannerSection.setLifecycleOwner(lifecycleOwner);
        trailerSection.setLifecycleOwner(lifecycleOwner);
        castSection.setLifecycleOwner(lifecycleOwner);
        reviewSection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first, then each child runs its pending
            // bindings, so one executeBindings call here brings all six children up to date.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(similarSection);
        executeBindingsOn(bannerSection);
        executeBindingsOn(trailerSection);
        executeBindingsOn(castSection);
        executeBindingsOn(reviewSection);
        executeBindingsOn(headerSection);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Each child is invalidated before requestRebind, so the single pass scheduled here
            // finds all of them dirty.
            this.dirtyFlags = 128;
        }
        similarSection.invalidateAll();
        bannerSection.invalidateAll();
        trailerSection.invalidateAll();
        castSection.invalidateAll();
        reviewSection.invalidateAll();
        headerSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The checks stop at the first child with pending work. For example, if only the
            // review child is dirty, the four earlier checks return false and the fifth returns
            // true.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if (similarSection.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        if (trailerSection.hasPendingBindings()) {
            return true;
        }
        if (castSection.hasPendingBindings()) {
            return true;
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a non-null value of another type fails the cast with
        // ClassCastException.
        if (37 == variableId) {
            // the variable is only type-checked, nothing is bound to it
            SafetyNetPresenter safetyNetPresenter = (SafetyNetPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here; the children track their own.
        return false;
    }
}
