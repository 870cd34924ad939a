/*
 * Click handler that opens ShareListFragment's unwatched list by calling openWatchlistMore with
 * mode "unwatched" and key "sharelist".
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ShareListFragment;

public final class UnwatchedShareClickListener implements View.OnClickListener {

    public final ShareListFragment fragment;

    public UnwatchedShareClickListener(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ShareListFragment frag = fragment;
        int listMode = ShareListFragment.INITIAL_STATE;
        String key = "sharelist";
        String mode = "unwatched";
        // The mode is passed first and the key second.
        frag.openWatchlistMore(mode, key);
    }
}
