package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Its getType() supplies the List<TrendingContentData> type used to parse search-style results.
 */
class TrendingListToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
    public TrendingListToken() {}
}
