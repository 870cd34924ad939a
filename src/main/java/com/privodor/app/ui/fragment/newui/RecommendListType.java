/*
 * Gson type token for a list of recommended titles, read from paged data results.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RecommendListType extends TypeToken<List<TrendingContentData>> {
  public RecommendListType() {
  }
}
