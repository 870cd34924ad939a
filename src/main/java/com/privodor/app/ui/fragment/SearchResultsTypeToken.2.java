package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * Keeps List<FriendsSearchDataModel> at runtime so search results parse with their element type.
 */
class SearchResultsTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public SearchResultsTypeToken() {
    }
}
