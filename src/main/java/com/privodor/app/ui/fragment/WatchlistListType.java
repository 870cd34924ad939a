/*
 * Gson type token that keeps List<WatchListDataModel> at runtime, for parsing pages of public
 * watchlists.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

class WatchlistListType extends TypeToken<List<WatchListDataModel>> {
}
