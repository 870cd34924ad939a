package app.ui.adapter;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Subclassing keeps List<TrendingContentData> available at runtime despite type erasure.
 */
class ReviewListTypeToken extends TypeTokenBase<List<TrendingContentData>> {
    public ReviewListTypeToken() {}
}
