package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.feed.status.StatusDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<StatusDataModel> so status results parse with their element type.
 */
class StatusListType extends TypeTokenBase<List<StatusDataModel>> {

  public StatusListType() {

  }
}
