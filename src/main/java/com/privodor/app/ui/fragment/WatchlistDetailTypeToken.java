package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.watchlist.RetrieveWatchListDataModel;

// watchlist detail type token
class WatchlistDetailTypeToken extends TypeToken<RetrieveWatchListDataModel.WatchlistDetail>{}
