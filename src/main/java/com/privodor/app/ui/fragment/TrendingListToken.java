package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Its b field supplies the List<TrendingContentData> type used to parse search-style results.
 */
class TrendingListToken extends reflect.TypeTokenBase<List<TrendingContentData>> {
    public TrendingListToken() {}
}
