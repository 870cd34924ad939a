package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverReelsModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<DiscoverReelsModel> so reel results parse with their element type.
 */
class ReelsListType extends TypeTokenBase<List<DiscoverReelsModel>> {

  public ReelsListType() {

  }
}
