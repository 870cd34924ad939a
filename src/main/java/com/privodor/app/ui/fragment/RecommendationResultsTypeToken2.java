package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries the generic list type needed to parse recommendation results.
 */
class RecommendationResultsTypeToken2 extends TypeTokenBase<List<TrendingContentData>> {
}
