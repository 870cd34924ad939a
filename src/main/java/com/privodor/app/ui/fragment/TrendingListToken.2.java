package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Captures List<TrendingContentData> as a Type for parsing watchlist result pages.
 */
class TrendingListToken extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingListToken() {
    }
}
