package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<TrendingContentData> through getType() so last-created results parse as typed items.
 */
class TrendingListTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingListTypeToken() {}
}
