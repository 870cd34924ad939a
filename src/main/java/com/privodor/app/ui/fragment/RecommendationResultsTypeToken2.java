/*
 * Gives ResponseParser the List<TrendingContentData> type for parsing recommendation pages.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecommendationResultsTypeToken2 extends TypeToken<List<TrendingContentData>> {
}
