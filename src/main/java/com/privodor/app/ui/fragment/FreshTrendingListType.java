package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for parsing the fresh row's TrendingContentData list.
 */
class FreshTrendingListType extends TypeTokenBase<List<TrendingContentData>> {
}
