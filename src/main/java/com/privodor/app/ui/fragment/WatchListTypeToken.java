package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Carries List<WatchListDataModel> as a runtime type for parsing watchlist results.
 */
class WatchListTypeToken extends TypeTokenBase<List<WatchListDataModel>> {
    public WatchListTypeToken() {}
}
