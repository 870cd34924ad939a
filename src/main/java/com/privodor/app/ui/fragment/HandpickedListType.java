package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for the handpicked response's list of TrendingContentData.
 */
class HandpickedListType extends TypeTokenBase<List<TrendingContentData>> {
}
