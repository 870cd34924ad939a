package com.privodor.app.ui.fragment.newui;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Keeps List<TrendingContentData> in class metadata for parsing the watchlist results.
 */
class WatchlistListToken extends TypeTokenBase<List<TrendingContentData>> {
}
