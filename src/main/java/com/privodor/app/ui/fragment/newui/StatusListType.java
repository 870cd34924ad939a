/*
 * Gson type token for a list of statuses, read from each page's data results.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.feed.status.StatusDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StatusListType extends TypeToken<List<StatusDataModel>> {

  public StatusListType() {

  }
}
