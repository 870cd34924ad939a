/*
 * Gson type token for the friend model list parsed from friends pages.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class FriendsPageTypeToken extends TypeToken<List<FriendsSearchDataModel>> {

}
