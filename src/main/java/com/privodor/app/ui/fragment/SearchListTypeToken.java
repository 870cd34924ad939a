/*
 * Supplies the runtime list type onSearchResponse uses to parse FriendsSearchDataModel items.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchListTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
}
