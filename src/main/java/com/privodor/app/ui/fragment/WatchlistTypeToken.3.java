package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Keeps List<WatchListDataModel> at runtime; onItemSelected relies on this element type.
 */
class WatchlistTypeToken extends TypeTokenBase<List<WatchListDataModel>> {
    public WatchlistTypeToken() {
    }
}
