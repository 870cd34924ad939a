package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<TrendingContentData> through .type so last-created results parse as typed items.
 */
class TrendingListTypeToken extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingListTypeToken() {}
}
