/*
 * Handles a tap on a trending item in one of two ways, chosen by the item's own selected flag.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

public final class TrendingItemClickListener implements View.OnClickListener {

    public final TrendingContentAdapter adapter;
    public final TrendingContentData data;
    public final int position;

    public TrendingItemClickListener(TrendingContentAdapter adapter, TrendingContentData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A selected item goes to the title listener with its position, media endpoint and the
        // layout mode, and nothing else happens.
        if (data.isIs_selected()) {
            if (this.adapter.listener != null) {
                int index = this.position;
                String endpoint = this.adapter.items.get(index).getMedia();
                int mode = this.adapter.layoutMode;
                if (this.adapter.items.size() > 0) {
                    this.adapter.listener.onTitleSelected(index, endpoint, mode);
                }
            }
            return;
        }

        // An unselected item goes to the click listener with the item read from the adapter list,
        // not the data field, plus the layout mode.
        if (this.adapter.clickListener != null) {
            int i = this.position;
            this.adapter.clickListener.onItemClick(i,
                    this.adapter.items.get(i),
                    this.adapter.layoutMode);
        }
    }
}
