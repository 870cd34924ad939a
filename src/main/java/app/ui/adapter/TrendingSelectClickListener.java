/*
 * Forwards a tap on a trending item to the adapter's handler with the item and position captured
 * at bind time, and does nothing when no handler is set.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

public final class TrendingSelectClickListener implements View.OnClickListener {
    public final TrendingContentAdapter adapter;
    public final TrendingContentData data;
    public final int position;

    public TrendingSelectClickListener(TrendingContentAdapter adapter, TrendingContentData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.handler != null) {
            adapter.handler.onItemSelected(data, position);
        }
    }
}
