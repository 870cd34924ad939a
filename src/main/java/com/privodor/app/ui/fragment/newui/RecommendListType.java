package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<TrendingContentData> so recommendation results parse with their element type.
 */
class RecommendListType extends TypeTokenBase<List<TrendingContentData>> {
  public RecommendListType() {
  }
}
