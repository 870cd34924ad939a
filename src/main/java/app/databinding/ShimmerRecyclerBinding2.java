/*
 * Abstract holder for a list screen with a container, an empty-state include, the RecyclerView and
 * a shimmer placeholder. A subclass supplies them, and callers read the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final HtmlTextBinding noDataBinding;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerRecyclerBinding2(Object obj, View view, LinearLayout recyclerContainer, HtmlTextBinding emptyStateInclude, RecyclerView mainRecyclerView, ShimmerFrameLayout shimmerPlaceholder) {
        // One local field is declared, matching the single included binding passed as
        // emptyStateInclude.
        super(obj, view, 1);
        this.contentLayout = recyclerContainer;
        this.noDataBinding = emptyStateInclude;
        this.recyclerView = mainRecyclerView;
        this.shimmerLayout = shimmerPlaceholder;
    }
}
