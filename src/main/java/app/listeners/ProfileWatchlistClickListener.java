/*
 * Opens the profile's "watchlist" section by passing the clicked view and that key to the
 * fragment's openMoreScreen, which makes the screen choice.
 */
package app.listeners;

import com.privodor.app.ui.fragment.ProfileFragment;

/**
 * "watchlist" tab listener.
 */
public final class ProfileWatchlistClickListener implements android.view.View.OnClickListener {

    public final ProfileFragment fragment;

    public ProfileWatchlistClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.fragment.openMoreScreen(v, "watchlist");
    }
}
