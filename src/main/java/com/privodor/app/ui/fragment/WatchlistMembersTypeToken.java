package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<WatchListDataModel> through getType() so category row results parse as typed items.
 */
class WatchlistMembersTypeToken extends TypeToken<List<WatchListDataModel>> {
    public WatchlistMembersTypeToken() {}
}
