/*
 * Gson type token for a List of TrendingContentData, used to parse each page of watchlist titles.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TrendingListToken extends TypeToken<List<TrendingContentData>> {
    public TrendingListToken() {
    }
}
