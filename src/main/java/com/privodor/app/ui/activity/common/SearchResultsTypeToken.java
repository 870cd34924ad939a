/*
 * Gson type token for List<TrendingContentData>, used in showCode to parse live search replies
 * into typed lists.
 */
package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class SearchResultsTypeToken extends TypeToken<List<TrendingContentData>>  {

    public SearchResultsTypeToken() {
    }
}
