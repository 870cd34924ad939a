/*
 * Gson type token that keeps the full generic type List<TrendingContentData>, which erasure would
 * otherwise drop.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingContentListTypeToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
    public TrendingContentListTypeToken() {
    }
}
