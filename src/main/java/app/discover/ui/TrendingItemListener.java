/*
 * Callback for a chosen trending item, giving the item and its list position.
 */
package app.discover.ui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

public interface TrendingItemListener {
    void onItemSelected(TrendingContentData items, int position);
}
