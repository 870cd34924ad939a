/*
 * Gson type token for a single WatchListDetailsModel, used to parse the watchlist's status_flag
 * object.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDetailsModel;

import com.google.gson.reflect.TypeToken;

class WatchlistDetailsToken extends TypeToken<WatchListDetailsModel> {
    public WatchlistDetailsToken() {
    }
}
