/*
 * Supplies the List<TrendingContentData> Type that onTrendingLoaded passes to the parser for the
 * trending results.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingContentTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingContentTypeToken() {
    }
}
