/*
 * Captures the generic type List<TrendingContentData> so Gson can parse the search results array
 * into that list.
 */
package app.discover.ui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchResultsType extends TypeToken<List<TrendingContentData>> {
    public SearchResultsType() {
        super();
    }
}
