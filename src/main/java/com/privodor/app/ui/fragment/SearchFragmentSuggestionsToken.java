package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its type field gives the parser the full List<TrendingContentData> type.
 */
class SearchFragmentSuggestionsToken extends TypeTokenBase<List<TrendingContentData>> {
    public SearchFragmentSuggestionsToken() {
    }
}
