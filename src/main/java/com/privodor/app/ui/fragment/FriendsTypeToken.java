package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * Type token for parsing the top fans list in onTopFansLoaded.
 */
class FriendsTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public FriendsTypeToken() {
    }

}
