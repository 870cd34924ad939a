/*
 * Gson TypeToken subclass that keeps the List<TrendingContentData> type available at runtime.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TrendingContentTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingContentTypeToken() {}
}
