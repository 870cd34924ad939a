/*
 * Handles a tap on a season row by asking the adapter's listener, which must be a
 * MovieDetailFragment, to update its season label for that position, and then redraws that row.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.ui.fragment.MovieDetailFragment;

public final class SeasonClickListener implements View.OnClickListener {
    public final SeasonsAdapter adapter;
    public final int position;

    public SeasonClickListener(SeasonsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((MovieDetailFragment) adapter.listener).updateSeasonLabel(this.position);
        adapter.notifyItemChanged(this.position);
    }
}
