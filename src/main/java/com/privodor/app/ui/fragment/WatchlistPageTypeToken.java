package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<WatchListDataModel> through .type for parsing paginated search results into
 * searchResults.
 */
class WatchlistPageTypeToken extends TypeTokenBase<List<WatchListDataModel>> {
    public WatchlistPageTypeToken() {}
}
