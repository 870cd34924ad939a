package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for parsing the genre row's TrendingContentData list.
 */
class GenreTrendingListType extends TypeTokenBase<List<TrendingContentData>> {
}
