package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * Keeps List<FriendsSearchDataModel> at runtime for parsing the all-users page results.
 */
class AllUsersTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public AllUsersTypeToken() {
    }
}
