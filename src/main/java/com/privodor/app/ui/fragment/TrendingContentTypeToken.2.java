/*
 * Gson type token that keeps List<TrendingContentData> available at runtime, so a JSON array can
 * deserialize into that list.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingContentTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingContentTypeToken() {}
}
