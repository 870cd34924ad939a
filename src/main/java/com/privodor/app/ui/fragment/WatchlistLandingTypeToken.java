package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchlistLandingModel;

import reflect.TypeTokenBase;

/**
 * Carries WatchlistLandingModel through .type for parsing the landing response's "data" object.
 */
class WatchlistLandingTypeToken extends TypeTokenBase<WatchlistLandingModel> {
    public WatchlistLandingTypeToken() {}
}
