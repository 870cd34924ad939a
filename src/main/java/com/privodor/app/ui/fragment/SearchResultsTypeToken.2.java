/*
 * Subclassing TypeToken keeps List<FriendsSearchDataModel> as a runtime Type for Gson, which
 * erasure would otherwise drop.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class SearchResultsTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
    public SearchResultsTypeToken() {
    }
}
