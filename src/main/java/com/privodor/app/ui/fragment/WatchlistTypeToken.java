package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Keeps List<WatchListDataModel> at runtime, for the watchlist pages the friends and search
 * screens parse (WatchlistTypeToken.2 and .3 are repeats of this class).
 */
class WatchlistTypeToken extends TypeToken<List<WatchListDataModel>> {
    public WatchlistTypeToken() {
    }
}
