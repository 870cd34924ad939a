/*
 * Click handler that opens the explore screen's create-watchlist flow with a null second argument,
 * passing along the clicked view.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ExploreFragment;

public final class ExploreAllClickListener implements View.OnClickListener {
    public final ExploreFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.openCreateWatchlist(view, null);
    }

    public ExploreAllClickListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}
