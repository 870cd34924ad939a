package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Its b field supplies the List<WatchListDataModel> type used to parse watchlist results.
 */
class WatchlistListToken extends reflect.TypeTokenBase<List<WatchListDataModel>> {
    public WatchlistListToken() {}
}
