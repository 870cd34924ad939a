package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * Keeps List<FriendsSearchDataModel> at runtime for the bare first suggestions list.
 */
class SuggestionsTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public SuggestionsTypeToken() {
    }
}
