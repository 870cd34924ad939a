package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchlistLandingModel;

import com.google.gson.reflect.TypeToken;

/**
 * Carries WatchlistLandingModel through getType() for parsing the landing response's "data" object.
 */
class WatchlistLandingTypeToken extends TypeToken<WatchlistLandingModel> {
    public WatchlistLandingTypeToken() {}
}
