package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Carries List<TrendingContentData> so search results parse into that element type.
 */
class TrendingContentListType extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingContentListType() {

    }
}
