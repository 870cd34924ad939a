package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<WatchListDataModel> so watch list results parse with their element type.
 */
class WatchListType extends TypeTokenBase<List<WatchListDataModel>> {
  public WatchListType() {
  }
}
