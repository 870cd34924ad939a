/*
 * Gson type token keeping List<FriendsSearchDataModel> at runtime for deserializing JSON arrays.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class FriendsSearchListType extends com.google.gson.reflect.TypeToken<List<FriendsSearchDataModel>> {
    public FriendsSearchListType() {}
}
