/*
 * When run, replaces the detail screen's actionIcon image with a fixed drawable loaded through the
 * fragment's context.
 */
package app.listeners;

import com.privodor.app.ui.fragment.MovieDetailFragment;

import androidx.core.content.ContextCompat;

/**
 * Swaps the drawable of the detail screen's action icon.
 */
public final class MovieDetailPlaceholderRunnable implements Runnable {

    public final MovieDetailFragment fragment;

    public MovieDetailPlaceholderRunnable(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The drawable is given as a raw resource id rather than an R constant.
        this.fragment.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(this.fragment.context, 2131231484));
    }
}
