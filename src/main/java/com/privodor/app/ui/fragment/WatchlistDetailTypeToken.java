package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.watchlist.RetrieveWatchListDataModel;

// watchlist detail type token
class WatchlistDetailTypeToken extends TypeTokenBase<RetrieveWatchListDataModel.WatchlistDetail>{}
