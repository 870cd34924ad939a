/*
 * Gson type token for List<TrendingContentData>, used in onTrendingResponse to parse trending
 * pages into typed lists.
 */
package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TrendingPageTypeToken extends TypeToken<List<TrendingContentData>> {

    public TrendingPageTypeToken() {
    }
}
