/*
 * Captures List<TrendingContentData> as a runtime Type so Gson can build section results from the
 * JSON array.
 */
package app.discover.ui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SectionResultsType extends TypeToken<List<TrendingContentData>> {
    public SectionResultsType() {
        super();
    }
}
