/*
 * Delegates every click to the feed fragment's selectTab with the fixed index 1, whichever view it
 * is attached to.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Selects tab 1 of {@link Feedv2Fragment} on click.
 */
public final class FeedTabClickListener implements View.OnClickListener {
    public final Feedv2Fragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.selectTab(1);
    }

    public FeedTabClickListener(Feedv2Fragment fragment) {
        this.fragment = fragment;
    }
}
