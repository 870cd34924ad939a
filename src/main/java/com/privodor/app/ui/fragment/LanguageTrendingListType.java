package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for parsing the language row's TrendingContentData list.
 */
class LanguageTrendingListType extends TypeTokenBase<List<TrendingContentData>> {
}
