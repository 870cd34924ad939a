/*
 * Gson type token that keeps List<TrendingContentData> at runtime, for parsing the coming-soon
 * results.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class ComingSoonListType extends TypeToken<List<TrendingContentData>> {
}
