package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * Captures List<FriendsSearchDataModel>; its getType() is passed to ResponseParser.parseList.
 */
class FriendsListTypeToken extends com.google.gson.reflect.TypeToken<List<FriendsSearchDataModel>> {
}
