/*
 * On a long press, stores the row's position as the adapter's animatedPosition and rebinds every
 * row through notifyDataSetChanged.
 */
package app.ui.adapter;

import android.view.View;

public final class LongPressSelectListener implements View.OnLongClickListener {
    public final TrendingContentAdapter2 adapter;
    public final int position;

    public LongPressSelectListener(TrendingContentAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.animatedPosition = this.position;
        final TrendingContentAdapter2 trendingContentAdapter = this.adapter;
        trendingContentAdapter.notifyDataSetChanged();
        // Returning false reports the long click as not consumed.
        return false;
    }
}
