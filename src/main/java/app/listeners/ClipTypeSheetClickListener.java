/*
 * Each click builds a new WatchlistSheetPresenter on the fragment's context and opens its
 * clip-type sheet. The presenter is handed a FollowersLoadMoreListener bound to the same fragment
 * with the argument 5.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.MovieDetailFragment;

import app.dialogs.WatchlistSheetPresenter;
import app.dispatch.FollowersLoadMoreListener;

public final class ClipTypeSheetClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public ClipTypeSheetClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        new WatchlistSheetPresenter(fragment.context, new FollowersLoadMoreListener(fragment, 5)).showClipTypeSheet();
    }
}
