package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<WatchListDataModel> through getType() for parsing paginated search results into
 * searchResults.
 */
class WatchlistPageTypeToken extends TypeToken<List<WatchListDataModel>> {
    public WatchlistPageTypeToken() {}
}
