package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for parsing the top ten row's TrendingContentData list.
 */
class TopTenTrendingListType extends TypeTokenBase<List<TrendingContentData>> {
}
