/*
 * Gson type token for a list of TrendingContentData, used to parse each page of live search
 * suggestions.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchFragmentSuggestionsToken extends TypeToken<List<TrendingContentData>> {
    public SearchFragmentSuggestionsToken() {
    }
}
