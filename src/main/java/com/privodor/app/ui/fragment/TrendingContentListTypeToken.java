package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Captures List<TrendingContentData>; its getType() is used to parse search results.
 */
class TrendingContentListTypeToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
}
