package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Type token so the parser can build a List of WatchListDataModel.
 */
class WatchlistListType extends TypeTokenBase<List<WatchListDataModel>> {
}
