/*
 * Gson type token for a list of TrendingContentData, used to parse each page of title results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchFragmentTitleResultsToken extends TypeToken<List<TrendingContentData>> {
    public SearchFragmentTitleResultsToken() {
    }
}
