/*
 * Gson type token for a list of clips, read from each page's data results.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverReelsModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ReelsListType extends TypeToken<List<DiscoverReelsModel>> {

  public ReelsListType() {

  }
}
