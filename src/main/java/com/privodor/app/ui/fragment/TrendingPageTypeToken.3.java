package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<TrendingContentData> through .type for parsing the unwatched pager's results list.
 */
class TrendingPageTypeToken extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingPageTypeToken() {}
}
