/*
 * Click handler that opens the explore screen's create-watchlist flow with "public" as the second
 * argument, passing along the clicked view.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ExploreFragment;

public final class ExplorePublicClickListener implements android.view.View.OnClickListener {
    public final ExploreFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.openCreateWatchlist(view, "public");
    }

    public ExplorePublicClickListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}
