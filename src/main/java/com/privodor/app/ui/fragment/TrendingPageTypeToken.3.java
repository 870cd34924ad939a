package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<TrendingContentData> via getType() for parsing the unwatched pager's results list.
 */
class TrendingPageTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingPageTypeToken() {}
}
