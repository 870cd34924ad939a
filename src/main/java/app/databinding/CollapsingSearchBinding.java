/*
 * Abstract data binding for a search screen with a collapsing toolbar. It holds every view that a
 * concrete subclass resolves from the layout as a final field. The constructor only stores
 * references; view lookup and any binding logic belong to the subclass that calls it. The fields
 * cover a search bar with its text input and clear, back, filter and search icons, a header and
 * footer, two lists, an ad view, a loading shimmer, an empty-state block and three text labels.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final ImageView ivCloseFilter;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final AdView adView;
    /**
     * The query input; ivClear and ivSearch are separate icons, so any link between them and this
     * field is made outside this class.
     */
    @NonNull
    public final CustomInputEditText etSearch;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivPlaceholder;
    @NonNull
    public final RecyclerView rvGenres;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rvResults;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlSearchBar;
    @NonNull
    public final RelativeLayout rlSecond;
    /**
     * A shimmer container; starting and stopping its animation is left to whoever holds the
     * binding.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLoading;
    @NonNull
    public final CustomTextView txtAction;
    @NonNull
    public final CustomTextView txtSubtitle;
    @NonNull
    public final CustomTextView txtTitle;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass views in exactly
     * this order. Swapping two views of the same type, such as the two RecyclerViews or the many
     * ImageViews, still compiles but wires the wrong view.
     */
    public CollapsingSearchBinding(final Object _bindingComponent, final View _root,
            @NonNull final ImageView ivBack, @NonNull final ImageView ivClear,
            @NonNull final RelativeLayout rlEmpty,
            @NonNull final ImageView ivCloseFilter,
            @NonNull final CollapsingToolbarLayout collapsingToolbar,
            @NonNull final LinearLayout llHeader,
            @NonNull final AdView adView,
            @NonNull final CustomInputEditText etSearch, @NonNull final FrameLayout flContent,
            @NonNull final LinearLayout llFooter, @NonNull final RelativeLayout rlFirst,
            @NonNull final ImageView ivFilter, @NonNull final ImageView ivPlaceholder,
            @NonNull final RecyclerView rvGenres, @NonNull final ImageView ivSearch,
            @NonNull final RecyclerView rvResults, @NonNull final LinearLayout llContent,
            @NonNull final RelativeLayout rlSearchBar,
            @NonNull final RelativeLayout rlSecond,
            @NonNull final ShimmerFrameLayout shimmerLoading,
            @NonNull final CustomTextView txtAction, @NonNull final CustomTextView txtSubtitle,
            @NonNull final CustomTextView txtTitle) {
        // Zero local fields: nothing here is observed, which matches that none of the fields is a
        // nested binding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.rlEmpty = rlEmpty;
        this.ivCloseFilter = ivCloseFilter;
        this.collapsingToolbar = collapsingToolbar;
        this.llHeader = llHeader;
        this.adView = adView;
        this.etSearch = etSearch;
        this.flContent = flContent;
        this.llFooter = llFooter;
        this.rlFirst = rlFirst;
        this.ivFilter = ivFilter;
        this.ivPlaceholder = ivPlaceholder;
        this.rvGenres = rvGenres;
        this.ivSearch = ivSearch;
        this.rvResults = rvResults;
        this.llContent = llContent;
        this.rlSearchBar = rlSearchBar;
        this.rlSecond = rlSecond;
        this.shimmerLoading = shimmerLoading;
        this.txtAction = txtAction;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }
}
