package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for the watchlist pager's list of TrendingContentData.
 */
class WatchlistContentListType extends TypeTokenBase<List<TrendingContentData>> {
}
