package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * Captures List<FriendsSearchDataModel>; its b field is passed to ResponseParser.parseList.
 */
class FriendsListTypeToken extends reflect.TypeTokenBase<List<FriendsSearchDataModel>> {
}
