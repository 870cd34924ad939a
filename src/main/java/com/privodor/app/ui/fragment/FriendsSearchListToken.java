package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * The subclass keeps List<FriendsSearchDataModel> at runtime for the parser, despite erasure.
 */
class FriendsSearchListToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public FriendsSearchListToken() {
    }
}
