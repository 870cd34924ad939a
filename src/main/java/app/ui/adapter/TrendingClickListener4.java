/*
 * Sends a tap on a trending item to the adapter's content listener. The payload is the first
 * non-null field, checked in the order person, media, watchlist id, tag, and it is sent with the
 * matching type string. Each call also passes the adapter's context cast to Activity, the position
 * and the adapter's itemListener.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import app.discover.ui.SearchSectionAdapter2;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

public final class TrendingClickListener4 implements View.OnClickListener {

    public final TrendingContentAdapter2 adapter;
    public final TrendingContentData data;
    public final int position;

    public TrendingClickListener4(TrendingContentAdapter2 adapter, TrendingContentData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SearchSectionAdapter2.SectionViewHolder itemListener = adapter.itemListener;
        // The order matters: an item with both person and media set loads as "person". An item
        // with none of the four fields set loads nothing.
        if (data.getPerson() != null) {
            adapter.contentListener.loadArticle((Activity) adapter.context, data.getPerson(), position, "person", itemListener);
        } else if (data.getMedia() != null) {
            adapter.contentListener.loadArticle((Activity) adapter.context, data.getMedia(), position, "media", itemListener);
        } else if (data.getWatchlist_id() != null) {
            adapter.contentListener.loadArticle((Activity) adapter.context, data.getWatchlist_id(), position, "watchlist", itemListener);
        } else if (data.getTag() != null) {
            adapter.contentListener.loadArticle((Activity) adapter.context, data.getTag(), position, "tag", itemListener);
        }

        // animatedPosition is reset to -1 after every tap, whether or not anything was loaded.
        adapter.animatedPosition = -1;
    }
}
