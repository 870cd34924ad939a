package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<WatchListDataModel> through .type so category row results parse as typed items.
 */
class WatchlistMembersTypeToken extends TypeTokenBase<List<WatchListDataModel>> {
    public WatchlistMembersTypeToken() {}
}
