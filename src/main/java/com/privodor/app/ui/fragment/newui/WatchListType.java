/*
 * Gson type token for a list of shared watch lists, read from paged results.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class WatchListType extends TypeToken<List<WatchListDataModel>> {
  public WatchListType() {
  }
}
