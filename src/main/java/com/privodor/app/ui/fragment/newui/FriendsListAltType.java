package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Same type as FriendsListType, used for refresh responses read straight from data.
 */
class FriendsListAltType extends TypeTokenBase<List<FriendsSearchDataModel>> {

  public FriendsListAltType() {

  }
}
