package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Element type for friend suggestion results read from data.results.
 */
class FriendsListType extends TypeTokenBase<List<FriendsSearchDataModel>> {

  public FriendsListType() {

  }
}
