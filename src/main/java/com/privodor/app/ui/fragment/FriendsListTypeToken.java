package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Captures List<FriendsSearchDataModel> as a runtime Type for parsing search results.
 */
class FriendsListTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {

}
