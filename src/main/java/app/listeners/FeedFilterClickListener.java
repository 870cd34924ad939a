/*
 * Delegates each click to the feed fragment's handleFilterClick and passes the clicked view along,
 * so one listener instance can serve several filter views.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Forwards the clicked view to {@link Feedv2Fragment#handleFilterClick(View)}.
 */
public final class FeedFilterClickListener implements View.OnClickListener {
    public final Feedv2Fragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.handleFilterClick(view);
    }

    public FeedFilterClickListener(Feedv2Fragment fragment) {
        this.fragment = fragment;
    }
}
