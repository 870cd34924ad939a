package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;

import reflect.TypeTokenBase;

/**
 * Carries ArrayList<TrendingContentData> through erasure for parseList.
 */
class TrendingListTypeToken extends TypeTokenBase<ArrayList<TrendingContentData>> {
    public TrendingListTypeToken() {
    }
}
