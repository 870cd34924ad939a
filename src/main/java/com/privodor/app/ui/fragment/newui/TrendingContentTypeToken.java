package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<TrendingContentData> at runtime for JSON parsing.
 */
class TrendingContentTypeToken extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingContentTypeToken() {}
}
