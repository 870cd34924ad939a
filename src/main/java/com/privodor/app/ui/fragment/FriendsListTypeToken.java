/*
 * Gson type token for the friend model list parsed from search replies.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class FriendsListTypeToken extends TypeToken<List<FriendsSearchDataModel>> {

}
