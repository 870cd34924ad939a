package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<FriendsSearchDataModel> through erasure for parseList.
 */
class MembersListTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public MembersListTypeToken() {
    }
}
