package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for the friends row's list of TrendingContentData.
 */
class TrailerListType extends TypeTokenBase<List<TrendingContentData>> {
}
