package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token for List<FriendsSearchDataModel>, used by onTopCreatorsLoaded results.
 */
class FriendsListTypeTwo extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public FriendsListTypeTwo() {
    }
}
