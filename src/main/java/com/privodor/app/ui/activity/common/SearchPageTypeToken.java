package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries the generic list type so search result pages parse to TrendingContentData.
 */
class SearchPageTypeToken extends TypeTokenBase<List<TrendingContentData>> {

    public SearchPageTypeToken() {
    }
}
