/*
 * Sends every click to the static MovieDetailFragment.handleViewClick together with the fragment
 * and the clicked view, so the button actions live in the fragment.
 */
package app.listeners;

import com.privodor.app.ui.fragment.MovieDetailFragment;

public final class MovieDetailButtonsClickListener implements android.view.View.OnClickListener {

    public final MovieDetailFragment fragment;

    public MovieDetailButtonsClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        MovieDetailFragment.handleViewClick(fragment, v);
    }
}
