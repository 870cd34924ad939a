package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of TrendingContentData.
 */
class TrendingContentPageTypeToken extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingContentPageTypeToken() {

    }
}
