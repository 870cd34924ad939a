package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Captures List<TrendingContentData>; its b field is used to parse search results.
 */
class TrendingContentListTypeToken extends reflect.TypeTokenBase<List<TrendingContentData>> {
}
