package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Subclass whose generic argument keeps the List of TrendingContentData type for JSON parsing.
 */
class ReviewListTypeToken extends an.a_2<List<TrendingContentData>> {
    public ReviewListTypeToken() {
    }
}
